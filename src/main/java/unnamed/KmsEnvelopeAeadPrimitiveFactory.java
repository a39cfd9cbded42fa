/*
 * Builds the envelope AEAD primitive for a key: the key URI in its parameters selects a client
 * from KmsClientRegistry, which supplies the remote AEAD paired with the key's template.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates envelope AEAD primitives for {@code KmsEnvelopeAeadKey} keys.
 */
public final class KmsEnvelopeAeadPrimitiveFactory extends KeyManagerBase.PrimitiveProvider {
  public KmsEnvelopeAeadPrimitiveFactory(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object getPrimitive(Object key) throws GeneralSecurityException {
    EnvelopeAeadKey keyProto = (EnvelopeAeadKey) key;
    String keyUri = keyProto.getParams().getKeyUri();
    RemoteAead remote = KmsClientRegistry.get(keyUri).getAead(keyUri);
    return new EnvelopeAead(keyProto.getParams().getKeyTemplate(), remote);
  }
}
