/*
 * Base type for JSON values. The getters throw UnsupportedOperationException naming the concrete
 * subclass unless a subclass overrides them. toString serializes the value through Gson's
 * JSON_ELEMENT adapter into a string, with lenient strictness.
 */
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {
    @Deprecated
    public JsonValue() {}

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
            jsonWriter.setStrictness(Strictness.LENIENT);
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
            return writer.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does not itself raise IOException, so this path is
            // treated as unreachable.
            throw new AssertionError(e);
        }
    }
}
