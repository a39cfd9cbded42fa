/*
 * Handles the end of a message-store load for one InAppHost. It rereads the host's message by id,
 * then sets state 1 on load failure or state 3 when the message is missing or invalid; otherwise
 * it hands the message to the host's displayer.
 */
package unnamed;

import com.urbanairship.UALog;

/**
 * Callback used for when a in-app message has finished loading.
 */
public final class InAppMessageLoadCallback implements MessageStore.LoadCallback {

    public final InAppHost host;

    public InAppMessageLoadCallback(InAppHost host) {
        this.host = host;
    }

    @Override
    public final void onLoadFinished(boolean success) {
        // The message is read before the success check, so host.message is replaced even when the
        // load fails.
        host.message = InAppMessageManager.getInstance().messageStore.getMessage(host.getMessageId());

        if (!success) {
            host.setState(1);
            return;
        }

        if (host.message == null || host.message.isInvalid()) {
            host.setState(3);
            return;
        }
        UALog.i("Loading message: " + host.message.id);
        host.displayer.display(host.message);
    }
}
