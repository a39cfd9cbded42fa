/*
 * An IOException that takes a message and an optional cause.
 */
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
   public IoFailureException(String message) {
      // The one-argument form passes a null cause.
      super(message, null);
   }

   public IoFailureException(String message, Throwable cause) {
      super(message, cause);
   }
}
