package unnamed;

/**
 * Callbacks a view implements to close, stop loading, and show messages or titled confirmations.
 */
public interface SessionView extends MvpView {
    void dismiss();

    void hideLoading();

    void showConfirmation(String title, String message);

    void showMessage(String message);
}
