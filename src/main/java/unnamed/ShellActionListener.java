/*
 * Callback contract for notifications: canHandle reports whether a notification is accepted, and
 * the other methods receive start, dismiss, and success or failure per action button.
 */
package unnamed;

public interface ShellActionListener {
    void onStart(NotificationInfo notificationInfo);

    boolean canHandle(NotificationInfo notificationInfo);

    void onDismiss(NotificationInfo notificationInfo);

    void onSuccess(NotificationInfo notificationInfo,NotificationActionButton notificationActionButton);
    void onFailure(NotificationInfo notificationInfo,NotificationActionButton notificationActionButton);
}
