/*
 * Immutable record of an amount with its currency, a code and an enabled flag. The no-argument
 * constructor gives a disabled record with zero amount and empty strings.
 */
package unnamed;

public final class StatusRecord {
    public final double amount;
    public final String code;
    public final String currency;
    public final boolean enabled;

    public StatusRecord() {
        this.enabled = false;
        this.amount = 0.0d;
        this.currency = "";
        this.code = "";
    }

    public StatusRecord(double amount, String currency, String code, boolean enabled) {
        this.enabled = enabled;
        this.amount = amount;
        this.currency = currency;
        this.code = code;
    }
}
