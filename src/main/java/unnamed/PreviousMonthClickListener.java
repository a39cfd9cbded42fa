/*
 * Click handler that builds a CalendarMonth from the stored month plus an offset and hands it to
 * the calendar.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c materialCalendar;
    public final com.google.android.material.datepicker.g month;

    public PreviousMonthClickListener(com.google.android.material.datepicker.c calendar, com.google.android.material.datepicker.g stableId) {
        this.materialCalendar = calendar;
        this.month = stableId;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.c calendar = this.materialCalendar;
        // The offset is R0() minus one; a negative result, such as when R0() returns 0, makes the
        // click do nothing.
        int itemCount = ((LinearLayoutManager) calendar.k0.getLayoutManager()).R0() - 1;
        if (itemCount >= 0) {
            Calendar createColumnIndexToVersionMap = UtcCalendarHelper.getDayCopy(this.month.d_3.a.a);
            // Field 2 is Calendar.MONTH, so an offset of 3 moves the day three months past the
            // stored month.
            createColumnIndexToVersionMap.add(2, itemCount);
            calendar.ve(new CalendarMonth(createColumnIndexToVersionMap));
        }
    }
}
