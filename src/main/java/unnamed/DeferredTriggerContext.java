/*
 * Small value holding a type label, a numeric goal and an event payload that can be turned into
 * JSON. toJsonValue builds a three-entry map keyed "type", "goal" and "event" and wraps it as
 * JsonData. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

public final class DeferredTriggerContext implements JsonConvertible {
  public final String type;
  public final double goal;
  public final JsonData event;

  public DeferredTriggerContext(String type, double goal, JsonData event) {
    this.type = type;
    this.goal = goal;
    this.event = event;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeferredTriggerContext)) {
      return false;
    }
    DeferredTriggerContext other = (DeferredTriggerContext) o;
    String otherType = other.type;
    if (!Preconditions3.areEqual(type, otherType)) {
      return false;
    }
    // Boxing to Double means NaN equals NaN and 0.0 differs from -0.0, unlike a primitive == test.
    if (!Double.valueOf(goal).equals(other.goal)) {
      return false;
    }
    if (!Preconditions3.areEqual(event, other.event)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode calls type.hashCode() and event.hashCode() directly, so both must be non-null here
    // even though equals allows nulls.
    int i = type.hashCode() * 31;
    int hash = StringUtil.combine(goal, i, 31);
    return event.hashCode() + hash;
  }

  @Override
  public final JsonData toJsonValue() {
    AnalyticsParam[] pairs = new AnalyticsParam[3];
    pairs[0] = new AnalyticsParam<>("type", type);
    // goal is boxed so it can sit in the generic pair.
    Double d = goal;
    pairs[1] = new AnalyticsParam<>("goal", d);
    pairs[2] = new AnalyticsParam<>("event", event);
        JsonData jsonValue = JsonData.wrap(ThemeColors.mapOf(pairs));
        Preconditions3.checkNotNullExpressionValue(jsonValue, "jsonMapOf(\n            K\u2026t\n        ).toJsonValue()");
        return jsonValue;
  }

  @Override
  public final String toString() {
    return "DeferredTriggerContext(type=" + type + ", goal=" + goal + ", event=" + event + ")";
  }
}
