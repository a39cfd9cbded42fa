/*
 * Validates streaming cipher settings at construction and keeps only the derived key size.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

public final class StreamingCipherParams implements StreamingAead {
   public final int derivedKeySize;

   public StreamingCipherParams(byte[] ikm, int derivedKeySize, int ciphertextSegmentSize) throws InvalidAlgorithmParameterException {
      // ikm needs at least max(16, derivedKeySize) bytes; derivedKeySize 32 needs 32 or more.
      if (ikm.length >= 16 && ikm.length >= derivedKeySize) {
         KeyValidator.validateKeySize(derivedKeySize);
         // The segment size must exceed derivedKeySize + 24, so for key size 16 the smallest
         // accepted value is 41.
         if (ciphertextSegmentSize <= derivedKeySize + 24) {
            throw new InvalidAlgorithmParameterException("ciphertextSegmentSize too small");
         } else {
            Arrays.copyOf(ikm, ikm.length);
            this.derivedKeySize = derivedKeySize;
         }
      } else {
         throw new InvalidAlgorithmParameterException("ikm too short, must be >= " + Math.max(16, derivedKeySize));
      }
   }
}
