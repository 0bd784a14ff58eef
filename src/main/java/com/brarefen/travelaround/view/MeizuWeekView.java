/*
 * Draws week-row cells for the CalendarView library, which calls each hook with a cell's top-left
 * x and y. This view draws three things: a padded circle for the selected day, a coloured square
 * with scheme text in the top-right corner, and the day number on the library's baseline. The
 * padding and square size come from dp values converted once at construction.
 */
package com.brarefen.travelaround.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.brarefen.travelaround.utils.UIUtils;

/**
 * 魅族风格周视图：选中日期画实心圆，标记日期右上角画带文字的小色块
 */
public class MeizuWeekView extends WeekView {
    private final int mPadding;
    private final int mMarkSize;

    public MeizuWeekView(Context context) {
        super(context);
        // Both sizes are converted to pixels here, so the draw calls do no conversion.
        mPadding = UIUtils.dp2px(context, 3);
        mMarkSize = UIUtils.dp2px(context, 13);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell with radius = min(width, height)/2 minus the padding.
        // For example, 90x90 with 8px padding gives a radius of 37.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setColor(calendar.getSchemeColor());
        // The square hangs from the cell's top-right corner, inset by the padding on both sides.
        float right = x + mItemWidth - mPadding;
        float top = y + mPadding;
        canvas.drawRect(right - mMarkSize, top, right, top + mMarkSize, mSchemePaint);
        Paint.FontMetrics fm = mSchemeTextPaint.getFontMetrics();
        // The baseline is at top+(size-ascent-descent)/2, which centres the text vertically. For
        // example, size 39, ascent -30 and descent 8 give top+30.5.
        canvas.drawText(calendar.getScheme(), right - mMarkSize / 2f, top + (mMarkSize - fm.ascent - fm.descent) / 2f, mSchemeTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Selected days use the selection paint; all others use the current-month paint.
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : mCurMonthTextPaint);
    }
}
