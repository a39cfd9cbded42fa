package unnamed;

/**
 * Callbacks for the outcome of a retried operation.
 */
public interface RetryCallback2 {
   void onFailure();

   void onRetry();

   void onSuccess();
}
