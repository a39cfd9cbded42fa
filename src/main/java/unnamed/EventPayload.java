/*
 * Holds an event name and its attribute map in final fields; the constructor stores the map
 * reference as given.
 */
package unnamed;

import java.util.Map;

public final class EventPayload
{
    public final String name;
    public final Map<String, Object> attributes;
    
    public EventPayload(final String name, final Map<String, Object> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
