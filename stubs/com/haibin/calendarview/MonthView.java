// Stand-in for the haibin CalendarView library's MonthView: the weeks of the shown month, Sunday first.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context, 6);
    }

    @Override
    List<Calendar> days() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        List<Calendar> days = new ArrayList<>();
        // Leading cells stay blank here, whereas the library by default fills them with the
        // previous month's days.
        for (int i = c.get(java.util.Calendar.DAY_OF_WEEK); i > 1; i--) {
            days.add(null);
        }
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 0; d < count; d++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            days.add(day(c));
        }
        return days;
    }
}
