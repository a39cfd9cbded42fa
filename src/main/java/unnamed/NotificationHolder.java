package unnamed;

import android.app.Notification;

/**
 * A holder of a notification and its importance
 *
 * @param notification The constructed notification ready to be displayed
 * @param importance   The importance of the notification (if 0 and the notification is null, 2 is used)
 */
public final class NotificationHolder {
  public final Notification notification;
  public final int importance;
  public NotificationHolder(Notification notification, int importance) {
    this.notification = notification;
    // For example, (null, 0) stores importance 2, while a non-null notification with importance 0
    // keeps 0.
    this.importance = ((importance == 0) && (notification == null)) ? 2 : importance;
  }
}
