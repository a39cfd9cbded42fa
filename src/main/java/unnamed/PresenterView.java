/*
 * Declares the screen operations a presenter can call: messages, toasts, dialogs, loading, URLs,
 * tracking, refresh and close.
 */
package unnamed;

import java.util.Map;

public interface PresenterView {
    void showMessage(String message);

    void close();

    InboxMessageViewModel getRouter();

    void trackEvent(String eventName, Map<String, String> map);

    void hideLoading();

    void openUrl(String url, String title);

    void refresh();

    void showToast(String message);

    void showDialog();
}
