/*
 * Callbacks for a message and for start, stop and dismiss events.
 */
package unnamed;

public interface Navigator4 {
    void onMessage(String message);

    void onStart();

    void onStop();

    void onDismiss();
}
