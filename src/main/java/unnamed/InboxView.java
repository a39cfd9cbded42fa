package unnamed;

import java.util.List;

/**
 * View side of the inbox screen, covering loading, list, empty, error and retry states.
 */
public interface InboxView extends BaseView {
    void onMessagesLoaded();

    void showMessages(List<InboxMessage> messages);

    void showEmptyState();

    void showError();

    void onStart();

    void onStop();

    void setLoading(boolean loading);

    void clearMessages();

    void showRetry();

    InboxPresenter getPresenter();

    void hideProgress();

    void refreshList();

    void hideEmptyState();
}
