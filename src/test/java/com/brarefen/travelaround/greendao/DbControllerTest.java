package com.brarefen.travelaround.greendao;

import static org.junit.Assert.assertEquals;

import com.brarefen.travelaround.entity.DiaryEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {
    @Test
    public void queriesStopAtMonthAndYearEdges() {
        var db = DbController.getInstance(RuntimeEnvironment.getApplication());
        int[][] d = {{2025, 12, 31}, {2026, 1, 1}, {2026, 1, 31}, {2026, 2, 1}};
        for (int[] x : d) db.insertDiaryEntity(new DiaryEntity(null, x[1] + "/" + x[2], "b", x[0], x[1], x[2], 0));
        for (int[] x : d) assertEquals(List.of(x[1] + "/" + x[2]), t(db.getDiaryEntityBydays(x[0], x[1], x[2])));
        assertEquals(List.of("1/1", "1/31"), t(db.getDiaryEntitysByMonth(2026, 1)));
        assertEquals(List.of("12/31"), t(db.getDiaryEntitysByMonth(2025, 12)));
        assertEquals(List.of(), t(db.getDiaryEntitysByMonth(2026, 12)));
        assertEquals(List.of(), t(db.getDiaryEntityBydays(2025, 1, 1)));
    }

    List<String> t(List<DiaryEntity> l) {
        List<String> t = new ArrayList<>();
        for (DiaryEntity e : l) t.add(e.getTitle());
        return t;
    }
}
