package unnamed;

/**
 * The no connection screen as its presenter sees it: the dialog, shown with the toggle's colours.
 */
public interface NoInternetView {
    void showNoConnection(boolean isMontblancEnabled);

    void onRetry();

    void onLoaded();
}
