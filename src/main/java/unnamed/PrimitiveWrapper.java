package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Wraps a keyset as one primitive. Encrypt puts the primary key's identifier before the
 * ciphertext, and decrypt picks keys by that prefix.
 */
public final class PrimitiveWrapper implements PrimitiveFactory {

    public static final Logger LOGGER = Logger.getLogger(PrimitiveWrapper.class.getName());

    @Override
    public Class<BlockCipherPair> getPrimitiveClass() {
        return BlockCipherPair.class;
    }

    @Override
    public Class<BlockCipherPair> getKeyClass() {
        return BlockCipherPair.class;
    }

    @Override
    public Object createPrimitive(KeyHandle keyHandle) throws GeneralSecurityException {
        // primitiveSet is assigned only after construction; encrypt and decrypt dereference it.
        PrefixedPrimitive primitive = new PrefixedPrimitive();
        primitive.primitiveSet = keyHandle;
        return primitive;
    }

    public static final class PrefixedPrimitive implements BlockCipherPair {

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Output is the primary key's identifier followed by the primary primitive's
            // ciphertext.
            return ByteArrays.concatBytes(
                    this.primitiveSet.primary.getIdentifier(),
                    ((BlockCipherPair) this.primitiveSet.primary.primitive).encrypt(plaintext, associatedData));
        }

        /**
         * Tries to decrypt the ciphertext given by {@code ciphertext} using the key identified by the
         * prefix of the ciphertext; if there is no such key, or if the decryption fails, the same
         * ciphertext {@code ciphertext} using all keys in the keyset without a prefix;
         */
        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Only ciphertexts longer than the 5-byte prefix are split; shorter or equal ones go
            // straight to the keys under the empty prefix.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext,
                        5, ciphertext.length);

                for (KeyHandle.KeyEntry<BlockCipherPair> entry : this.primitiveSet.getEntries(prefix)) {
                    try {
                        // The first key under the prefix that decrypts wins; a failure is logged
                        // and the next matching key is tried.
                        return entry.primitive.decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException exception) {
                        LOGGER.info(
                                "ciphertext prefix matches a key, but cannot decrypt: " + exception.toString());
                    }
                }
            }

            // Try the keys stored under the empty prefix on the whole ciphertext.
            for (KeyHandle.KeyEntry<BlockCipherPair> entry : this.primitiveSet.getEntries(KeyPrefixes.EMPTY)) {
                // Failures here are not logged, and the loop moves on to the next key before the
                // final exception.
                try {
                    return entry.primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException exception) {

                }
            }

            // nothing works.
            throw new GeneralSecurityException("decryption failed");
        }

        public KeyHandle<BlockCipherPair> primitiveSet;
    }

}
