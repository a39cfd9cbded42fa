package unnamed;

import com.urbanairship.push.PushMessage;

/**
 * Receives push messages delivered to the app.
 */
public interface PushListener {

    /**
     * Callback for receiving push notifications.
     *
     * @param message The push message.
     */
    void onPushReceived(PushMessage message);
}
