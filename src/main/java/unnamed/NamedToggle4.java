/*
 * Immutable NamedSetting holding a name and an enabled flag, both set at construction and returned
 * as stored.
 */
package unnamed;

public final class NamedToggle4 implements NamedSetting {
    public final String name;
    public final boolean enabled;

    public NamedToggle4(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
