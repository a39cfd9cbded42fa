/*
 * Pairs an enabled flag with a threshold; the no-argument constructor defaults them to true and
 * 3.0.
 */
package unnamed;

public final class FeatureFlagConfig {
    public final boolean enabled;
    public final double threshold;

    public FeatureFlagConfig() {
        this.enabled = true;
        this.threshold = 3.0;
    }

    public FeatureFlagConfig(final double threshold, final boolean enabled) {
        this.enabled = enabled;
        this.threshold = threshold;
    }
}
