package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The message centre's inbox: its messages by id, in the order they came, and the credentials of
 * the inbox user (which the push service's server creates; none until it has).
 */
public final class MessageStore {
    public static final Object LOCK = new Object();
    public final Map<String, StoredMessage> messages = new LinkedHashMap<>();
    public final Credentials credentials = new Credentials();

    public final StoredMessage getMessage(String messageId) {
        synchronized (LOCK) {
            return this.messages.get(messageId);
        }
    }

    /** The messages not deleted that the filter accepts (all of them when it is null), the newest sent first. */
    public final ArrayList<StoredMessage> getMessages(Predicate2<StoredMessage> filter) {
        ArrayList<StoredMessage> result = new ArrayList<>();
        synchronized (LOCK) {
            for (StoredMessage message : this.messages.values()) {
                if (!message.deleted && (filter == null || filter.apply(message))) {
                    result.add(message);
                }
            }
        }
        result.sort((a, b) -> a.sentDate == b.sentDate ? a.messageId.compareTo(b.messageId) : Long.compare(b.sentDate, a.sentDate));
        return result;
    }

    public final void markMessagesRead(Set<String> messageIds) {
        synchronized (LOCK) {
            for (String messageId : messageIds) {
                StoredMessage message = this.messages.get(messageId);
                if (message != null) {
                    message.unread = false;
                }
            }
        }
    }

    public final void deleteMessages(Set<String> messageIds) {
        synchronized (LOCK) {
            this.messages.keySet().removeAll(messageIds);
        }
    }

    public static final class Credentials {
        public String user;
        public String password;

        public final String getUser() {
            return this.user;
        }

        public final String getPassword() {
            return this.password;
        }
    }
}
