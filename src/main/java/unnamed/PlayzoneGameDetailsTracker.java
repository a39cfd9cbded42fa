package unnamed;

/**
 * The Playzone game details screen's analytics: the screen and its Play Now tile.
 */
public interface PlayzoneGameDetailsTracker {
    void trackGameDetailsScreen();

    void trackTileClickEvent();
}
