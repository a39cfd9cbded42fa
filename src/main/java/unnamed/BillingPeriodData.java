/*
 * Abstract base giving every subclass one timestamp, fixed at construction.
 */
package unnamed;

public abstract class BillingPeriodData {
    public final long timestamp;

    public BillingPeriodData(long timestamp) {
        this.timestamp = timestamp;
    }
}
