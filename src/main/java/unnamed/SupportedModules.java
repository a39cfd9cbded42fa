/*
 * Shared constant list of twelve module-name strings. Arrays.asList makes it fixed-size, so add or
 * remove throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public interface SupportedModules {

    List<String> MODULE_NAMES = Arrays.asList("push", "analytics", "message_center", "in_app_v2", "automation", "named_user", "location", "channel", "chat", "contact", "preference_center", "experiment");

}
