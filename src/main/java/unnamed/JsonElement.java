package unnamed;

import com.kochava.core.json.internal.JsonType;

/**
 * JSON element abstraction.
 */
public interface JsonElement {
    /**
     * Returns the underlying value.
     */
    Object getValue();

    /**
     * Typed accessors for the wrapped value; the type and validity can be checked before calling
     * them.
     */
    JsonArrayWrapper asJsonArray();

    JsonStorage asJsonObject();

    String asString();

    boolean isJsonNull();

    /**
     * Returns the type this element represents.
     */
    JsonType getType();

    boolean isValid();

    @Override
    String toString();
}
