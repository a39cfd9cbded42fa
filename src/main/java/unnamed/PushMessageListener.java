package unnamed;

import com.urbanairship.push.PushMessage;

/**
 * Told of a push message so that the landing page actions can be set up again for it.
 */
public interface PushMessageListener {
    void refreshLandingActions(PushMessage message);
}
