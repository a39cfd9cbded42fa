package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory
{
    public static NotificationChannel createChannel(String channelName) {
        // The channel ID is fixed, so every call describes the same channel and only the display
        // name varies.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }
}
