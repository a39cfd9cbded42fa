package unnamed;

/**
 * The Playzone main screen's analytics.
 */
public interface PlayzoneMainTracker {
    void trackMainScreen();
}
