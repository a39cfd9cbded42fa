/*
 * A unit that adds amounts to values, measures the span between two values, and reports whether it
 * is date-based.
 */
package unnamed;

public interface DateTimeUnit {
    <R extends IUnwrappable> R addTo(R input, long j);

    long between(IUnwrappable p1, IUnwrappable p2);

    boolean isDateBased();
}
