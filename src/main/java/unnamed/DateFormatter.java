/*
 * Formats times and dates for display, choosing 24-hour or 12-hour patterns from a lazily resolved
 * DeviceClockSource shared across calls. formatDate also resolves the static configuration to
 * prefix its date pattern, all through the global Koin context.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyThreadSafetyMode;

import org.joda.time.LocalTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;

public final class DateFormatter implements KoinComponent {
    public static final DateFormatter INSTANCE = new DateFormatter();

    public static String formatTime(long timeMillis) {
        String pattern = ((DeviceClockSource) use24HourClock.getValue()).isReady() ? "HH:mm" : "hh:mm aa";
        // The time is read in UTC, so 3600000 ms prints 01:00, or 01:00 AM in an English locale,
        // whatever the device zone.
        ISOChronology calendar = ISOChronology.getInstanceUTC();
        LocalTime time = new LocalTime(timeMillis, calendar);
        String formatted = DateTimeFormat.forPattern(pattern).print(time);
        Preconditions3.checkNotNullExpressionValue(formatted, "toString(...)");
        return formatted;
    }

    /**
     * Declared after INSTANCE, so static initialization passes a non-null formatter to the lookup.
     */
    public static final LazyValue use24HourClock = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ClockFormatScopeLookup(INSTANCE));

    public final String formatDate(Date date) {
        Preconditions3.checkNotNullParameter(date, "date");
        // A new lazy is made per call, so configuration is fetched again on every formatDate.
        LazyValue config$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DateFormatScopeLookup(this));
        String formatted;
        try {
            StaticConfigurationContract config = (StaticConfigurationContract) config$delegate.getValue();

            // E.g. a configured "dd/MM/yyyy" gives "dd/MM/yyyy, HH:mm" when the clock source is
            // ready.
            SimpleDateFormat sdf = new SimpleDateFormat(config.getGeneralSettings().getDateFormat() + ", " + (((DeviceClockSource) use24HourClock.getValue()).isReady() ? "HH:mm" : "hh:mm aa"), Locale.getDefault());

            formatted = sdf.format(date);
            Preconditions3.checkNotNull(formatted);
        } catch (Exception e) {
            // Any failure, from resolution or from an invalid pattern, returns an empty string.
            formatted = "";
        }
        return formatted;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
