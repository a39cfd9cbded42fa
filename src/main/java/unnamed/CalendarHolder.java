/*
 * Wraps a Calendar in an immutable holder; DEFAULT holds one from Calendar.getInstance() made at
 * class initialization.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarHolder {
    public static final CalendarHolder DEFAULT = new CalendarHolder(Calendar.getInstance());
    public final Calendar calendar;

    public CalendarHolder(Calendar calendar) {
        this.calendar = calendar;
    }
}
