package unnamed;

import java.util.Map;

/**
 * Records a business event of the app (category, action and attributes) with the monitoring
 * service; Koin binds it to NewRelicEventTracker.
 */
public interface AnalyticsService {
    void track(String category, String action, Map<String, String> attributes);
}
