package unnamed;

import com.adobe.marketing.mobile.MobileCore;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The analytics SDK over Adobe Mobile Core: actions and states are sent as tracked actions with
 * their data; a session starts on each resume. Tags, the property and the install id are kept for
 * the hits that follow.
 */
public final class AdobeAnalyticsSdk implements AnalyticsSdk {
    public String sessionId = "";
    public Set<String> tags = Collections.emptySet();
    public String property;
    public String installId;

    @Override
    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        sessionId = UUID.randomUUID().toString();
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public void setInstallId(String installId) {
        this.installId = installId;
    }

    @Override
    public void trackAction(String action) {
        MobileCore.trackAction(action, Collections.<String, String>emptyMap());
    }

    @Override
    public void trackState(String state, Map<String, String> params) {
        MobileCore.trackAction(state, params);
    }
}
