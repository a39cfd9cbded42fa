/*
 * Encoder that writes a map entry as two fields of the given encoder context, the key first and
 * then the value; a non-entry object or another context type fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        Object key = entry.getKey();
        encoderContext.add(com.google.firebase.encoders.proto.b.g, key);
        encoderContext.add(com.google.firebase.encoders.proto.b.h, entry.getValue());
    }
}
