package unnamed;

/**
 * The SSO opt-in that follows a newsletter consent change: the same value.
 */
public final class SsoOptInParams {
    public final boolean optIn;

    public SsoOptInParams(boolean optIn) {
        this.optIn = optIn;
    }
}
