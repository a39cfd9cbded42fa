/*
 * Swallows LightweightCancellationException as already handled and passes any other exception to
 * cancelImpl, returning its result.
 */
package unnamed;

public final class CancelAwareContinuation<T> extends ResumableContinuation<T> {
  @Override
  public final boolean handleException(Throwable exception) {
    if (exception instanceof LightweightCancellationException) {
      // Ignore
      return true;
    }
    return cancelImpl(exception);
  }

  public CancelAwareContinuation(Continuation2 delegate, Context2 context) {
    super(delegate, context);
  }
}
