/*
 * Static helper that reports whether a notification action allows system-generated replies.
 */
package unnamed;

import android.app.Notification;

public final class NotificationActions {
    public static boolean allowsGeneratedReplies(Notification.Action action) {
        return action.getAllowGeneratedReplies();
    }
}
