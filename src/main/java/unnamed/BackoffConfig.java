/*
 * Immutable retry settings: an enabled flag, an attempt limit, a delay multiplier and a base delay
 * in seconds. ObjectsUtils.secondsToMillis converts the base delay to milliseconds on each read.
 */
package unnamed;

public final class BackoffConfig {
    public final double baseDelaySeconds;
    public final boolean enabled;
    public final int maxAttempts;
    public final double multiplier;

    public BackoffConfig() {
        // The defaults are: enabled, one attempt, multiplier 1.0 and a base delay of 10 seconds.
        this(true, 1, 1.0, 10.0);
    }

    public final long getBaseDelayMillis() {
        return ObjectsUtils.secondsToMillis(this.baseDelaySeconds);
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    public BackoffConfig(boolean enabled, int maxAttempts, double multiplier, double baseDelaySeconds) {
        this.enabled = enabled;
        this.maxAttempts = maxAttempts;
        this.multiplier = multiplier;
        this.baseDelaySeconds = baseDelaySeconds;
    }
}
