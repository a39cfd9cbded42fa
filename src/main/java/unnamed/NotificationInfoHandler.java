/*
 * A single-method callback that receives a NotificationInfo to act on.
 */
package unnamed;

public interface NotificationInfoHandler {
    void handle(NotificationInfo notificationInfo);
}
