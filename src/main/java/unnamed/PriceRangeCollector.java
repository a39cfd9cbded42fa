package unnamed;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Declared nowhere in the sources; written from its caller (ExtendedPricingViewModel) as today's
 * counterpart of TimeRangeFilter: collects the start and end of each time window that has not
 * ended yet and that the element allows today.
 */
public final class PriceRangeCollector extends Lambda implements BinaryFunction {
    public final DateTime now;
    public final Element element;
    public final List<String> ranges;

    public PriceRangeCollector(DateTime now, Element element, ArrayList ranges) {
        super(2);
        this.now = now;
        this.element = element;
        this.ranges = ranges;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String startTime = (String) obj;
        String endTime = (String) obj2;
        // Only the end time is compared with now: windows later today are kept whole.
        if (EvExtendedPricing.parseTime(endTime) > this.now.getMillisOfDay() && EvExtendedPricing.matchesDay(this.now, this.element, false)) {
            this.ranges.addAll(CollectionUtils.listOf(startTime, endTime));
        }
        return UnitValue.INSTANCE;
    }
}
