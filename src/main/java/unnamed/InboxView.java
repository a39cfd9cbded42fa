package unnamed;

import java.util.ArrayList;

/**
 * View side of the inbox screen: the message list or its empty state, the delete confirmation,
 * the screen's analytics and its close.
 */
public interface InboxView extends BaseView {
    InboxPresenter getPresenter();

    void onStarted();

    void onItemsLoaded(ArrayList<InboxMessageViewModel> inboxMessages);

    void onFlagChanged(boolean isEmpty);

    void onTextReceived(String cta);

    void onCancelled();

    void onReset();

    void onNameReceived(String messageId);

    void onFinished();
}
