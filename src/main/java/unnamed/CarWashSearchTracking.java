package unnamed;

/**
 * The events of the car wash station search screen.
 */
public interface CarWashSearchTracking {
    void trackSearchClear();

    void trackSearchRun(String enteredSearchValue);

    void trackScreenView();

    void trackSearchCancel();
}
