/*
 * Holds an action name and its attribute map in two public, mutable fields.
 */
package unnamed;

import java.util.Map;

public final class ActionPayload {
    public String name;
    public Map<String,Object> attributes;

    public ActionPayload() {
        throw null;
    }

    public ActionPayload(int i) {}
}
