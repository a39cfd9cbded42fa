package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A class that implements AEAD using an IND-CPA encryption scheme and a MAC.
 *
 * <p>AEAD encryption works by symmetric encryption using CPA secure cipher first, and then computing a MAC on the cipher text.
 */
public final class AuthenticatedCipher implements Aead {
    /** The encryption component of the AEAD */
    public final Cipher2 cipher;
    /** The MAC function used for computing the integrity of the cipher text and associated data **/
    public final MacFunction mac;
    /** Size of the tag. The tag is the last tagLength bytes of the cipher text. */
    public final int tagLength;

    public AuthenticatedCipher(Cipher2 cipher, MacFunction mac, int tagLength) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        // Null associated data is treated exactly like an empty array, so both produce the same
        // tag.
        byte[] ad;
        if (associatedData == null) {
            ad = new byte[0];
        } else {
            ad = associatedData;
        }
        // The MAC input is ad || ciphertext || bit length of ad as an 8-byte big-endian long; e.g.
        // 5 bytes of ad give 40. The length field keeps the split between ad and ciphertext
        // unambiguous.
        return ByteArrays.concat(
                ciphertext, mac.compute(ByteArrays.concat(ad, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(ad.length * 8L).array(), 8))));
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        // A ciphertext shorter than the tag cannot hold one, so it is rejected before any slicing.
        if (ciphertext.length < tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] ct = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);
        byte[] ad;
        if (associatedData == null) {
            ad = new byte[0];
        } else {
            ad = associatedData;
        }
        // The tag is checked over the same layout encrypt used, and it runs before decryption so
        // unauthenticated bytes are never decrypted; verify is expected to throw on mismatch.
        mac.verify(tag, ByteArrays.concat(ad, ct, Arrays.copyOf(ByteBuffer.allocate(8).putLong(ad.length * 8L).array(), 8)));
        return cipher.decrypt(ct);
    }
}
