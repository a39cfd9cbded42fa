package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the start and end pair of each time range that has begun and for which the element is
 * available at the moment now holds.
 */
public final class TimeRangeFilter extends LambdaBase implements BinaryFunction {
    public final ZonedMillis now;
    public final Element element;
    public final List<String> ranges;

    public TimeRangeFilter(ZonedMillis zonedMillis, Element element, ArrayList arrayList) {
        this.now = zonedMillis;
        this.element = element;
        this.ranges = arrayList;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String startTime = (String) obj;
        String endTime = (String) obj2;
        Preconditions3.checkParameterNotNull(startTime, "startTime");
        Preconditions3.checkParameterNotNull(endTime, "endTime");
        LazyValue lazyDependency = TimeRangeUtils.lazyDependency;
        boolean z = false;
        // Only the start time is compared with now; the end time is never checked here.
        if (TimeRangeUtils.parseTime(startTime) <= this.now.timeValue() && TimeRangeUtils.isAvailable(this.now, this.element, true)) {
            z = true;
        }
        if (z) {
            // Both times are added as a flat pair, so ranges always holds an even number of
            // entries.
            List g = CollectionUtils.listOf(new String[]{startTime, endTime});
            this.ranges.addAll(g);
        }
        return UnitValue.INSTANCE;
    }
}
