package unnamed;

import android.app.Application;

import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's analytics service (AnalyticsFacade over the Adobe SDK): its set-up on the application,
 * foreground and background, user identity, and the tracked states, screens, events and actions.
 */
public interface AnalyticsClient {
    void initialize(Application application);

    void resume();

    void pause();

    void flush();

    void fetchDeepLink(String url, PaymentCallback callback);

    void setTags(Set<String> tags);

    void setUserIdentity(String userId, AnalyticsAuthenticationState state);

    void setInstallId(String uuid);

    void setProperty(String property);

    String getSessionId();

    void trackState(String state, LinkedHashMap params);

    void trackScreen(String screenName, LinkedHashMap params);

    void trackEvent(String eventId, Map<String, String> params);

    void trackInteraction(String page, String interactionType, Map<String, String> params);

    void trackAction(String eventName);
}
