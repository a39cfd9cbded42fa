/*
 * Immutable value that holds a notification id, the notification to show and a foreground service
 * type, with equality over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ForegroundInfo.class != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        // The notification is dereferenced in equals and hashCode, so it must not be null.
        if (notificationId != that.notificationId) return false;
        if (foregroundServiceType != that.foregroundServiceType) return false;
        return notification.equals(that.notification);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier. For example, id 1 and type 2 give
        // 31*1+2 = 33, and then the result is 33*31 plus the notification's hash.
        int result = notificationId;
        result = 31 * result + foregroundServiceType;
        result = 31 * result + notification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{" +
                "mNotificationId=" + notificationId +
                ", mForegroundServiceType=" + foregroundServiceType +
                ", mNotification=" + notification +
                '}';
    }
}
