/*
 * Builds an AEAD for a KMS AEAD key: the key's URI picks the KMS client from KmsClientRegistry,
 * which then returns an Aead for that same URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsAeadPrimitiveFactory extends KeyManagerBase.PrimitiveFactory {
    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        String keyUri = ((KmsAeadKey) key).getParams().getKeyUri();
        return KmsClientRegistry.get(keyUri).getAead(keyUri);
    }

    public KmsAeadPrimitiveFactory(Class cls) {
        super(cls);
    }
}
