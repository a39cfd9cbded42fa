/*
 * Callback that receives an exception together with the context it arose in.
 */
package unnamed;

public interface ErrorCallback {
	void onError(ErrorContext context, Exception exception);
}
