/*
 * Cancellation exception that skips stack capture: fillInStackTrace, which Throwable's constructor
 * calls, sets an empty trace instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   public LightweightCancellationException(String message) {
      super(message);
   }
}
