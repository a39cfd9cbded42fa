package unnamed;

/**
 * Analytics of the signed-in session: the user is identified to the analytics service.
 */
public interface SessionAnalytics {
    void onMessage(String userId);
}
