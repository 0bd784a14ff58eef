/*
 * Checks that DbController's day and month diary queries return exactly the diaries on the given
 * date, including across month and year boundaries.
 */
package com.brarefen.travelaround.greendao;

import static org.junit.Assert.assertEquals;

import com.brarefen.travelaround.entity.DiaryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {
    @Test
    public void queriesStopAtMonthAndYearEdges() {
        DbController dbController = DbController.getInstance(RuntimeEnvironment.getApplication());
        // Four dates straddle the year end and the January/February boundary. Each title is
        // "month/day", so query results can be compared by title alone.
        int[][] dates = {{2025, 12, 31}, {2026, 1, 1}, {2026, 1, 31}, {2026, 2, 1}};
        for (int[] date : dates) {
            dbController.insertDiaryEntity(new DiaryEntity(null, date[1] + "/" + date[2], "b", date[0], date[1], date[2], 0));
        }
        for (int[] date : dates) {
            // Each day query must return only its own diary, not neighbours one day apart.
            assertEquals(List.of(date[1] + "/" + date[2]), titlesOf(dbController.getDiaryEntityBydays(date[0], date[1], date[2])));
        }
        // January 2026 must return both January days in order and exclude 31 December 2025 and 1
        // February 2026.
        assertEquals(List.of("1/1", "1/31"), titlesOf(dbController.getDiaryEntitysByMonth(2026, 1)));
        assertEquals(List.of("12/31"), titlesOf(dbController.getDiaryEntitysByMonth(2025, 12)));
        // A month or day with no diaries yields an empty list rather than null.
        assertEquals(List.of(), titlesOf(dbController.getDiaryEntitysByMonth(2026, 12)));
        assertEquals(List.of(), titlesOf(dbController.getDiaryEntityBydays(2025, 1, 1)));
    }

    private List<String> titlesOf(List<DiaryEntity> diaries) {
        List<String> titles = new ArrayList<>();
        for (DiaryEntity diary : diaries) {
            titles.add(diary.getTitle());
        }
        return titles;
    }
}
