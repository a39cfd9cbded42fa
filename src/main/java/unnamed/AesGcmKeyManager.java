/*
 * Manages AES-GCM keys: it names the key type URL, parses and validates serialized keys and key
 * formats, and creates new random keys of the requested size. The factory from createKeyFactory
 * makes fresh keys from a format, while parseKey and validateKey handle keys that already exist.
 * Both paths check the AES key size through KeyValidator.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends BaseKeyManager {
    public AesGcmKeyManager(Class cls, BaseKeyManager.PrimitiveCreator[] creators) {
        super(cls, creators);
    }

    @Override
    public final String getTypeUrl() {
        // This string identifies the key type the manager handles, so it has to match the type URL
        // carried by the keys it is given.
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final BaseKeyManager.FormatFactory<AesGcmKeyFormatProto, AesGcmKeyProto> createKeyFactory() {
        return new BaseKeyManager.FormatFactory(AesGcmKeyFormatProto.class) {

            @Override
            public final Object createKey(ProtoMessage keyFormat) throws GeneralSecurityException {
                AesGcmKeyFormatProto format = (AesGcmKeyFormatProto) keyFormat;
                GeneratedMessageLite.a newKey = AesGcmKeyProto.newBuilder();
                // The key length in bytes comes from the format. For example, a key size of 16
                // yields 16 random bytes, which is a 128-bit key.
                byte[] keyBytes = RandomBytes.generate(format.getKeySize());
                ListOperation.ArrayBacked keyValue = ListOperation.copyFrom(keyBytes, 0, keyBytes.length);
                newKey.k();
                AesGcmKeyProto.setKeyValue((AesGcmKeyProto) newKey.b, keyValue);
                newKey.k();
                // The built key carries the random bytes plus a reset version field.
                AesGcmKeyProto.resetVersion((AesGcmKeyProto) newKey.b);
                return (AesGcmKeyProto) newKey.i();
            }

            @Override
            public final ProtoMessage parseKeyFormat(ListOperation byteString) throws com.google.crypto.tink.shaded.protobuf.q {
                return AesGcmKeyFormatProto.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
            }

            @Override
            public final void validateKeyFormat(ProtoMessage format) throws GeneralSecurityException {
                // Only the requested key size is checked for a format.
                KeyValidator.validateAesKeySize(((AesGcmKeyFormatProto) format).getKeySize());
            }
        };
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        // These keys are symmetric, so the same material both encrypts and decrypts.
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final ProtoMessage parseKey(ListOperation byteString) throws com.google.crypto.tink.shaded.protobuf.q {
        return AesGcmKeyProto.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.j.a());
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        AesGcmKeyProto keyProto = (AesGcmKeyProto) key;
        // Existing keys are checked for version first, then for the length of the actual key bytes
        // rather than a declared size.
        KeyValidator.validateVersion(keyProto.getVersion());
        KeyValidator.validateAesKeySize(keyProto.getKeyValue().size());
    }
}
