/*
 * Supplies body converters chosen by the declared type. Request types assignable to
 * HttpRequestBody pass through unchanged. A ResponseBody is either handed on as a stream or read
 * fully into memory, depending on a StreamingResponse annotation. Void and Unit responses are
 * closed and mapped to null or UnitValue. Any other type gets null from both methods. Each
 * converter is a stateless singleton kept in its INSTANCE field.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class ConverterFactory extends Converter2.Factory
{
    @Override
    public final Converter2 requestBodyConverter(final Type type) {
        Converter2 responsePassthroughConverter = null;
        // Returns the passthrough only when the raw type is HttpRequestBody or a subtype; every
        // other type gets null.
        if (HttpRequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            responsePassthroughConverter = ResponsePassthroughConverter.INSTANCE;
        }
        return responsePassthroughConverter;
    }

    @Override
    public final Converter2<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] array, final RetrofitInstance retrofit) {
        // This is an identity comparison, so only the exact ResponseBody class matches and a
        // subclass falls through to the checks below.
        if (type == ResponseBody.class) {
            Converter2 requestBodyPassthroughConverter;
            // With StreamingResponse the body is handed on unread and the caller must close it;
            // without it, the body is buffered and closed here.
            if (ConverterUtils.isAnnotationPresent(array, StreamingResponse.class)) {
                requestBodyPassthroughConverter = RequestBodyPassthroughConverter.INSTANCE;
            } else {
                requestBodyPassthroughConverter = RequestBodyBufferConverter.INSTANCE;
            }
            return requestBodyPassthroughConverter;
        }
        // Void and Unit both close the body without reading it, since no value is taken from the
        // content.
        if (type == Void.class) {
            return NullResponseConverter.INSTANCE;
        }
        final boolean isUnit = ConverterUtils.isUnit(type);
        if (isUnit) {
            return UnitResponseConverter.INSTANCE;
        }
        return null;
    }

    public static final class NullResponseConverter implements Converter2
    {
        public static final NullResponseConverter INSTANCE;

        static {
            INSTANCE = new NullResponseConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            ((ResponseBody)o).close();
            // The body is closed before null is returned, so the connection is released although
            // nothing is read.
            return null;
        }
    }

    public static final class RequestBodyPassthroughConverter implements Converter2
    {
        public static final RequestBodyPassthroughConverter INSTANCE;

        static {
            INSTANCE = new RequestBodyPassthroughConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            // Returns the same body object, unread and still open.
            return (ResponseBody)o;
        }
    }

    public static final class RequestBodyBufferConverter implements Converter2
    {
        public static final RequestBodyBufferConverter INSTANCE;

        static {
            INSTANCE = new RequestBodyBufferConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            final ResponseBody body = (ResponseBody)o;
            try {
                // The whole source is read into memory, so a large body costs its full size here.
                final Buffer2 buffer = new Buffer2();
                body.source().readAll(buffer);
                // The copy keeps the original content type and length and can still be read after
                // the original is closed.
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            }
            finally {
                // Closes the original even when reading fails; the IOException then propagates.
                body.close();
            }
        }
    }

    public static final class ResponsePassthroughConverter implements Converter2
    {
        public static final ResponsePassthroughConverter INSTANCE;

        static {
            INSTANCE = new ResponsePassthroughConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            // Throws ClassCastException for a value that is not an HttpRequestBody.
            return (HttpRequestBody)o;
        }
    }

    public static final class ToStringConverter implements Converter2
    {
        public static final ToStringConverter INSTANCE;

        static {
            INSTANCE = new ToStringConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            // A null value throws NullPointerException here.
            return o.toString();
        }
    }

    public static final class UnitResponseConverter implements Converter2
    {
        public static final UnitResponseConverter INSTANCE;

        static {
            INSTANCE = new UnitResponseConverter();
        }

        @Override
        public final Object convert(final Object o) throws IOException {
            ((ResponseBody)o).close();
            // Closes the body and returns the Unit singleton, so callers get a non-null value.
            return UnitValue.INSTANCE;
        }
    }
}
