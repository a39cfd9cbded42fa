/*
 * Holds an immutable name and enabled flag, which getName and isEnabled return unchanged. The name
 * is not checked and may be null.
 */
package unnamed;

public final class NamedToggle implements NamedToggle2 {
    public final boolean enabled;
    public final String name;

    public NamedToggle(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
