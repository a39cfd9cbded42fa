/*
 * Protobuf-lite message from Tink's shaded runtime holding one int, the IV size, as field number
 * 1. The runtime calls dynamicMethod to create instances, builders, the schema info and the
 * parser, all anchored on a default instance registered when the class loads.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class IvSizeFormat extends GeneratedMessageLite<IvSizeFormat, IvSizeFormat.Builder> implements ProtoMessage {
    private static final IvSizeFormat DEFAULT_INSTANCE;
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    private static volatile MessageTypeContract<IvSizeFormat> PARSER;
    private int ivSize_;

    public static final class Builder extends GeneratedMessageLite.Builder<IvSizeFormat, Builder> implements ProtoMessage {
        public Builder(IvSizeFormat defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        // Registering in the static block makes the default instance available to the runtime
        // before any parse or build request.
        IvSizeFormat ivSizeFormat = new IvSizeFormat();
        DEFAULT_INSTANCE = ivSizeFormat;
        GeneratedMessageLite.registerDefaultInstance(IvSizeFormat.class, ivSizeFormat);
    }

    public static IvSizeFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IvSizeFormat();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read without a lock, then re-read
                // under the class lock, so only one parser is ever stored.
                MessageTypeContract<IvSizeFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.b newParser = new GeneratedMessageLite.b();
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialized
                // and ignores requests to store that result.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getIvSize() {
        return this.ivSize_;
    }
}
