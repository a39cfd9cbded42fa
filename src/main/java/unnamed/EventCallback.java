/*
 * Receives either an error string or a named event with string properties.
 */
package unnamed;

import java.util.Map;

public interface EventCallback {
    void onError(String value);

    void onEvent(String name, Map<String, String> properties);
}
