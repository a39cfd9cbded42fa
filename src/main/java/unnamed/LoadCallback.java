/*
 * Reports a load's outcome: an exception on failure, or an ErrorContext once loaded.
 */
package unnamed;

public interface LoadCallback {
    public void onError(Exception exception);

    public void onLoaded(ErrorContext context);
}
