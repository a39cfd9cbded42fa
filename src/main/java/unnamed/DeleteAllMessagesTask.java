/*
 * A Runnable that calls deleteAll on the message store's DAO. Any Exception is logged through
 * UALog instead of propagating out of run.
 */
package unnamed;

import com.urbanairship.UALog;

public final class DeleteAllMessagesTask implements Runnable {
    public final MessageStore messageStore;

    public DeleteAllMessagesTask(MessageStore messageStore) {
        this.messageStore = messageStore;
    }

    @Override
    public final void run() {
        MessageDao operations = this.messageStore.operations;
        try {
            operations.deleteAll();
        } catch (Exception e) {
            UALog.e(e, "Failed to delete all messages!");
        }
    }
}
