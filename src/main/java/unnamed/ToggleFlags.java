/*
 * Mutable pair of boolean flags, both false until set.
 */
package unnamed;

public final class ToggleFlags {

    public boolean enabled;

    public boolean selected;
}
