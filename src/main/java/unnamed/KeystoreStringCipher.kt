/*
 * Turns strings into text and back with an RSA key pair held in the Android key store, and creates
 * that pair on first construction if the alias is absent. The decrypt override does the
 * encrypting: text of 245 UTF-8 bytes or more is cut on code-point boundaries, and each piece is
 * RSA-encrypted with the public key, Base64-encoded and followed by a space. The encrypt override
 * does the reverse: it splits on spaces and decrypts each piece with the private key.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream

/**
 * A [StringCipher] that utilizes Android's [Cipher] API.
 */

class KeystoreStringCipher : StringCipher {

    /**
     * The key store must be loaded before it is used, which the init block does with no
     * parameters.
     */
    val keyStore = KeyStore.getInstance ( "AndroidKeyStore" )
    val keyAlias = "shellKeyAlias"
    /**
     * Inputs whose UTF-8 encoding is this many bytes or more are split into chunks of at most
     * this many bytes before RSA encryption.
     */
    val maxChunkLength = 245

    init
    {
        // Create new key if needed
        keyStore.load ( null )
        // The pair persists in the key store, so later instances reuse it instead of generating a
        // new one.
        if (! keyStore.containsAlias ( keyAlias ))
        {
            // The PKCS#1 padding allowed here matches the RSA/ECB/PKCS1Padding transformation used
            // for every chunk.
            val spec = KeyGenParameterSpec.Builder (
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT )
                    .setDigests ( KeyProperties.DIGEST_SHA256 )
                    .setEncryptionPaddings ( KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1 )
                    .build ()
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance (
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore" )
            kpg.initialize ( spec )
            kpg.generateKeyPair ()
        }
    }

    override fun encrypt( stringToDecrypt: String ): String {
        // Decrypt each space-separated chunk and join the results
        var result = ""
        // Blank pieces are skipped, so the trailing space after each chunk yields no empty decode;
        // the decrypted pieces are joined with nothing between them, undoing the earlier split.
        stringToDecrypt.split ( " " ).forEach {
                chunk ->
            if (! chunk.isBlank ()) {
                result += decryptChunk( chunk )
            }
        }
        return result
    }

    private fun decryptChunk( stringToDecrypt: String ) : String {
        val privateKeyEntry: KeyStore.PrivateKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
        // Initiate decoder
        val originalCipher = Cipher.getInstance ( "RSA/ECB/PKCS1Padding" ).apply {
            init ( Cipher.DECRYPT_MODE, privateKeyEntry.privateKey )
        }
        // Copy bytes to a list
        val bytes = CipherInputStream (
                ByteArrayInputStream ( Base64.decode ( stringToDecrypt, Base64.DEFAULT )), originalCipher ).run {
            // Reads one byte at a time until read returns -1, collecting the plaintext the cipher
            // produces.
            generateSequence { read ().takeIf { it != -1 } }.map { it.toByte () }.toList ()
        }
        // Convert list of bytes to string
        return bytes.toByteArray().toString ( Charsets.UTF_8 )
    }

    override fun decrypt( stringToEncrypt: String ) : String
    {
        // Check if it needs to be split up to fit the cipher
        if (stringToEncrypt.toByteArray ( Charsets.UTF_8 ).size < maxChunkLength) {
            return encryptChunk ( stringToEncrypt )
        }

        // Break up into chunks that fit the cipher, and encrypt each one
        var result = ""
        chunkUtf8 ( stringToEncrypt ).forEach {
                chunk ->
            result += encryptChunk ( chunk ) + " "
        }
        return result
    }

    private fun chunkUtf8 ( text: String ) : List<String>
    {
        val chunks = mutableListOf<String>()
        val current = StringBuilder ()
        var currentBytes = 0
        var i = 0
        // Steps by code point, so a surrogate pair or a multi-byte character is never split across
        // two chunks.
        while (i < text.length) {
            val cp = text.codePointAt ( i )
            val piece = String ( Character.toChars ( cp ) )
            val size = piece.toByteArray ( Charsets.UTF_8 ).size
            // Closes the current chunk before a character would push it past the limit; the
            // emptiness check keeps an empty chunk from being emitted.
            if (currentBytes + size > maxChunkLength && current.isNotEmpty ()) {
                chunks.add ( current.toString () )
                current.setLength ( 0 )
                currentBytes = 0
            }
            current.append ( piece )
            currentBytes += size
            i += Character.charCount ( cp )
        }
        // Empty text yields an empty list.
        if (current.isNotEmpty ()) chunks.add ( current.toString () )
        return chunks
    }

    fun encryptChunk ( stringToEncrypt: String ) : String
    {
        val privateKeyEntry = keyStore.getEntry ( keyAlias, null ) as KeyStore.PrivateKeyEntry
        // Initiate encoder
        val inputCipher = Cipher.getInstance( "RSA/ECB/PKCS1Padding" ).apply {
            // Encryption needs only the public key taken from the entry's certificate.
            init ( Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey )
        }
        // Encrypt string
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream ( outputStream, inputCipher )
        cipherOutputStream.write ( stringToEncrypt.toByteArray ( charset ( "UTF-8" )) )
        // For RSA the encrypted block is written only when close finishes the cipher, so the
        // output must be read after this call.
        cipherOutputStream.close ()
        // Base64.DEFAULT output contains no spaces, so the single space between chunks remains a
        // reliable separator.
        return Base64.encodeToString ( outputStream.toByteArray (), Base64.DEFAULT )
    }
}
