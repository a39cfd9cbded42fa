package unnamed;

import android.app.Application;

import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's analytics service (AnalyticsFacade): screens, states, events and the user's identity.
 */
public interface NavigationHost2 {
    void initialize(Application application);

    void flush();

    void pause();

    void resume();

    String getSessionId();

    void setTags(Set<String> tags);

    void setUserIdentity(String userId, AnalyticsAuthenticationState state);

    void setInstallId(String uuid);

    void setProperty(String property);

    void trackState(String state, LinkedHashMap params);

    void trackScreen(String screenName, LinkedHashMap params);

    void trackEvent(String eventId, Map<String, String> params);

    void trackInteraction(String page, String interactionType, Map<String, String> params);

    void trackAction(String eventName);
}
