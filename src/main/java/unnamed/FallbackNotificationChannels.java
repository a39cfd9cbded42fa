package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FallbackNotificationChannels {
    public static NotificationChannel createChannel(String name) {
        // The channel id is fixed, so repeat calls address one channel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
