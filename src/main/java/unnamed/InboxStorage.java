package unnamed;

import com.telnono.fireblade.domain.model.inbox.InboxMessageType;

import java.util.ArrayList;

/**
 * Inbox storage definition.
 */
public interface InboxStorage {

    /**
     * Delete a message from the storage by message id.
     *
     * @param messageId The message id.
     */
    void deleteMessage(String messageId);

    /**
     * Get the sessionId from the storage
     *
     * @return The session identifier.
     */
    String getSessionId();

    /**
     * Return the messages from the storage of the given type.
     *
     * @param type         The {@link InboxMessageType} indicating the type of messages to return.
     * @return The list of messages.
     */
    ArrayList getMessages(InboxMessageType type);

    /**
     * Given a {@link InboxMessageType}, it return the number of messages available.
     *
     * @param type The {@link InboxMessageType}.
     * @return The number of messages.
     */
    int countMessages(InboxMessageType type);

    /**
     * Mark a message of the storage as read by message id.
     * @param messageId The message id.
     */
    void removeMessage(String messageId);
}
