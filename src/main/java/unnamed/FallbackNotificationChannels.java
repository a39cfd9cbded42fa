package unnamed;

import android.app.NotificationChannel;

public final class FallbackNotificationChannels {
    public static NotificationChannel createChannel(String str) {
        // Importance 3 is default importance; the channel id is fixed, so repeat calls address one
        // channel.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }
}
