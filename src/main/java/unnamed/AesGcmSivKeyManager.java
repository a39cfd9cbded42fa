/*
 * Key manager for AES-GCM-SIV keys in Tink that names the key type, reports the material as
 * symmetric, and parses serialized keys and key formats. The anonymous factory makes new keys: it
 * fills as many random bytes as the format's key size asks, stores them in a new key proto and
 * stamps the default version. validateKey rejects a key whose version or stored key length fails
 * the shared validator checks.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends KeyManagerBase {
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final KeyManagerBase.KeyFactoryBase<AesGcmSivKeyFormatProto, AesGcmSivKeyProto> keyFactory() {
        // Format handling for new keys: parseKeyFormat turns bytes into a format proto,
        // validateKeyFormat checks its key size, and createKey builds the key from it.
        return new KeyManagerBase.KeyFactoryBase(AesGcmSivKeyFormatProto.class) {
            @Override
            public final Object createKey(TinkKeyProtoOrBuilder keyFormatMessage)
                    throws GeneralSecurityException {
                AesGcmSivKeyFormatProto keyFormat = (AesGcmSivKeyFormatProto) keyFormatMessage;
                GeneratedMessageLite.a builder = AesGcmSivKeyProto.newBuilder();
                // Fresh random key material of the requested size
                byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
                // Copies the whole random array, from offset 0 over its full length, into the
                // value type the key proto field takes.
                ListOperation.Literal keyValue = ListOperation.copyFrom(keyBytes, 0, keyBytes.length);
                builder.k();
                AesGcmSivKeyProto.setKeyValue((AesGcmSivKeyProto) builder.b, keyValue);
                builder.k();
                AesGcmSivKeyProto.setDefaultVersion((AesGcmSivKeyProto) builder.b);
                return (AesGcmSivKeyProto) builder.i();
            }

            @Override
            public final TinkKeyProtoOrBuilder parseKeyFormat(ListOperation serialized)
                    throws com.google.crypto.tink.shaded.protobuf.q {
                return AesGcmSivKeyFormatProto.parseFrom(serialized, com.google.crypto.tink.shaded.protobuf.j.a());
            }

            @Override
            public final void validateKeyFormat(TinkKeyProtoOrBuilder keyFormatMessage)
                    throws GeneralSecurityException {
                // Only the requested key size is checked for a format, against the shared AES size
                // rule.
                KeyValidator.validateAesKeySize(((AesGcmSivKeyFormatProto) keyFormatMessage).getKeySize());
            }
        };
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final TinkKeyProtoOrBuilder parseKey(ListOperation serialized)
            throws com.google.crypto.tink.shaded.protobuf.q {
        return AesGcmSivKeyProto.parseFrom(serialized, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final void validateKey(TinkKeyProtoOrBuilder keyMessage)
            throws GeneralSecurityException {
        AesGcmSivKeyProto key = (AesGcmSivKeyProto) keyMessage;
        KeyValidator.validateVersion(key.getVersion());
        // The length is measured from the stored key bytes, so a key holding 32 bytes is checked
        // as size 32.
        KeyValidator.validateAesKeySize(key.getKeyValue().size());
    }

    public AesGcmSivKeyManager(Class keyClass, KeyManagerBase.PrimitiveFactoryBase[] factories) {
        super(keyClass, factories);
    }
}
