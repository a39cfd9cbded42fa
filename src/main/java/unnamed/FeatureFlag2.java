/*
 * Exposes one check for whether a feature is switched on.
 */
package unnamed;

public interface FeatureFlag2 {
    boolean isEnabled();
}
