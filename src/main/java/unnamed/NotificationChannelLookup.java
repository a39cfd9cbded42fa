/*
 * Returns the notification channel registered under the fixed availability id, or null when no
 * channel has that id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelLookup {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
