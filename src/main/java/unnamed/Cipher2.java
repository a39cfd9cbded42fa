/*
 * Declares a two-way byte-array transform, encrypt and decrypt, either of which may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Cipher2 {
   byte[] decrypt(byte[] input) throws GeneralSecurityException;

   byte[] encrypt(byte[] input) throws GeneralSecurityException;
}
