package unnamed;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/**
 * Contract for notification handling in three steps: turn a push message into NotificationInfo,
 * build a NotificationHolder from that info, then display a built Notification together with its
 * info.
 */
public interface NotificationProvider {
    NotificationInfo createNotification(Context context, PushMessage message);

    NotificationHolder buildNotificationInfo(Context context, NotificationInfo info);

    void displayNotification(Context context, Notification notification, NotificationInfo info);
}
