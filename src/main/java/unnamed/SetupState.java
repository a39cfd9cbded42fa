package unnamed;

/**
 * The Air Miles card read's parameters (ConditionalSetupTask, called with new SetupState(false)
 * by the payment setup): written from its callers, declared nowhere in the sources.
 */
public final class SetupState {
    public final boolean enabled;

    public SetupState(boolean enabled) {
        this.enabled = enabled;
    }
}
