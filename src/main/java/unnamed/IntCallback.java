/*
 * Four callbacks for start, completion, cancellation and error, each receiving an int.
 */
package unnamed;

public interface IntCallback {
    void onCancel(int i);

    void onComplete(int i);

    void onError(int i);

    void onStart(int i);
}
