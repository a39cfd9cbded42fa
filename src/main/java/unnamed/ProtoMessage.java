package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements MessageLiteView {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageTypeContract<ProtoMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.a<ProtoMessage, ProtoMessage.Builder> implements MessageLiteView {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.r(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage parseFrom(ListOperation byteString, com.google.crypto.tink.shaded.protobuf.j extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.q {
        return GeneratedMessageLite.p(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object l(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            case NEW_BUILDER:
                return new ProtoMessage.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageTypeContract<ProtoMessage> messageTypeContract = PARSER;
                if (messageTypeContract == null) {
                    synchronized (ProtoMessage.class) {
                        messageTypeContract = PARSER;
                        if (messageTypeContract == null) {
                            messageTypeContract = new GeneratedMessageLite.b<>();
                            PARSER = messageTypeContract;
                        }
                    }
                }
                return messageTypeContract;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
