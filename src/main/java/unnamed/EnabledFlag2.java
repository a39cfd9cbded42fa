/*
 * Wraps a single boolean that is fixed at construction time.
 */
package unnamed;

public final class EnabledFlag2 {
    public final boolean enabled;

    public EnabledFlag2(boolean enabled) {
        this.enabled = enabled;
    }
}
