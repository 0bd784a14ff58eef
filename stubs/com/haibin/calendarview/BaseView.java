// Stand-in for the haibin CalendarView library's shared day-grid view: lays out a 7-column grid and hands
// each day to the MonthView / WeekView subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected int mTextBaseLine;
    private final int mRows;
    // Set by CalendarView: shown month (1-12), selected day and the marked days keyed by Calendar.toString().
    int mYear;
    int mMonth;
    Calendar mSelected;
    Map<String, Calendar> mSchemes = new HashMap<>();

    BaseView(Context context, int rows) {
        super(context);
        mRows = rows;
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (48 * density);
        mCurMonthTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectedPaint.setColor(0xFF5B8FF9);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize((p == mSchemeTextPaint ? 9 : 15) * density);
        }
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (fm.ascent + fm.descent) / 2f);
    }

    /** The grid's days in order, Sunday first; null leaves a cell blank. */
    abstract List<Calendar> days();

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    Calendar day(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar marked = mSchemes.get(day.toString());
        if (marked != null) {
            day.setScheme(marked.getScheme());
            day.setSchemeColor(marked.getSchemeColor());
        }
        return day;
    }

    /** The day in the cell at (x, y) of this view, or null. */
    Calendar dayAt(float x, float y) {
        List<Calendar> days = days();
        int col = (int) (x / Math.max(1, mItemWidth));
        int index = (int) (y / mItemHeight) * 7 + col;
        return x < 0 || y < 0 || col > 6 || index >= days.size() ? null : days.get(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight * mRows);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Calendar> days = days();
        for (int i = 0; i < days.size(); i++) {
            Calendar c = days.get(i);
            if (c == null) {
                continue;
            }
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(mSelected);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }
}
