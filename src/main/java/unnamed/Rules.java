/*
 * Abstract time-zone rules. They answer with the offset for an instant, with the valid offsets or
 * the transition for a local date-time, and with whether the rules are fixed. FixedRules covers
 * the constant-offset case, where every query is answered from the one stored offset and no
 * transitions exist.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class Rules {
    public abstract OffsetTransition findRule(LocalDateTimeUtils localDateTimeUtils);

    public abstract List<UtcZone> getRules(LocalDateTimeUtils localDateTimeUtils);

    public abstract boolean isFixed();

    public abstract boolean matches(LocalDateTimeUtils localDateTimeUtils, UtcZone utcZone);

    public abstract UtcZone ruleFor(Instant instant);

    public static final class FixedRules extends Rules implements Serializable {
        public final UtcZone rule;

        public FixedRules(UtcZone zoneOffset) {
            this.rule = zoneOffset;
        }

        @Override
        public UtcZone ruleFor(Instant instant) {
            return this.rule;
        }

        @Override
        public OffsetTransition findRule(LocalDateTimeUtils localDateTime) {
            // A single constant offset has no gaps or overlaps, so there is never a transition to
            // report.
            return null;
        }

        @Override
        public List<UtcZone> getRules(LocalDateTimeUtils localDateTime) {
            // A fixed offset gives exactly one valid offset for any local date-time.
            return Collections.singletonList(this.rule);
        }

        @Override
        public boolean isFixed() {
            return true;
        }

        @Override
        public boolean matches(LocalDateTimeUtils localDateTime, UtcZone zoneOffset) {
            // The date-time is ignored, because the only valid offset is the stored one.
            return this.rule.equals(zoneOffset);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FixedRules) {
                return this.rule.equals(((FixedRules) obj).rule);
            }
            if (!(obj instanceof ZoneRulesData)) {
                return false;
            }
            ZoneRulesData zoneRules = (ZoneRulesData) obj;
            // A ZoneRulesData counts as equal only when it is fixed and its offset at
            // DEFAULT_INSTANT matches this one. For fixed rules the offset at a single instant is
            // enough, because it is the same at every instant.
            return zoneRules.isFixed() && this.rule.equals(zoneRules.ruleFor(Instant.DEFAULT_INSTANT));
        }

        public int hashCode() {
            int totalSeconds = this.rule.totalSeconds;
            return totalSeconds + 31 ^ totalSeconds + 31 ^ 1;
        }

        public String toString() {
            return "FixedRules:" + this.rule;
        }
    }
}
