package unnamed;

import com.urbanairship.json.JsonValue;

/**
 * The value an action runs with: a JSON value, JSON null when empty.
 */
public final class ActionValue {
    public final JsonValue value;

    public ActionValue() {
        this(JsonValue.NULL);
    }

    public ActionValue(JsonValue value) {
        this.value = value == null ? JsonValue.NULL : value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ActionValue && this.value.equals(((ActionValue) o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
