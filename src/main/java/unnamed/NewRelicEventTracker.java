/*
 * Forwards analytics to the New Relic Android agent. Interaction names go to
 * NewRelic.setInteractionName, and both recordEvent and track send a custom event with the given
 * category, action and attributes. The nested TrackerProvider hands out the global Koin instance.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.newrelic.agent.android.NewRelic;

import java.util.Map;

public final class NewRelicEventTracker implements EventTracker, AnalyticsService {

  public static final TrackerProvider factory = new TrackerProvider();

  @Override public final void setInteractionName(String name) {
    NewRelic.setInteractionName(name);
  }

  @Override public final void recordEvent(String category, String action,
      Map<String, String> attributes) {
    // The raw Map cast lets the String-valued map pass where the agent's parameter type is
    // Map<String, Object>.
    NewRelic.recordCustomEvent(category, action, (Map) attributes);
  }

  @Override public final void track(String category, String action, Map<String, String> attributes) {
    recordEvent(category, action, attributes);
  }

  public static final class TrackerProvider implements KoinComponent {

    @Override public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
    }
  }
}
