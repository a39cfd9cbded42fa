/*
 * Holds one immutable boolean flag that is set at construction.
 */
package unnamed;

public final class FlagHolder2 {

    public final boolean enabled;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }
}
