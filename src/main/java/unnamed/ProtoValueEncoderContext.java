/*
 * Single-use encoder context: it writes exactly one string or boolean for the current field
 * descriptor to a proto writer, then refuses any further value.
 */
package unnamed;

import java.io.IOException;

public final class ProtoValueEncoderContext implements StringSink {
    /**
     * Read at encode time, so it must be set before either encode method is called.
     */
    public EncoderFieldDescriptor fieldDescriptor;
    /**
     * Becomes true on the first encode; from then on, every encode call throws.
     */
    public boolean valueEncoded = false;
    /**
     * Passed straight to the writer alongside the value.
     */
    public boolean nested = false;
    public final com.google.firebase.encoders.proto.b protoWriter;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b protoWriter) {
        this.protoWriter = protoWriter;
    }

    @Override
    public final StringSink encodeString(String value) throws IOException {
        if (this.valueEncoded) {
            throw new StationsException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        EncoderFieldDescriptor field = this.fieldDescriptor;
        boolean nested = this.nested;
        this.protoWriter.f(field, value, nested);
        return this;
    }

    @Override
    public final StringSink encodeBoolean(boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new StationsException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        EncoderFieldDescriptor field = this.fieldDescriptor;
        boolean nested = this.nested;
        // The boolean is written as the integer 1 or 0.
        this.protoWriter.b(field, value ? 1 : 0, nested);
        return this;
    }
}
