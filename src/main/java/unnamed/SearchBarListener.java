package unnamed;

/**
 * Told when the search bar is touched again while it is already active.
 */
public interface SearchBarListener {
    void onActiveTouch();
}
