package unnamed;

/**
 * Receives a message plus start, stop and dismiss events.
 */
public interface Navigator4 {
    void onMessage(String message);

    void onStart();

    void onStop();

    void onDismiss();

    /** The station locator map presenter's calls (declared nowhere else): close the map screen. */
    void closeMap();

    /** Reload the map screen's stations. */
    void refreshMap();
}
