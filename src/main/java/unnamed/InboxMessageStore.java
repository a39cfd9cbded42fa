/*
 * Adapts the message store shared through CoreHolder to the inbox interface. It builds a session
 * id from the store credentials and converts stored messages into InboxMessage values typed EV or
 * FUEL from their Type extra. It also counts messages and marks single messages deleted or read.
 * Each mutating call first sets the flag on the StoredMessage and then passes a one-element id set
 * to the store. Repeating a call on a message already deleted or read, or on an unknown id,
 * therefore does nothing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import com.telnono.fireblade.domain.model.inbox.InboxMessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InboxMessageStore implements InboxStorage {
    // Base64 of "user:password" from the message store credentials
    @Override
    public final String getSessionId() {
        // The joined string is encoded as UTF-8, so non-ASCII credentials become multi-byte
        // sequences before encoding.
        byte[] bytes = (CoreHolder.shared().messageStore.credentials.getUser() + ":" + CoreHolder.shared().messageStore.credentials.getPassword()).getBytes(Charsets.UTF_8);
        Preconditions3.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The encoded value has no line breaks.
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Preconditions3.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    @Override
    public final void deleteMessage(String messageId) {
        Preconditions3.checkNotNullParameter(messageId, "messageId");
        StoredMessage message = CoreHolder.shared().messageStore.getMessage(messageId);
        if (message != null && !message.deleted) {
            message.deleted = true;
            HashSet set = new HashSet<>();
            set.add(message.messageId);
            CoreHolder.shared().messageStore.deleteMessages(set);
        }
    }

    @Override
    public final ArrayList getMessages(InboxMessageType messageType) {
        // Every stored message is fetched with a null argument, and filtering by type is done
        // afterwards on the converted items.
        ArrayList stored = CoreHolder.shared().messageStore.getMessages(null);
        // The list is presized to the stored count because each stored message yields exactly one
        // item.
        int capacity = CollectionUtils.sizeOf(stored);
        ArrayList items = new ArrayList<>(capacity);
        for (StoredMessage message : (ArrayList<StoredMessage>) stored) {
            Preconditions3.checkNotNull(message);
            String id = message.messageId;
            Preconditions3.checkNotNullExpressionValue(id, "getMessageId(...)");
            String title = message.title;
            Preconditions3.checkNotNullExpressionValue(title, "getTitle(...)");
            String content = message.bodyUrl;
            Preconditions3.checkNotNullExpressionValue(content, "getMessageBodyUrl(...)");
            long sentDate = message.sentDate;
            Date created = new Date(sentDate);
            // read is the inverse of the stored unread flag.
            boolean read = !message.unread;

            BaseBundle bundle = new Bundle();
            // The extras are copied into a Bundle as strings so the Type key can be read; a
            // non-String key or value throws ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) message.extras.entrySet()) {
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
            // A Type extra matching "EV", with the true flag passed to matches, gives EV; any
            // other value gives FUEL.
            InboxMessageType type = StringUtils2.matches(bundle.getString("Type"), "EV", true) ? InboxMessageType.EV
                    : InboxMessageType.FUEL;

            items.add(new InboxMessage(id, title, content, created, read, type));
        }

        // A null messageType returns every converted message; otherwise only items whose type
        // equals it are kept, in the same order.
        if (messageType != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : items) {
                if (((InboxMessage) item).type == messageType) {
                    filtered.add(item);
                }
            }
            items = filtered;
        }

        return items;
    }

    @Override
    public final int countMessages(InboxMessageType messageType) {
        int count;
        // With a type, only unread messages of that type are counted. Without one, the size of the
        // store's whole message list is returned, so read messages count too.
        if (messageType != null) {
            // Unread messages of the given type
            ArrayList messages = this.getMessages(messageType);
            boolean empty = messages.isEmpty();
            count = 0;
            if (!empty) {
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    // ++count < 0 catches the int count wrapping past Integer.MAX_VALUE.
                    // throwCountOverflow is called first, and throw null raises a
                    // NullPointerException only if that call returns.
                    if (!((InboxMessage) iterator.next()).isRead && ++count < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            MessageStore store = CoreHolder.shared().messageStore;
            // The list size is read while holding MessageStore.LOCK.
            synchronized (MessageStore.LOCK) {
                count = store.messages.size();
            }
        }

        return count;
    }

    @Override
    public final void removeMessage(String messageId) {
        Preconditions3.checkNotNullParameter(messageId, "messageId");
        StoredMessage message = CoreHolder.shared().messageStore.getMessage(messageId);
        // Marks the message read rather than deleted. Unknown ids and messages already read are
        // ignored.
        if (message != null && message.unread) {
            message.unread = false;
            HashSet set = new HashSet<>();
            set.add(message.messageId);
            CoreHolder.shared().messageStore.markMessagesRead(set);
        }
    }
}
