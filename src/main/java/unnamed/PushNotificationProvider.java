package unnamed;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/**
 * Makes the notification for a push: its arguments first, then the notification, then hears that
 * it was shown.
 */
public interface PushNotificationProvider {
    PushNotificationArguments buildMessage(Context context, PushMessage pushMessage);

    NotificationHolder createNotification(Context context, PushNotificationArguments arguments);

    void onDisplayed(Context context, Notification notification, PushNotificationArguments arguments);
}
