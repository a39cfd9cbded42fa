package unnamed;

/**
 * Exposes navigation state and view model and handles back presses.
 */
public interface BackPressHandler2 {
    IssueReport getNavigationState();

    PortViewModel getNavigationViewModel();

    void onBackPressed();
}
