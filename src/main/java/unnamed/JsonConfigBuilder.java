/*
 * Registry of encoders keyed by class, kept in two maps: objectSerializers for object encoders and
 * valueSerializers for value encoders. Putting a class into one map removes it from the other. The
 * constructor pre-registers value encoders for String, Boolean and Date, and dates are written as
 * UTC text with milliseconds and a literal Z.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfigBuilder implements EncoderRegistry<JsonConfigBuilder> {
    public static final InlineDefaultEncoder DEFAULT_ENCODER = new InlineDefaultEncoder();
    public static final StringWriterAdapter STRING_ENCODER = new StringWriterAdapter();
    public static final BooleanWriterAdapter BOOLEAN_ENCODER = new BooleanWriterAdapter();
    public static final IsoDateSerializer DATE_ENCODER = new IsoDateSerializer();
    public final HashMap objectSerializers = new HashMap<>();
    public final HashMap valueSerializers;
    public final InlineDefaultEncoder defaultSerializer;
    public boolean enabled;

    public static final class IsoDateSerializer implements ThrowingBiConsumer {
        public static final SimpleDateFormat dateFormat;

        static {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            // The literal Z in the pattern matches the output only because the zone is set to UTC
            // here, before any format call.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void serialize(Object obj, Object obj2) throws IOException {
            ((StringSink) obj2).write(dateFormat.format((Date) obj));
        }

        public IsoDateSerializer() {
        }
    }

    public JsonConfigBuilder() {
        HashMap hashMap = new HashMap<>();
        this.valueSerializers = hashMap;
        this.defaultSerializer = DEFAULT_ENCODER;
        this.enabled = false;
        // Each put is paired with a remove from objectSerializers so the class is encoded only as
        // a value. At construction the object map is still empty, so these removes change nothing
        // yet.
        hashMap.put(String.class, STRING_ENCODER);
        this.objectSerializers.remove(String.class);
        hashMap.put(Boolean.class, BOOLEAN_ENCODER);
        this.objectSerializers.remove(Boolean.class);
        hashMap.put(Date.class, DATE_ENCODER);
        this.objectSerializers.remove(Date.class);
    }

    @Override
    public final EncoderRegistry registerSerializer(Class cls, ObjectSerializer serializer) {
        // Registering a class here drops any value encoder for it, including the built-in String,
        // Boolean or Date ones. Returns this so calls can be chained.
        this.objectSerializers.put(cls, serializer);
        this.valueSerializers.remove(cls);
        return this;
    }
}
