/*
 * Zone provider that knows only UTC. resolve matches "UTC" in any letter case and returns null for
 * any other id. The set of available ids holds only "UTC".
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class TimeZoneProvider implements ZoneProvider {
    /**
     * Collections.singleton returns an immutable set, so callers can't add ids to it.
     */
    public static final Set<String> AVAILABLE_IDS = Collections.singleton("UTC");

    @Override
    public final TimeZoneBase resolve(String id) {
        return "UTC".equalsIgnoreCase(id) ? TimeZoneBase.UTC : null;
    }

    @Override
    public final Set<String> getAvailableIds() {
        return AVAILABLE_IDS;
    }
}
