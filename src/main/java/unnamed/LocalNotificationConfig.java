/*
 * Value holder for a notification delay, with a show flag that the only constructor always sets to
 * true. Equality and the hash use both fields.
 */
package unnamed;

public final class LocalNotificationConfig {
    public final boolean showNotification;
    public final int delayNotification;

    public LocalNotificationConfig(int delayNotification) {
        this.showNotification = true;
        this.delayNotification = delayNotification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalNotificationConfig)) {
            return false;
        }
        LocalNotificationConfig vocLocalNotification = (LocalNotificationConfig) other;
        if (this.showNotification != vocLocalNotification.showNotification) {
            return false;
        }
        if (this.delayNotification != vocLocalNotification.delayNotification) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i =
                (Boolean.hashCode(this.showNotification) * 31) + Integer.hashCode(this.delayNotification);
        return i;
    }

    @Override
    public String toString() {
        // The printed name is VocLocalNotification, not the class name.
        return "VocLocalNotification(showNotification=" + this.showNotification + ", delayNotification=" + this.delayNotification + ")";
    }
}
