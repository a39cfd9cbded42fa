/*
 * Firebase encoder that writes a LogEventDropped as two protobuf fields: the dropped-event count
 * under tag 1 and the reason under tag 3. The static block builds each field descriptor once, with
 * a Protobuf annotation carrying its tag, and the shared INSTANCE reuses them for every call.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ValueEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldInfo eventsDroppedCountDescriptor;
    public static final FieldInfo reasonDescriptor;

    static {
        com.google.firebase.encoders.proto.a countTag = com.google.firebase.encoders.proto.a.b();
        // Tag number for the count field; changing it changes how existing encoded data is read.
        countTag.a = 1;
        // The map is keyed by the Protobuf annotation class, so the encoder finds the tag on the
        // descriptor.
        HashMap m = HashKeyUtils.singletonMap(Protobuf.class, countTag.a());
        eventsDroppedCountDescriptor = new FieldInfo("eventsDroppedCount", LogFormatter.unmodifiable(m));
        com.google.firebase.encoders.proto.a reasonTag = com.google.firebase.encoders.proto.a.b();
        // Tag 3 for reason; no field with tag 2 is written here.
        reasonTag.a = 3;
        HashMap m2 = HashKeyUtils.singletonMap(Protobuf.class, reasonTag.a());
        reasonDescriptor = new FieldInfo("reason", LogFormatter.unmodifiable(m2));
    }

    @Override
    public void encode(Object obj, Object target) throws IOException {
        LogEventDropped dropped = (LogEventDropped) obj;
        EncoderContext context = (EncoderContext) target;
        // The first value is written as a long under the count descriptor; the second goes through
        // the generic add under the reason descriptor.
        context.addLong(eventsDroppedCountDescriptor, dropped.a);
        context.add(reasonDescriptor, dropped.b);
    }
}
