// Stand-in for the haibin CalendarView library's CalendarView: a plain month grid (a week-day bar over the
// MonthView); a tap selects a day of the shown month, a horizontal fling pages the month. Never collapses
// to the WeekView, which stays added but GONE.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final GestureDetector mDetector;
    private int mYear = getCurYear();
    private int mMonth = getCurMonth();
    private Calendar mSelected = new Calendar();
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private MonthView mMonthView;
    private WeekView mWeekView;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelected.setYear(mYear);
        mSelected.setMonth(mMonth);
        mSelected.setDay(getCurDay());
        LinearLayout bar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            bar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mMonthView == null) {
                    return false;
                }
                Calendar day = mMonthView.dayAt(e.getX() - mMonthView.getLeft(), e.getY() - mMonthView.getTop());
                if (day != null) {
                    mSelected = day;
                    refresh();
                    if (mSelectListener != null) {
                        mSelectListener.onCalendarSelect(day, true);
                    }
                }
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int month = mYear * 12 + mMonth - 1 + (velocityX < 0 ? 1 : -1);
                mYear = month / 12;
                mMonth = month % 12 + 1;
                refresh();
                if (mMonthChangeListener != null) {
                    mMonthChangeListener.onMonthChange(mYear, mMonth);
                }
                return true;
            }
        });
    }

    public void setMonthView(Class<?> cls) {
        removeView(mMonthView);
        mMonthView = (MonthView) create(cls);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setWeekView(Class<?> cls) {
        removeView(mWeekView);
        mWeekView = (WeekView) create(cls);
        mWeekView.setVisibility(GONE);
        addView(mWeekView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private Object create(Class<?> cls) {
        try {
            return cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        refresh();
    }

    private void refresh() {
        for (BaseView v : new BaseView[]{mMonthView, mWeekView}) {
            if (v != null) {
                v.mYear = mYear;
                v.mMonth = mMonth;
                v.mSelected = mSelected;
                v.mSchemes = mSchemes;
                v.invalidate();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    /** Claims horizontal scrolling so an enclosing ViewPager leaves the month flings to this view. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, whereas the library calls it for a tapped
         * day outside the calendar's allowed range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
