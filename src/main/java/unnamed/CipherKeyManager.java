/*
 * Presents a key handle's set of primitives as one Aead. Encryption always uses the primary entry
 * and puts its prefix first. Decryption picks candidate keys by the first five ciphertext bytes
 * and then falls back to keys with no prefix. The manager reports Aead as both key and primitive
 * class and wraps each handle in an AeadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class CipherKeyManager implements PrimitiveFactory {
    public static final Logger LOGGER = Logger.getLogger(CipherKeyManager.class.getName());

    @Override
    public final Class<Aead> getKeyClass() {
        return Aead.class;
    }

    @Override
    public final Object createPrimitive(KeyHandle keyHandle) throws GeneralSecurityException {
        return new AeadPrimitive(keyHandle);
    }

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    public static final class AeadPrimitive implements Aead {
        public final KeyHandle<Aead> primitiveSet;

        public AeadPrimitive(KeyHandle keyHandle) {
            primitiveSet = keyHandle;
        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Prefixed keys are tried only when the ciphertext is longer than the five-byte
            // prefix. Shorter input goes straight to the unprefixed keys.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] rest = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                // Every entry that shares the prefix is tried in turn and the first successful
                // decryption is returned. A failure is logged and the next entry is tried.
                for (KeyHandle.Entry<Aead> entry : primitiveSet.getEntries(prefix)) {
                    try {
                        return ((Aead) entry.primitive).decrypt(rest, associatedData);
                    } catch (GeneralSecurityException e) {
                        CipherKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // fall back to keys that add no prefix
            for (KeyHandle.Entry<Aead> entry2 : primitiveSet.getEntries(ByteConstants.EMPTY)) {
                try {
                    // Here the whole input is passed on untouched, since these keys add no prefix.
                    // Their failures are ignored without logging.
                    return ((Aead) entry2.primitive).decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e2) {
                }
            }
            // Reached when no prefixed or unprefixed entry decrypts the input, including when the
            // handle has no matching entries at all.
            throw new GeneralSecurityException("decryption failed");
        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Output is the primary's prefix followed by its ciphertext, which is the layout
            // decrypt splits at byte five.
            return ByteArrays.concat(primitiveSet.primary.getPrefix(), ((Aead) primitiveSet.primary.primitive).encrypt(plaintext, associatedData));
        }
    }
}
