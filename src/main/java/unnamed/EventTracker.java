package unnamed;

import java.util.Map;

/**
 * Sends interactions and custom events to the monitoring service (New Relic).
 */
public interface EventTracker {

    void setInteractionName(String name);

    void recordEvent(String category, String action, Map<String, String> attributes);
}
