package unnamed;

/**
 * The car wash FAQ questions screen as its presenter drives it: loading shown and hidden, the FAQ
 * shown (onError), no FAQ to show (onReady), and leaving the screen (clearSession).
 */
public interface ResultListener extends BaseView {
    void showLoading();

    void hideLoading();

    void onError(Faq dto);

    void onReady();

    void clearSession();
}
