/*
 * Callback that reports finished work, or a failure with a message.
 */
package unnamed;

public interface ProgressListener {
    void onComplete();

    void onError(String message);
}
