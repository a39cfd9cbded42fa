/*
 * Contract for building a primitive of type P from a key handle of type B, declaring both classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {
    Class<B> getKeyClass();

    Class<P> getPrimitiveClass();

    P createPrimitive(KeyHandle<B> keyHandle) throws GeneralSecurityException;
}
