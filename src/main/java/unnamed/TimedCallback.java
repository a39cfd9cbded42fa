package unnamed;

/**
 * Callback for a countdown that reports each progress step and the point where it is ready.
 */
public interface TimedCallback {

    void onReady();

    void onProgress(long countdown, CountdownListener state);
}
