package unnamed;

/**
 * Callback with no arguments, fired once per event.
 */
public interface EventCallback {
    void onEvent();
}
