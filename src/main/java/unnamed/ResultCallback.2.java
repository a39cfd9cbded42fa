/*
 * Callback for an operation's start, its success with a T value, and its error.
 */
package unnamed;

public interface ResultCallback<T> {
    void onError(Exception p0);

    void onStart();

    void onSuccess(T p0);
}
