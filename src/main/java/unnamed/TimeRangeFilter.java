/*
 * Two-argument callback that adds a time range to the shared ranges list when the range has
 * already started today. It compares the parsed start time with the current millisecond of the day
 * and checks that now falls on a day matching element.
 */
package unnamed;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class TimeRangeFilter extends Lambda implements BinaryFunction {
    public final DateTime now;
    public final Element element;
    public final List<String> ranges;

    public TimeRangeFilter(DateTime now, Element element, ArrayList ranges) {
        super(2);
        this.now = now;
        this.element = element;
        this.ranges = ranges;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String startTime = (String) obj;
        String endTime = (String) obj2;
        Preconditions3.checkParameterNotNull(startTime, "startTime");
        Preconditions3.checkParameterNotNull(endTime, "endTime");
        boolean hasStarted = false;
        // Only the start is tested. The end time is never compared, so a range whose end has
        // already passed is still added.
        if (EvExtendedPricing.parseTime(startTime) <= this.now.getMillisOfDay() && EvExtendedPricing.matchesDay(this.now, this.element, true)) {
            hasStarted = true;
        }
        if (hasStarted) {
            // Each accepted range adds exactly two consecutive entries, start first and then end.
            this.ranges.addAll(CollectionUtils.listOf(new String[]{startTime, endTime}));
        }
        return UnitValue.INSTANCE;
    }
}
