/*
 * Static helper that builds a NotificationChannel from an id, a user-visible name and an
 * importance level, passing all three straight to the constructor.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelFactory2 {
    public static NotificationChannel createChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
