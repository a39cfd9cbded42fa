package unnamed;

/**
 * A screen that reports its view and its back click.
 */
public interface TrackedScreen {
    void trackScreenEvent();

    void trackScreenView();
}
