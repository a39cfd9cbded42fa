/*
 * Immutable boolean flag holder; createEnabled returns a new instance with enabled set to true.
 */
package unnamed;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public static EnabledFlag createEnabled() {
        return new EnabledFlag(true);
    }
}
