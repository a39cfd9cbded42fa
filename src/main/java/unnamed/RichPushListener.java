/*
 * Reacts to each push: when the message id from g() is non-empty and not yet in the processor's
 * MessageStore, it logs and asks the store to fetch messages.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.push.PushMessage;

public final class RichPushListener implements PushListener {
    public final PushProcessor pushProcessor;

    public RichPushListener(PushProcessor processor) {
        this.pushProcessor = processor;
    }

    @Override
    public final void onPushReceived(PushMessage pushMessage) {
        PushProcessor processor = this.pushProcessor;
        processor.getClass();
        if (!BaseUtils.isEmpty(pushMessage.g())) {
            String messageId = pushMessage.g();
            MessageStore messageStore = processor.messageStore;
            // A push for a message that is already stored triggers no fetch.
            if (messageStore.getMessage(messageId) == null) {
                UALog.d("Received a Rich Push.");
                messageStore.fetchMessages(null);
            }
        }
    }
}
