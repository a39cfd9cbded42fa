package unnamed;

/**
 * Reports a state with a message to whoever listens in the app (a local broadcast whose action is
 * the state).
 */
public interface AnalyticsLogger {

    void sendBroadcast(String state, String message);
}
