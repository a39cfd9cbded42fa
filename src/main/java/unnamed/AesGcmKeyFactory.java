/*
 * Builds an AES-GCM cipher primitive from a stored key message by handing the key's raw bytes to
 * AesGcmCipher.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyFactory extends BaseKeyManager.PrimitiveCreator {
    public AesGcmKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        // Any other key type fails here with a ClassCastException.
        AesGcmKeyProto keyProto = (AesGcmKeyProto) key;
        return new AesGcmCipher(keyProto.getKeyValue().toByteArray());
    }
}
