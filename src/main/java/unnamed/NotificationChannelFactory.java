package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelFactory
{
    public static NotificationChannel createChannel(String channelName) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel ID is fixed, so every
        // call describes the same channel and only the display name varies.
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }
}
