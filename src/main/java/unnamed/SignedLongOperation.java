package unnamed;

public abstract class SignedLongOperation extends TemporalAccessorBase implements ChronoArithmetic {
  // Long.MIN_VALUE cannot be negated, so it is split into two additions
  @Override
  public ChronoArithmetic minusUnit(long amount, DateTimeUnit unit) {
    // Negating Long.MIN_VALUE overflows back to itself, so MAX_VALUE is added and then one more
    // unit.
    return amount == Long.MIN_VALUE ?
        addUnit(Long.MAX_VALUE, unit).addUnit(1, unit)
        : addUnit(-amount, unit);
  }
}
