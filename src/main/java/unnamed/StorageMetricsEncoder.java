/*
 * Encodes a StorageMetricsHolder by writing its storageMetrics value under one shared field
 * descriptor named storageMetrics.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@link StorageMetricsHolder}.
 */
public final class StorageMetricsEncoder implements ValueEncoder {

    public static final StorageMetricsEncoder INSTANCE;

    public static final EncoderField storageMetricsDescriptor;

    static {
        INSTANCE = new StorageMetricsEncoder();
        // Runs once at class load. The descriptor pairs the field name with a map from the
        // Protobuf annotation class to the built annotation, and every encode call reuses it.
        final com.google.firebase.encoders.proto.a builder = com.google.firebase.encoders.proto.a.b();
        builder.a = 1;
        final HashMap hashmap = HashKeyUtils.singletonMap(Protobuf.class, builder.a());
        final EncoderField field = new EncoderField("storageMetrics", LogFormatter.wrap(hashmap));
        storageMetricsDescriptor = field;
    }

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        // Casts without checks, so a value or output of another type throws ClassCastException.
        final StorageMetricsHolder holder = (StorageMetricsHolder) value;
        final EncoderOutput encoderOutput = (EncoderOutput) output;
        final StorageMetrics storageMetrics = holder.storageMetrics;
        encoderOutput.add(storageMetricsDescriptor, storageMetrics);
    }
}
