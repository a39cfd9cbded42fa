package unnamed;

public interface EventHandler2 {
    /**
     * Callback that receives one NotificationInfo per invocation.
     */
    void handle(NotificationInfo notificationInfo);
}
