/*
 * Immutable pair of an enabled flag and the ConfigEntry it goes with.
 */
package unnamed;

public final class FlaggedConfig {
    public final boolean enabled;
    public final ConfigEntry config;

    public FlaggedConfig(boolean enabled, ConfigEntry config) {

        this.enabled = enabled;
        this.config = config;
    }
}
