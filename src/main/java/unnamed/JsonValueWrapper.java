/*
 * Wraps a JsonValue together with an extra value and serializes as the wrapped JsonValue alone.
 */
package unnamed;

import java.util.Objects;

public final class JsonValueWrapper implements JsonSerializable {
    public final JsonValue jsonValue;
    public final ExtraValue extra;

    public JsonValueWrapper(JsonValue jsonValue, ExtraValue extra) {
        this.jsonValue = jsonValue;
        this.extra = extra;
    }

    /**
     * Equality requires exactly this class and compares only jsonValue, so wrappers that differ
     * only in extra are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (JsonValueWrapper.class == cls) {
                JsonValueWrapper jsonValueWrapper = (JsonValueWrapper) obj;
                return Objects.equals(jsonValue, jsonValueWrapper.jsonValue);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only jsonValue, which keeps it consistent with equals.
        return Objects.hash(new Object[]{jsonValue});
    }

    @Override
    public final JsonValue toJsonValue() {
        return jsonValue;
    }
}
