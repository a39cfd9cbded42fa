/*
 * Tink key manager for KMS-backed AEAD keys: it names the key type, marks the key material as
 * remote, parses keys and key formats from protobuf bytes, creates a key from a format and checks
 * a key's version. Turning a key into a primitive is left to the primitive factories passed to the
 * constructor.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyManagerBase {
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    /**
     * REMOTE tells Tink that the key material is held outside this key, which only refers to it.
     */
    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public final TinkKeyProtoOrBuilder parseKey(ProtoByteString byteString) throws InvalidProtocolBufferException {
        return KmsAeadKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final KeyManagerBase.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        return new KeyManagerBase.KeyFactory(KmsAeadKeyFormat.class) {
            @Override
            public final void validateKeyFormat(TinkKeyProtoOrBuilder keyFormat) throws GeneralSecurityException {
                KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) keyFormat;
            }

            @Override
            public final Object createKey(TinkKeyProtoOrBuilder keyFormat) throws GeneralSecurityException {
                KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) keyFormat;
                GeneratedMessageLite.Builder builder = KmsAeadKey.newBuilder();
                // Protobuf-lite builders need copyOnWrite before each direct change to
                // builder.instance, so that a message already handed out by build() is not
                // altered.
                builder.copyOnWrite();
                KmsAeadKey.u((KmsAeadKey) builder.instance, kmsAeadKeyFormat);
                builder.copyOnWrite();
                KmsAeadKey.t((KmsAeadKey) builder.instance);
                return (KmsAeadKey) builder.build();
            }

            @Override
            public final TinkKeyProtoOrBuilder parseKeyFormat(ProtoByteString byteString) throws InvalidProtocolBufferException {
                return KmsAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }

    @Override
    public final void validateKey(TinkKeyProtoOrBuilder tinkKeyProtoOrBuilder) throws GeneralSecurityException {
        // The cast expects a KmsAeadKey; the version check itself is delegated to KeyValidator.
        KeyValidator.validateVersion(((KmsAeadKey) tinkKeyProtoOrBuilder).getVersion());
    }

    /**
     * The key class and the primitive factories go to the base class unchanged.
     */
    public KmsAeadKeyManager(Class cls, KeyManagerBase.PrimitiveFactory[] primitiveFactoryArr) {
        super(cls, primitiveFactoryArr);
    }
}
