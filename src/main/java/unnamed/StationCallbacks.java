package unnamed;

/**
 * Callbacks a station screen implements for its title, dismissal, loading and messages.
 */
public interface StationCallbacks {
    String getTitle();

    void onDismiss();

    void hideLoading();

    void showMessage(String message);
}
