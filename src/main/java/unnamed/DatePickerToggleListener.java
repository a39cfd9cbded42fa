/*
 * Click listener that toggles the selector mode of the MaterialCalendar it was built with.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialCalendar picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.MaterialCalendar picker) {
        this.picker = picker;
    }

    // Switches the calendar between year and day selection.
    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.MaterialCalendar calendar = this.picker;
        // The selector is read on every click, so the toggle follows the calendar's current mode
        // rather than a cached one.
        com.google.android.material.datepicker.MaterialCalendar.CalendarSelector current = calendar.calendarSelector;
        com.google.android.material.datepicker.MaterialCalendar.CalendarSelector year = com.google.android.material.datepicker.MaterialCalendar.CalendarSelector.YEAR;
        com.google.android.material.datepicker.MaterialCalendar.CalendarSelector day = com.google.android.material.datepicker.MaterialCalendar.CalendarSelector.DAY;
        // Constants are compared by identity, and a selector that is neither YEAR nor DAY leaves
        // the calendar untouched.
        if (current == year) {
            calendar.setSelector(day);
        } else if (current == day) {
            calendar.setSelector(year);
        }
    }
}
