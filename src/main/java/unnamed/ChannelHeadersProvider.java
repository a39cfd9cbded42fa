/*
 * Supplies request headers built from a PushManager's opt-in and background state, acting as an
 * AnalyticsHolder.HeadersProvider.
 */
package unnamed;

import com.urbanairship.push.PushManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChannelHeadersProvider implements AnalyticsHolder.HeadersProvider {
    public final PushManager pushManager;

    public ChannelHeadersProvider(PushManager manager) {
        this.pushManager = manager;
    }

    @Override
    public final Map getHeaders() {
        PushManager manager = this.pushManager;
        // Headers are built only when c() is true and p accepts the array {4}; otherwise an empty
        // immutable map is returned, so callers never get null.
        if (manager.c() && manager.p.d(new int[] {4})) {
            Map headers = new HashMap();
            // Values are the strings "true" or "false" from m() and n().
            headers.put("X-UA-Channel-Opted-In", Boolean.toString(manager.m()));
            headers.put("X-UA-Channel-Background-Enabled", Boolean.toString(manager.n()));
            return headers;
        }
        return Collections.emptyMap();
    }
}
