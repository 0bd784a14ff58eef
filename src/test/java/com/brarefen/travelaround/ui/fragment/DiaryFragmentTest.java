/*
 * Robolectric tests of the diary tab's calendar and diary list. setUp stores one diary on the 15th
 * of the current month and one on the 3rd of the next month. It then starts MainActivity, clicks
 * the fourth tab, and keeps the calendar view and its parent page for the tests. The tests act
 * only through views: tapDay and swipe send synthetic touch sequences to the calendar,
 * listedTitles reads titles from the page's list, and markedDays draws the month grid onto a
 * recording canvas to see which days carry the scheme mark. Started activities are caught through
 * MainActivity's shadow, and for the save path the editor is built and driven by hand.
 */
package com.brarefen.travelaround.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.DiaryEditActivity;
import com.brarefen.travelaround.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A fixed 360 by 640 dp screen gives the month grid a real width and height for the cell
 * arithmetic in tapDay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DiaryFragmentTest {
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Year and 1-based month are read once per test instance. tapDay later re-sets calendar, but
     * these two values stay as first read.
     */
    private final int year = calendar.get(Calendar.YEAR);
    private final int month = calendar.get(Calendar.MONTH) + 1;
    private ActivityController<MainActivity> mainController;
    private MainActivity mainActivity;
    private View diaryPage;
    private ViewGroup calendarView;
    private DiaryEntity diaryOnFifteenth;

    @Before
    public void setUp() {
        DbController dbController = DbController.getInstance(RuntimeEnvironment.getApplication());
        // The id is left null. The second test compares against this same object's getId(), so it
        // relies on the insert filling in the generated id.
        diaryOnFifteenth = new DiaryEntity(null, "T1", "B1", year, month, 15, 0);
        dbController.insertDiaryEntity(diaryOnFifteenth);
        // Next month wraps the year: for month 12, month % 12 + 1 gives 1 and the year goes up by
        // one; for month 5 it gives 6 in the same year.
        int nextMonthYear = month == 12 ? year + 1 : year;
        dbController.insertDiaryEntity(new DiaryEntity(null, "T2", "B2", nextMonthYear, month % 12 + 1, 3, 0));
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        mainActivity = mainController.get();
        ((ViewGroup) mainActivity.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        calendarView = mainActivity.findViewById(R.id.calendar_view);
        // The calendar's direct parent serves as the page root for finding the title, the selected
        // day, the list and the add button.
        diaryPage = (View) calendarView.getParent();
    }

    @Test
    public void selectedDayShowsItsDiariesAndAddedDiaryIsListedAndMarked() {
        // Before any tap only the seeded 15th is marked, because the diary on the 3rd belongs to
        // next month and is not in this grid.
        assertEquals(List.of("15"), markedDays());
        tapDay(20);
        assertEquals(year + "年" + month + "月", textOf(diaryPage, R.id.tv_title));
        assertEquals("20", textOf(diaryPage, R.id.tv_diary_day));
        // Nothing was seeded on the 20th, so the list is empty.
        assertEquals(List.of(), listedTitles());
        diaryPage.findViewById(R.id.iv_rj_btn).performClick();
        Intent intent = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(DiaryEditActivity.class.getName(), intent.getComponent().getClassName());
        DiaryEntity newDiary = (DiaryEntity) intent.getSerializableExtra(DiaryEditActivity.INTENTKEY_DIARY);
        // Arrays.asList is used because the expected id is null, which List.of would reject.
        assertEquals(Arrays.asList(null, year, month, 20),
                Arrays.asList(newDiary.getId(), newDiary.getYear(), newDiary.getMonth(), newDiary.getDay()));
        // The main activity is paused and stopped while the editor runs, then restarted and
        // resumed afterwards. So the list and the marks checked below must be refreshed on that
        // return path.
        mainController.pause().stop();
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class, intent).setup().get();
        ((TextView) editor.findViewById(R.id.et_title)).setText("New");
        ViewGroup editorRows = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.et_content)).getChildAt(0);
        ((TextView) editorRows.getChildAt(0)).setText("B");
        // The editor's own iv_rj_btn saves the entry. The assertions that follow expect the new
        // diary both in the list and among the grid marks.
        editor.findViewById(R.id.iv_rj_btn).performClick();
        mainController.restart().resume();
        assertEquals(List.of("New"), listedTitles());
        // Marks come back in drawing order, so 15 precedes 20.
        assertEquals(List.of("15", "20"), markedDays());
    }

    @Test
    public void listedDiaryOpensForEditingAndPagingTheMonthRedrawsMarks() {
        tapDay(15);
        assertEquals(List.of("T1"), listedTitles());
        ((ViewGroup) diaryPage.findViewById(R.id.rv_diary_content)).getChildAt(0).performClick();
        Intent intent = shadowOf(mainActivity).getNextStartedActivity();
        DiaryEntity opened = (DiaryEntity) intent.getSerializableExtra(DiaryEditActivity.INTENTKEY_DIARY);
        assertEquals(diaryOnFifteenth.getId(), opened.getId());
        // A 200 px drag to the left within 20 ms is a fling with negative x velocity, which this
        // CalendarView turns into the next month. In that month only the seeded 3rd is marked.
        swipe(300, 100, -200);
        assertEquals(List.of("3"), markedDays());
        // Dragging 200 px to the right from x 60 pages back to the current month.
        swipe(60, 100, 200);
        assertEquals(List.of("15"), markedDays());
    }

    private String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private List<String> listedTitles() {
        // Advances the main looper 50 ms so that a posted list refresh and its layout have run
        // before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ViewGroup list = diaryPage.findViewById(R.id.rv_diary_content);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles come in child order, that is, the order in which the list has laid out its
            // rows.
            titles.add(textOf(list.getChildAt(i), R.id.tv_diary_title));
        }
        return titles;
    }

    /** The day numbers drawn right after a scheme mark 记 on the month grid. */
    private List<String> markedDays() {
        // Under Robolectric a bare Canvas records drawn text in its shadow instead of painting it.
        // Drawing the grid onto it therefore yields the grid's text in drawing order.
        Canvas canvas = new Canvas();
        // Child 2 is taken as the month grid: in this CalendarView the week-day bar is child 0 and
        // the week view is inserted at index 1.
        calendarView.getChildAt(2).draw(canvas);
        ShadowCanvas shadowCanvas = shadowOf(canvas);
        List<String> days = new ArrayList<>();
        // Starting at 1 lets each event look at the one before it; for example, the events 记 then
        // 15 add "15".
        for (int i = 1; i < shadowCanvas.getTextHistoryCount(); i++) {
            if ("记".equals(shadowCanvas.getDrawnTextEvent(i - 1).text)) {
                days.add(shadowCanvas.getDrawnTextEvent(i).text);
            }
        }
        return days;
    }

    private void tapDay(int day) {
        View monthGrid = calendarView.getChildAt(2);
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the 1st sits in cell DAY_OF_WEEK - 1 and day
        // d in cell DAY_OF_WEEK + d - 2. If the 1st is a Wednesday (4), day 20 is cell 22, which
        // is column 1, row 3.
        int cell = calendar.get(Calendar.DAY_OF_WEEK) + day - 2;
        int cellWidth = monthGrid.getWidth() / 7;
        // Six rows match the height that the month view measures for itself.
        int cellHeight = monthGrid.getHeight() / 6;
        // A zero-distance swipe acts as a tap at the cell centre. y adds the grid's top because
        // the calendar subtracts it again. x is used as is, so the grid's left edge is taken to be
        // the calendar's left edge.
        swipe(cell % 7 * cellWidth + cellWidth / 2f, monthGrid.getTop() + cell / 7 * cellHeight + cellHeight / 2f, 0);
    }

    private void swipe(float touchX, float touchY, float distanceX) {
        long time = SystemClock.uptimeMillis();
        // All three events share the down time and are 10 ms apart, and the move goes halfway. A
        // non-zero distance therefore crosses the touch slop and ends as a fling, while a zero
        // distance ends as a single tap.
        calendarView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, touchX, touchY, 0));
        calendarView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, touchX + distanceX / 2, touchY, 0));
        calendarView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, touchX + distanceX, touchY, 0));
        // Advancing the main looper 400 ms lets the gesture's timed messages, and any work the
        // listeners post, run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
