/*
 * Builds a StreamingCipher from a StreamingKeyProto, using the key's raw bytes and the key size
 * from its parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyHandler.PrimitiveProvider {
    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        StreamingKeyProto key = (StreamingKeyProto) obj;
        // toByteArray copies the key bytes out of the proto before they are wrapped.
        return new StreamingCipher(new ConnectorRequest(key.getKeyValue().toByteArray()), key.getParams().getKeySize());
    }

    public ProtoKeyFactory(Class keyClass) {
        super(keyClass);
    }
}
