package unnamed;

/**
 * The EV charge-session polling intervals embedded in the dynamic configuration row.
 */
public final class EvPollingIntervals {
    public final int evPollingInterval;
    public final int evPrePluggedPollingInterval;

    public EvPollingIntervals(int evPollingInterval, int evPrePluggedPollingInterval) {
        this.evPollingInterval = evPollingInterval;
        this.evPrePluggedPollingInterval = evPrePluggedPollingInterval;
    }
}
