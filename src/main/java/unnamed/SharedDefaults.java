/*
 * A stateless ListItem with a shared INSTANCE for callers to reuse.
 */
package unnamed;

public final class SharedDefaults implements ListItem {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
