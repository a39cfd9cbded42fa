/*
 * Single-method contract that takes a Temporal and returns an adjusted Temporal.
 */
package unnamed;

public interface TemporalAdjuster {
    Temporal adjustInto(Temporal temporal);
}
