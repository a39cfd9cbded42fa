package unnamed;

import java.util.function.Predicate;

/**
 * The EV pricing step's range filters, given the current time as "HH:mm": today's (moved out of
 * CompositeLambda's kind 3) drops the ranges that end by now; the next day's (LogoutAction's kind
 * 3, declared nowhere, written from its caller) drops those that start from now on.
 */
public final class PricingRangeFilter implements Predicate<AnalyticsParam<String, String>> {
    public final String currentHour;
    public final boolean nextDay;

    public PricingRangeFilter(String currentHour, boolean nextDay) {
        this.currentHour = currentHour;
        this.nextDay = nextDay;
    }

    @Override
    public final boolean test(AnalyticsParam<String, String> range) {
        // Plain string comparison, so this is chronological only when both hours share the
        // same fixed-width format; equal hours count as passing.
        if (this.nextDay) {
            return range.first.compareTo(this.currentHour) >= 0;
        }
        return range.second.compareTo(this.currentHour) <= 0;
    }
}
