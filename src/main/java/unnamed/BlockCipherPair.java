/*
 * Pairs encryption and decryption of byte arrays, each bound to caller-supplied associated data.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BlockCipherPair {
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

  byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
