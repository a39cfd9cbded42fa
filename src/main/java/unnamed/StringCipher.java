/*
 * Contract for turning a string into its encrypted form and back. encrypt declares the key store,
 * key and cipher setup exceptions an implementation may throw, and decrypt declares no checked
 * exceptions.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.NoSuchPaddingException;

public interface StringCipher {

    String encrypt(String s) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException;

    String decrypt(String s);
}
