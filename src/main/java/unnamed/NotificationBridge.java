package unnamed;

import android.content.Context;

/**
 * Contract for building and showing notifications: primary and fallback JSON data, settings, a
 * payload filter, and a build step that takes a notify id and a vibration pattern.
 */
public interface NotificationBridge {

    JsonStorage getData();

    JsonStorage getFallbackData();

    FetchResult buildNotification(Context context, int notifyId, long[] vibration);

    NotificationSettings getSettings();

    boolean shouldNotify(NotificationPayload payload);

    void showNotification(Context context, NotificationPayload payload);
}
