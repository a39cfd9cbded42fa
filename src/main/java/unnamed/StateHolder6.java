package unnamed;

/**
 * Each instance holds its own KoinContext. enabled is always true after construction.
 */
public final class StateHolder6 {
    public final KoinContext cache = new KoinContext();
    public final boolean enabled;

    public StateHolder6() {
        enabled = true;
    }
}
