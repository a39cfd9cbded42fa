package unnamed;

import com.telnono.fireblade.presentation.utils.LocalNotificationType;

/**
 * Schedules the app's local notifications (the feedback survey's reminder) and cancels them by type.
 */
public interface LocalNotificationManager {
    void cancelNotifications(LocalNotificationType type);

    void scheduleNotification(String title, String message, int delayHours, LocalNotificationType type);
}
