/*
 * Turns an OkHttp response body into one object by streaming its characters through the Gson type
 * adapter. It rejects a body that still has content after the value and closes the body whether
 * reading succeeds or fails.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

/**
 * Converts JSON response bodies into objects with the given Gson type adapter.
 */
public final class GsonBodyConverter<T> implements Converter2 {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        JsonStreamReader jsonReader = new JsonStreamReader(reader);
        Strictness strictness = gson.strictness;
        // A null strictness on the Gson instance falls back to LEGACY_STRICT, so the reader's
        // leniency follows Gson's configuration.
        jsonReader.setStrictness(strictness == null ? Strictness.LEGACY_STRICT : strictness);
        Object result;
        try {
            result = adapter.read(jsonReader);
            // Trailing tokens, such as a second JSON value after the first, fail the conversion
            // instead of being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonStreamException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }
}
