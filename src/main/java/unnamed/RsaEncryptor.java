/*
 * Encrypts text with an RSA public key given as Base64-encoded X.509 bytes, using the cipher
 * transformation named by the algorithm argument. The text's UTF-8 bytes are encrypted either in
 * one piece or, when usePadding is true, in chunks of at most 234 bytes, each encrypted
 * separately. Each ciphertext is Base64-encoded without line breaks, and the pieces are
 * concatenated with no separator.
 */
package unnamed;

import android.util.Base64;

import com.telnono.fireblade.remotedatasource.utils.TransformAlgorithm;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import kotlin.jvm.internal.Intrinsics;

public final class RsaEncryptor implements CryptoService {
    @Override
    public final String encrypt(String textToEncrypt, String key, boolean usePadding, TransformAlgorithm transformAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        List<byte[]> paddingByteWarpper = null;
        Intrinsics.checkNotNullParameter(textToEncrypt, "textToEncrypt");
        Intrinsics.checkNotNullParameter(transformAlgorithm, "transformAlgorithm");
        Cipher cipher = Cipher.getInstance(transformAlgorithm.getAlgorithmName());
        int index;
        // The key must be Base64 text of an X.509-encoded public key; key bytes in any other form
        // fail in generatePublic with InvalidKeySpecException.
        byte[] publicKeyByte = Base64.decode(key, Base64.DEFAULT);
        X509EncodedKeySpec x509publicKey = new X509EncodedKeySpec(publicKeyByte);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509publicKey);
        Intrinsics.checkNotNullExpressionValue(publicKey, "generatePublic(...)");
        // One initialised cipher serves every chunk, because each doFinal call resets it to this
        // initialised state.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bTextToEncrypt = textToEncrypt.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bTextToEncrypt, "getBytes(...)");
        StringBuilder results = new StringBuilder();
        // Chunk size, in bytes, for the usePadding path; each chunk becomes its own ciphertext.
        int magicMaxEncryptionBlock = 234;
        if (usePadding) {
            // For example, 500 bytes gives ceil(500/234) = 3 chunks, and 0 bytes gives 0, which
            // max raises to 1.
            int multiplier = Math.max(1, (int) Math.ceil(bTextToEncrypt.length / (double) magicMaxEncryptionBlock));
            List<byte[]> blocks = new ArrayList<>();
            paddingByteWarpper = blocks;

            index = 0;
            // Every chunk except the last is a full 234-byte block; for 500 bytes this loop fills
            // two blocks with bytes 0 to 467.
            final int lastIteration = multiplier - 1;
            for (int i = 0; i < lastIteration; ++i) {
                byte[] block = new byte[magicMaxEncryptionBlock];
                for (int j = 0; j < magicMaxEncryptionBlock; ++j) {
                    block[j] = bTextToEncrypt[index++];
                }
                blocks.add(block);
            }
            // Empty text gives multiplier 1, lastIteration 0 and a single empty block.
            byte[] block = new byte[bTextToEncrypt.length - (lastIteration * magicMaxEncryptionBlock)];
            // The last chunk takes the remainder: 500 - 2*234 = 32 bytes, and for 468 bytes it is
            // a full 234, so it never exceeds the chunk size.
            for (int j = 0; j < block.length; j++) {
                block[j] = bTextToEncrypt[index++];
            }
            blocks.add(block);
        } else {
            // Without usePadding, all the bytes go to a single doFinal call, so the whole text
            // must fit in one RSA block.
            paddingByteWarpper = ListUtils.listOf(bTextToEncrypt);
        }
        // RSA output is as long as the key's modulus, so every chunk's Base64 text has the same
        // length for a given key.
        for (byte[] bTexts : paddingByteWarpper) {
            byte[] encryptedText = cipher.doFinal(bTexts);
            String encryptedTesAsString = Base64.encodeToString(encryptedText, Base64.NO_WRAP);
            results.append(encryptedTesAsString);
        }
        String stringResult = results.toString();
        Intrinsics.checkNotNullExpressionValue(stringResult, "toString(...)");
        return stringResult;
    }
}
