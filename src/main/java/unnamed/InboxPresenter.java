package unnamed;

import com.telnono.fireblade.domain.model.inbox.InboxMessageType;

import java.text.DateFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

/**
 * Presenter of the inbox screen: lists the stored fuel messages (or the empty state), opens a
 * message and deletes one.
 */
public final class InboxPresenter extends BaseRouterFragment<InboxNavigator> {
    public final InboxStorage storage;
    public final InboxView view;

    public InboxPresenter(InboxStorage storage, InboxView view, InboxNavigator navigator, SelectBuilder invoker) {
        super(navigator, invoker);
        this.storage = storage;
        this.view = view;
    }

    @Override
    public final void onStart() {
        view.onReset();
        view.onFlagChanged(((ConfigToggle) getKoin().get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null)).isEnabled());
        loadMessages();
    }

    /**
     * The message screen deleted its message; the list is loaded again when the screen starts.
     */
    public final void onMessageDeleted() {
        view.onCancelled();
    }

    public final void onItemClicked(InboxMessageViewModel inboxMessage) {
        view.onTextReceived(inboxMessage.id);
        router.onResult(inboxMessage);
    }

    public final void deleteItem(String itemId) {
        view.onNameReceived(itemId);
        storage.deleteMessage(itemId);
        view.onCancelled();
        // The list already dropped the row; with none left the empty state shows.
        if (storage.getMessages(InboxMessageType.FUEL).isEmpty()) {
            view.onStarted();
        }
    }

    private void loadMessages() {
        ArrayList<InboxMessage> messages = storage.getMessages(InboxMessageType.FUEL);
        if (messages.isEmpty()) {
            view.onItemsLoaded(new ArrayList<>());
            view.onStarted();
            return;
        }
        DateFormat dateFormat = DateFormat.getDateInstance();
        ArrayList<InboxMessageViewModel> items = new ArrayList<>(messages.size());
        for (InboxMessage message : messages) {
            String date = message.date == null ? "" : dateFormat.format(message.date);
            items.add(new InboxMessageViewModel(message.id, message.title, message.bodyUrl, message.isRead, date));
        }
        view.onItemsLoaded(items);
    }
}
