package unnamed;

// Temporal view that answers date-based fields from the resolved date (when present) and all
// other fields from the base accessor; chronology and zone queries report the given values.
public final class ResolvedTemporal extends TemporalAccessorBase {

  public final TemporalAccessorLike baseAccessor;

  // May be null; date-based reads then fall back to the base accessor.
  public final ChronoDateBase overrideFields;

  public final AbstractChronology chronology;

  public final TimeZoneRef zone;

  public ResolvedTemporal(
      ChronoDateBase overrideFields,
      TemporalAccessorLike baseAccessor,
      AbstractChronology chronology,
      TimeZoneRef zone) {
    super();
    this.overrideFields = overrideFields;
    this.baseAccessor = baseAccessor;
    this.chronology = chronology;
    this.zone = zone;
  }

  /**
   * Only date-based fields come from the resolved date; time fields always come from the base
   * accessor.
   */
  @Override
  public long getLong(DateTimeField field) {
    ChronoDateBase resolved = this.overrideFields;
    if (resolved == null || !field.isDateBased()) {
      return this.baseAccessor.getLong(field);
    }
    return resolved.getLong(field);
  }

  @Override
  public boolean isSupported(DateTimeField field) {
    ChronoDateBase resolved = this.overrideFields;
    if (resolved == null || !field.isDateBased()) {
      return this.baseAccessor.isSupported(field);
    }
    return resolved.isSupported(field);
  }

  /**
   * Chronology and zone are answered from the fields, precision from the base; all other queries
   * run against this view so they see the merged fields.
   */
  @Override
  public <R> R query(DateTimeQuery<R> query) {
    if (query == DateTimeQueries.CHRONOLOGY) {
      return (R) this.chronology;
    }
    if (query == DateTimeQueries.ZONE) {
      return (R) this.zone;
    }
    if (query == DateTimeQueries.PRECISION) {
      return this.baseAccessor.query(query);
    }
    return query.apply(this);
  }

  @Override
  public ValueRange range(DateTimeField field) {
    // Range follows the same source selection as getLong and isSupported, so a field's value and
    // range come from the same object.
    TemporalAccessorBase resolved = this.overrideFields;
    if (resolved == null || !field.isDateBased()) {
      return this.baseAccessor.range(field);
    }
    return resolved.range(field);
  }
}
