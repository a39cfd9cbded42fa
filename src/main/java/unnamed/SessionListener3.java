package unnamed;

/**
 * Callbacks for session messages, start/stop, visibility and state changes.
 */
public interface SessionListener3 {
    void onMessage(String message);

    void onStart();

    void onStop();

    void onStateChanged(boolean enabled);

    void onShow();

    void onHide();

    void onValue(String value);
}
