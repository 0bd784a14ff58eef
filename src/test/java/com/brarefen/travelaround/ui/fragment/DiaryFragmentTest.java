package com.brarefen.travelaround.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DiaryFragmentTest {
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1;
    ActivityController<MainActivity> mc;
    MainActivity a;
    View r;
    ViewGroup cv;
    DiaryEntity t1;

    @Before
    public void setUp() {
        var db = DbController.getInstance(RuntimeEnvironment.getApplication());
        db.insertDiaryEntity(t1 = new DiaryEntity(null, "T1", "B1", y, m, 15, 0));
        db.insertDiaryEntity(new DiaryEntity(null, "T2", "B2", m == 12 ? y + 1 : y, m % 12 + 1, 3, 0));
        a = (mc = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((ViewGroup) a.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        cv = a.findViewById(R.id.calendar_view);
        r = (View) cv.getParent();
    }

    @Test
    public void diaryCalendar() {
        assertEquals(List.of("15"), marks());
        tap(20);
        assertEquals(List.of(y + "年" + m + "月", "20"), List.of(text(r, R.id.tv_title), text(r, R.id.tv_diary_day)));
        assertEquals(List.of(), rows());
        r.findViewById(R.id.iv_rj_btn).performClick();
        var i = shadowOf(a).getNextStartedActivity();
        DiaryEntity e = (DiaryEntity) i.getSerializableExtra(DiaryEditActivity.INTENTKEY_DIARY);
        assertEquals(DiaryEditActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Arrays.asList(null, y, m, 20), Arrays.asList(e.getId(), e.getYear(), e.getMonth(), e.getDay()));
        mc.pause().stop();
        var ed = Robolectric.buildActivity(DiaryEditActivity.class, i).setup().get().getWindow().getDecorView();
        ((TextView) ed.findViewById(R.id.et_title)).setText("New");
        ((TextView) ((ViewGroup) ((ViewGroup) ed.findViewById(R.id.et_content)).getChildAt(0)).getChildAt(0)).setText("B");
        ed.findViewById(R.id.iv_rj_btn).performClick();
        mc.restart().resume();
        assertEquals(List.of("New"), rows());
        assertEquals(List.of("15", "20"), marks());
    }

    @Test
    public void selectPageAndOpen() {
        tap(15);
        assertEquals(List.of("T1"), rows());
        ((ViewGroup) r.findViewById(R.id.rv_diary_content)).getChildAt(0).performClick();
        DiaryEntity e = (DiaryEntity) shadowOf(a).getNextStartedActivity().getSerializableExtra(DiaryEditActivity.INTENTKEY_DIARY);
        assertEquals(t1.getId(), e.getId());
        tap(16);
        assertEquals(List.of(), rows());
        swipe(300, 100, -200);
        assertEquals(List.of("3"), marks());
        swipe(60, 100, 200);
        assertEquals(List.of("15"), marks());
    }

    String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
    List<String> rows() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ViewGroup rv = r.findViewById(R.id.rv_diary_content);
        var out = new ArrayList<String>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.tv_diary_title));
        return out;
    }
    List<String> marks() {
        View v = cv.getChildAt(2);
        var k = new Canvas();
        v.draw(k);
        var s = shadowOf(k);
        var out = new ArrayList<String>();
        for (int i = 1; i < s.getTextHistoryCount(); i++) if ("记".equals(s.getDrawnTextEvent(i - 1).text)) out.add(s.getDrawnTextEvent(i).text);
        return out;
    }
    void tap(int day) {
        View v = cv.getChildAt(2);
        c.set(y, m - 1, 1);
        int i = c.get(Calendar.DAY_OF_WEEK) + day - 2, w = v.getWidth() / 7, h = v.getHeight() / 6;
        swipe(i % 7 * w + w / 2f, v.getTop() + i / 7 * h + h / 2f, 0);
    }
    void swipe(float x, float yy, float dx) {
        long t = SystemClock.uptimeMillis();
        cv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, yy, 0));
        cv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, yy, 0));
        cv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, yy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
