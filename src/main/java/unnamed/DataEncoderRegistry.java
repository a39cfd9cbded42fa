/*
 * Builds, once at class load, a static EncoderConfig that maps each metrics record type to its
 * singleton encoder. The config also carries the builder's default fallback encoder. The
 * value-encoder map starts empty, and the removals keep it empty, so every listed type ends up
 * with an object encoder only. Subclasses supply the client metrics record.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class DataEncoderRegistry {
    public static final EncoderConfig config;

    // Registers an object encoder per type and clears any value encoder for that type
    static {
        HashMap objectEncoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        FallbackEncoder fallbackEncoder = EncoderConfig.Builder.DEFAULT_FALLBACK_ENCODER;
        objectEncoders.put(DataEncoderRegistry.class, RegistryEncoder.INSTANCE);
        valueEncoders.remove(DataEncoderRegistry.class);
        objectEncoders.put(ClientMetricsRecord.class, ClientMetricsRecordEncoder.INSTANCE);
        valueEncoders.remove(ClientMetricsRecord.class);
        objectEncoders.put(TimeWindowRecord.class, TimeWindowRecordEncoder.INSTANCE);
        valueEncoders.remove(TimeWindowRecord.class);
        objectEncoders.put(LogSourceMetricsRecord.class, LogSourceMetricsRecordEncoder.INSTANCE);
        valueEncoders.remove(LogSourceMetricsRecord.class);
        objectEncoders.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        valueEncoders.remove(LogEventDropped.class);
        objectEncoders.put(StorageMetricsRecord.class, StorageMetricsEncoder.INSTANCE);
        valueEncoders.remove(StorageMetricsRecord.class);
        objectEncoders.put(AggregateMetricsRecord.class, AggregateMetricsRecordEncoder.INSTANCE);
        valueEncoders.remove(AggregateMetricsRecord.class);
        // Both maps are copied into the config, so the locals and the config share no map
        // instance.
        config = new EncoderConfig(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
    }

    public abstract ClientMetricsRecord getClientMetrics();
}
