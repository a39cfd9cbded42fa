package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/**
 * Implements {@link Aead} with envelope encryption.
 *
 * <p>To make the AEAD encryption scheme work, the following procedure is used:
 * <ul>
 * <li>Create a new symmetric secret key, and encrypt it using another AEAD encryption
 *     ({@code dataAead}).
 * <li>Encrypt the data <b>separately</b> with a newly instantiated {@code Aead}
 *     primitive from the key template {@code keyTemplate}.
 * <li>Outputs: the encrypted key from the 1st step, and the encrypted data.
 * </ul>
 */
public final class EnvelopeAead implements Aead {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public final KeyTemplate keyTemplate;

    public final Aead dataAead;

    public EnvelopeAead(KeyTemplate keyTemplate, Aead dataAead) {
        this.keyTemplate = keyTemplate;
        this.dataAead = dataAead;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException {
        KeyTemplate template = keyTemplate;
        Logger logger = Registry.logger;
        MessageLite newKey;
        // Generate a new DEK according to the key template
        synchronized (Registry.class) {
            KeyManagerImpl keyManager = Registry.getKeyManagerContainerOrThrow(template.getTypeUrl()).getUntypedKeyManager();
            // The map is cast straight to Boolean, so a type URL missing from it throws
            // NullPointerException instead of this exception.
            if (!(Boolean) Registry.newKeyAllowedMap.get(template.getTypeUrl())) {
                throw new GeneralSecurityException("newKey-operation not permitted for key type " + template.getTypeUrl());
            }
            ByteString serializedKeyFormat = template.getValue();
            try {
                KeyTypeManager.KeyFactory keyFactory = keyManager.keyTypeManager.keyFactory();
                MessageLite keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
                keyFactory.validateKeyFormat(keyFormat);
                newKey = (MessageLite) keyFactory.createKey(keyFormat);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Failures parsing proto of type ".concat(keyManager.keyTypeManager.keyFactory().clazz.getName()), e);
            }
        }
        byte[] dek = newKey.toByteArray();

        // Encrypt the DEK using dataAead
        byte[] ciphertext = dataAead.encrypt(dek, EMPTY_BYTES);

        // Build an AEAD primitive from the DEK and encrypt the plaintext with it
        Aead varDataAead = (Aead) Registry.getPrimitive(keyTemplate.getTypeUrl(), dek);

        byte[] encVarDataAead = varDataAead.encrypt(plaintext, associatedData);

        // Layout: a 4-byte big-endian length of the encrypted DEK, then the encrypted DEK, then
        // the payload. For example, a 40-byte encrypted DEK and a 100-byte payload give 144 bytes.
        ByteBuffer buffer =
                ByteBuffer.allocate(4 + ciphertext.length + encVarDataAead.length);
        buffer.putInt(ciphertext.length);
        buffer.put(ciphertext);
        buffer.put(encVarDataAead);

        return buffer.array();
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            // Get the encrypted DEK from the envelope
            int encVaultSize = buffer.getInt();
            // The length must be positive and fit after the 4-byte header; a too-short input makes
            // getInt throw BufferUnderflowException, which is caught below.
            if (encVaultSize <= 0 || encVaultSize > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }

            byte[] encVault = new byte[encVaultSize];
            buffer.get(encVault, 0, encVaultSize);

            // Get the remaining bytes of the buffer
            byte[] encPayload = new byte[buffer.remaining()];
            buffer.get(encPayload, 0, buffer.remaining());

            // Decrypt the secret key first
            byte[] dek = dataAead.decrypt(encVault, EMPTY_BYTES);

            // Decrypt the remaining buffer with dek
            Aead varDataAead = (Aead) Registry.getPrimitive(keyTemplate.getTypeUrl(), dek);
            return  varDataAead.decrypt(encPayload, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
