/*
 * Base for HTTP request bodies whose length defaults to -1, meaning unknown, with a factory that
 * encodes a string into a byte-array body.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class RequestBody2 {
    public static final ByteArrayRequestBody create(String content, okhttp3.MediaType mediaType) {
        Preconditions3.checkNotNullParameter(content, "content");
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Pattern pattern = okhttp3.MediaType.d;
            Charset resolved = mediaType.charset(null);
            // With no charset in the media type the text is encoded as UTF-8 and the type is
            // rebuilt with "; charset=utf-8" appended, so declared and actual encodings agree.
            if (resolved == null) {
                mediaType = ((okhttp3.MediaType.a) null).b(mediaType + "; charset=utf-8");
            } else {
                charset = resolved;
            }
        }
        byte[] bytes = content.getBytes(charset);
        Preconditions3.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteArrayRequestBody(mediaType, length, bytes, 0);
    }

    public long contentLength() throws IOException {
        return -1L;
    }

    public abstract okhttp3.MediaType contentType();

    public abstract void writeTo(BinarySink bufferedSink) throws IOException;
}
