/*
 * Callback receiving an exception together with a message string through onError.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Exception type, String message);
}
