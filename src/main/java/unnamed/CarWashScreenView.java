package unnamed;

/**
 * Screen operations the car wash presenter drives. The prompt's model is LocationPromptContent, which
 * Kotlin callers name MessageDialogModel (an alias Java can't see).
 */
public interface CarWashScreenView {
    void showProducts(LocationPromptContent model);

    void setTitle(String title, boolean visible);

    void showRetry();

    void showEmptyState();

    void hideProgress();

    void showProgress();

    void showMessage(String message);

    void navigateBack();

    boolean isVisible();

    void showBeacon(CardAction action);

    void showDialog();

    void dismissDialog();

    void setLoading(boolean loading);

    boolean shouldShowLocationRationale();
}
