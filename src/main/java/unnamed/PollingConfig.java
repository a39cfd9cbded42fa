/*
 * Polling settings: whether polling runs, and its initial and maximum delays in seconds. The
 * defaults are enabled, 30 seconds initial and 600 seconds at most.
 */
package unnamed;

public final class PollingConfig {

    public final boolean enabled;

    public final double initialDelaySeconds;

    public final double maxDelaySeconds;

    public PollingConfig() {
        this(true, 30.0, 600.0);
    }

    public PollingConfig(boolean enabled, double initialDelaySeconds, double maxDelaySeconds) {
        this.enabled = enabled;
        this.initialDelaySeconds = initialDelaySeconds;
        this.maxDelaySeconds = maxDelaySeconds;
    }
}
