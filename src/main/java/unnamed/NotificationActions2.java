/*
 * Returns the semantic action constant of a notification action straight from the platform getter.
 */
package unnamed;

import android.app.Notification;

public final class NotificationActions2 {
    public static int semanticActionOf(Notification.Action action) {
        return action.getSemanticAction();
    }
}
