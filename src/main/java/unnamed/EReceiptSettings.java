/*
 * Value holder for one eReceipt flag. Equality and hashCode depend only on that flag. toString
 * prints the label in its string literal, not the class name.
 */
package unnamed;

public final class EReceiptSettings {
    public final boolean eReceipt;

    public EReceiptSettings(boolean eReceipt) {
        this.eReceipt = eReceipt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EReceiptSettings)) {
            return false;
        }
        EReceiptSettings other = (EReceiptSettings) o;
        return eReceipt == other.eReceipt;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(eReceipt);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("SsoPayments(eReceipt="), eReceipt, ")");
    }
}
