/*
 * Encodes a DroppedEventsBatch through the ValueWriter3 passed as context: its batchId goes under
 * the logSource descriptor, then its droppedEvents under logEventDropped. Both descriptors are
 * static, built once in the static block and shared by the single INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a {@link DroppedEventsBatch} as its log source and dropped events.
 */
public final class LogEventEncoder implements Encoder {
    /**
     * Created before the static block runs, which works because the constructor reads neither
     * descriptor.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        com.google.firebase.encoders.proto.a logSourceTag = com.google.firebase.encoders.proto.a.b();
        logSourceTag.a = 1;
        HashMap logSourceProperties = HashKeyUtils.singletonHashMap(Protobuf.class, logSourceTag.a());
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", Maps.unmodifiable(logSourceProperties));
        com.google.firebase.encoders.proto.a droppedTag = com.google.firebase.encoders.proto.a.b();
        droppedTag.a = 2;
        HashMap droppedProperties = HashKeyUtils.singletonHashMap(Protobuf.class, droppedTag.a());
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", Maps.unmodifiable(droppedProperties));
    }

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        // A value or context of the wrong type throws ClassCastException here, before anything is
        // written.
        DroppedEventsBatch logEvent = (DroppedEventsBatch) value;
        ValueWriter3 objectEncoderContext = (ValueWriter3) context;
        objectEncoderContext.add(LOG_SOURCE_DESCRIPTOR, logEvent.batchId);
        objectEncoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, logEvent.droppedEvents);
    }
}
