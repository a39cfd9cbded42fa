package unnamed;

import java.util.Map;
import java.util.Set;

/** The analytics SDK as the app's analytics service drives it. */
public interface AnalyticsSdk {
    void setTags(Set<String> tags);

    String getSessionId();

    void pause();

    void resume();

    void setProperty(String property);

    void setInstallId(String installId);

    void trackAction(String action);

    void trackState(String state, Map<String, String> params);
}
