/*
 * JSON predicate that tests a string value against a version matcher and serializes itself as an
 * object with one "version_matches" key. Equality and hashing follow the matcher.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class VersionMatchCondition extends JsonValuePredicate {
    public final StringMatcher matcher;

    public VersionMatchCondition(StringMatcher matcher) {
        super();
        this.matcher = matcher;
    }

    @Override
    public final boolean matches(Json value, boolean ignoreCase) {
        final Object raw = value.value;
        // Non-string values, including numbers and JSON null, never match.
        if (raw instanceof String) {
            var matchesAgainst = value.getString();
            return this.matcher.apply(matchesAgainst);
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }
        if (other != null) {
            final Class<?> class_ = other.getClass();
            // Any other class gives false, even when it holds an equal matcher.
            if (VersionMatchCondition.class == class_) {
                final var that = (VersionMatchCondition) other;
                result = this.matcher.equals(that.matcher);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the matcher's versionConstraint alone, and a null constraint hashes
        // to 0.
        return Objects.hashCode(this.matcher.versionConstraint);
    }

    @Override
    public final Json toJsonValue() {
        final var jsonMap = zx0.b;
        final var map = new HashMap<String, Json>();
        final var serializable = Json.wrap(this.matcher);
        // When the matcher gives no JSON or gives JSON null, the key is left out and the result is
        // an empty object; otherwise it is {"version_matches": matcher JSON}.
        if (serializable == null) {
            map.remove("version_matches");
        } else {
            final var json = serializable.toJsonValue();
            if (json.isNull()) {
                map.remove("version_matches");
            } else {
                map.put("version_matches", json);
            }
        }
        final var jsonMap1 = new zx0(map);
        return Json.wrap(jsonMap1);
    }
}
