/*
 * Builds a JCA engine object from an algorithm name and an optional Provider, with one
 * implementation each for KeyFactory, Mac and Cipher. Each implementation uses the
 * provider-specific getInstance overload when a provider is given and the default lookup
 * otherwise. Callers can therefore pass null to search the installed providers in their usual
 * order. Unknown algorithms or providers surface as the GeneralSecurityException thrown by the JCA
 * call.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public interface CryptoInstanceFactory<T> {
    /**
     * The implementations implement the raw interface, so they return Object and the caller casts
     * to the engine type.
     */
    T getInstance(String algorithm, Provider provider) throws GeneralSecurityException;

    public static final class KeyFactoryProvider implements CryptoInstanceFactory {
        @Override
        public final Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyFactory.getInstance(algorithm);
            }
            return KeyFactory.getInstance(algorithm, provider);
        }
    }

    public static final class MacProvider implements CryptoInstanceFactory {
        @Override
        public final Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Mac.getInstance(algorithm);
            }
            return Mac.getInstance(algorithm, provider);
        }
    }

    public static final class CipherProvider implements CryptoInstanceFactory {
        @Override
        public final Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Cipher.getInstance(algorithm);
            }
            return Cipher.getInstance(algorithm, provider);
        }
    }
}
