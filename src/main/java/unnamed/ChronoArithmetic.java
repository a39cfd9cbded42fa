/*
 * Declares date-time arithmetic in which each operation returns a ChronoArithmetic: changing zone,
 * adding or subtracting unit counts, and counting units between values.
 */
package unnamed;

public interface ChronoArithmetic extends TemporalAccessorLike {

  ChronoArithmetic withZone(LocalDateUtil timeZone);

  ChronoArithmetic plusUnit(long units, DateUnit unit);

  ChronoArithmetic minusUnit(long units, DateTimeUnit unit);

  ChronoArithmetic addUnit(long units, DateTimeUnit unit);

  long unitsBetween(ChronoArithmetic endExclusive, DateTimeUnit unit);
}
