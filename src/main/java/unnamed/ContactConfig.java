/*
 * Immutable pair of optional millisecond settings that compares by value and serializes to a JSON
 * map. Either field may be null. Equality treats null as a value, so two instances from the
 * no-argument constructor are equal.
 */
package unnamed;

public final class ContactConfig implements JsonSerializable {

  public final Long foregroundIntervalMs;

  public final Long channelRegistrationMaxResolveAgeMs;

  public ContactConfig() {
    this.foregroundIntervalMs = null;
    this.channelRegistrationMaxResolveAgeMs = null;
  }

  public ContactConfig(
      Long foregroundIntervalMs, Long channelRegistrationMaxResolveAgeMs) {
    this.foregroundIntervalMs = foregroundIntervalMs;
    this.channelRegistrationMaxResolveAgeMs = channelRegistrationMaxResolveAgeMs;
  }

  @Override
  public final String toString() {
    return "ContactConfig(foregroundIntervalMs="
        + foregroundIntervalMs
        + ", channelRegistrationMaxResolveAgeMs="
        + channelRegistrationMaxResolveAgeMs
        + ")";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContactConfig)) return false;
    ContactConfig that = (ContactConfig) o;

    if (!Preconditions3.areEqual(this.foregroundIntervalMs, that.foregroundIntervalMs))
      return false;
    if (!Preconditions3.areEqual(
        this.channelRegistrationMaxResolveAgeMs, that.channelRegistrationMaxResolveAgeMs))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = foregroundIntervalMs != null ? foregroundIntervalMs.hashCode() : 0;
    // Standard 31-based combination with null hashed as 0, e.g. foregroundIntervalMs 5 and the
    // other null give 31 * 5 + 0 = 155.
    result =
        31 * result
            + (channelRegistrationMaxResolveAgeMs != null
                ? channelRegistrationMaxResolveAgeMs.hashCode()
                : 0);
    return result;
  }

  @Override
  public final Json toJsonValue() {
    // The JSON keys differ from the field names: foregroundIntervalMs goes under
    // foreground_resolve_interval_ms and channelRegistrationMaxResolveAgeMs under
    // max_cra_resolve_age_ms, so renaming a field does not change the output.
    Json json =
        Json.wrap(
            ThemeColors.jsonMapOf(new ValuePair<>("foreground_resolve_interval_ms", this.foregroundIntervalMs),
                new ValuePair<>("max_cra_resolve_age_ms", this.channelRegistrationMaxResolveAgeMs)));
    Preconditions3.checkNotNullExpressionValue(
        json,
        "jsonMapOf(\n        FOREG\u2026AgeMs\n    ).toJsonValue()");
    return json;
  }
}
