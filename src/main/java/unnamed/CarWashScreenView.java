package unnamed;

/**
 * Screen operations the car wash presenter drives.
 */
public interface CarWashScreenView {
    void showProducts(MessageDialogModel model);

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
}
