/*
 * Protocol buffer lite message on Tink's shaded protobuf runtime, holding one int field, keySize_,
 * as field number 1. A static block builds the default instance and passes it to
 * GeneratedMessageLite.r. The runtime calls l with a MethodToInvoke to obtain new instances,
 * builders, schema info and the parser. newBuilder and parseFrom both start from the default
 * instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements KeyFormatOrBuilder {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile, so the double-checked creation in l publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageTypeContract<KeyFormat> PARSER;
    private int keySize_;

    public static final class Builder extends GeneratedMessageLite.a<KeyFormat, Builder> implements KeyFormatOrBuilder {
        public Builder() {
            super(KeyFormat.getDefaultInstance());
        }
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.r(KeyFormat.class, keyFormat);
    }

    public static void setKeySizeTo64(KeyFormat keyFormat) {
        // Writes the field directly on the given instance, with no builder involved.
        keyFormat.keySize_ = 64;
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.k();
    }

    public static KeyFormat parseFrom(ListOperation listOperation, com.google.crypto.tink.shaded.protobuf.j extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.q {
        return (KeyFormat) GeneratedMessageLite.p(DEFAULT_INSTANCE, listOperation, extensionRegistry);
    }

    @Override
    public final Object l(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names keySize_ as the single field the runtime reads.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageTypeContract<KeyFormat> messageTypeContract = PARSER;
                if (messageTypeContract == null) {
                    synchronized (KeyFormat.class) {
                        messageTypeContract = PARSER;
                        // Checked again inside the lock so that threads racing here create only
                        // one parser.
                        if (messageTypeContract == null) {
                            messageTypeContract = new GeneratedMessageLite.b<>();
                            PARSER = messageTypeContract;
                        }
                    }
                }
                return messageTypeContract;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance; setting the memoized value below does nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
