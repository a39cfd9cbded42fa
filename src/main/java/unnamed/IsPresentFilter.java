/*
 * JsonValuePredicate whose single negated flag decides whether null or non-null Json values match;
 * equality and hashing use only that flag, and the JSON form is an object keyed "is_present".
 */
package unnamed;

import java.util.HashMap;

public final class IsPresentFilter extends JsonValuePredicate {
    public final boolean negated;

    public IsPresentFilter(boolean z) {
        this.negated = z;
    }

    @Override
    public final boolean matches(Json json, boolean z) {
        // With negated set to true, a non-null value matches; with it false, only a null value
        // matches.
        if (this.negated) {
            return !json.isNull();
        }
        return json.isNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IsPresentFilter.class != obj.getClass()) {
            return false;
        }
        return this.negated == ((IsPresentFilter) obj).negated;
    }

    /**
     * Returns 1 for true and 0 for false, which stays consistent with equals because equals
     * compares only the flag.
     */
    @Override
    public final int hashCode() {
        return this.negated ? 1 : 0;
    }

    @Override
    public final Json toJsonValue() {
        HashMap<String, Json> map = new HashMap<>();
        JsonSerializable presence = Json.wrap(this.negated);
        // The map starts empty, so either remove branch leaves an empty object, and the flag
        // appears in the output only when its wrapped form is non-null.
        if (presence == null) {
            map.remove("is_present");
        } else {
            Json value = presence.toJsonValue();
            if (value.isNull()) {
                map.remove("is_present");
            } else {
                map.put("is_present", value);
            }
        }
        return Json.wrap(new JsonMap(map));
    }
}
