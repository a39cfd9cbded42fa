/*
 * Builds the AES-GCM-SIV cipher primitive from a parsed key, giving the cipher a byte array taken
 * from the key's stored value.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyFactory extends KeyManagerBase.PrimitiveFactoryBase {
    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        AesGcmSivKeyProto keyProto = (AesGcmSivKeyProto) key;
        return new AesGcmSivCipher(keyProto.getKeyValue().toByteArray());
    }

    public AesGcmSivKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }
}
