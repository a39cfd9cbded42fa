/*
 * Immutable wrapper around one double amount, set once by the constructor.
 */
package unnamed;

public final class MoneyAmount {
    public final double value;

    public MoneyAmount(double value) {
        this.value = value;
    }
}
