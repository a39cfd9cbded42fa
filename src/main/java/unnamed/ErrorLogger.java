package unnamed;

/**
 * Sends a named event across the app (BroadcastSender sends it as a local broadcast with the
 * message under "broadcast_extra_message").
 */
public interface ErrorLogger {
    void send(String action, String message);
}
