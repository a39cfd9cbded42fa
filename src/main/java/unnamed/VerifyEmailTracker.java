/*
 * Three no-argument callbacks for a verify-email outcome: failure, retry or success.
 */
package unnamed;

public interface VerifyEmailTracker {
   void onFailure();

   void onRetry();

   void onSuccess();
}
