/*
 * Serializes a value to JSON with a Gson TypeAdapter and wraps the bytes in a request body tagged
 * with a JSON UTF-8 media type. Each convert call writes into a fresh buffer and then copies every
 * byte out.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class GsonRequestBodyConverter<T>
implements Converter2 {
    /**
     * Built once in the static initializer and shared by every body this converter creates.
     */
    public static final okhttp3.j MEDIA_TYPE;
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    static {
        Pattern pattern = okhttp3.j.d;
        MEDIA_TYPE = ((okhttp3.j.a) null).a("application/json; charset=UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        // Characters are encoded as UTF-8 on their way into the buffer.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.g(outputStreamWriter);
        this.adapter.c(jsonWriter, (T) value);
        jsonWriter.close();
        // The buffer is read only after the writer is closed, and passing buffer.size takes every
        // byte it holds at that point.
        ByteString byteString = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(byteString, "content");
        return new ByteStringRequestBody(MEDIA_TYPE, byteString);
    }
}
