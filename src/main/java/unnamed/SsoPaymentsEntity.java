/*
 * Immutable value holder for one eReceipt flag, with equality, hash and string form based only on
 * that flag.
 */
package unnamed;

public final class SsoPaymentsEntity {
    public final boolean eReceipt;

    public SsoPaymentsEntity(boolean eReceipt) {
        this.eReceipt = eReceipt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check only accepts other SsoPaymentsEntity objects.
        if (!(other instanceof SsoPaymentsEntity)) {
            return false;
        }
        return this.eReceipt == ((SsoPaymentsEntity) other).eReceipt;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal flags give equal hashes, 1231 for true and 1237 for false.
        return Boolean.hashCode(this.eReceipt);
    }

    @Override
    public final String toString() {
        // For example, a true flag prints as SsoPaymentsEntity(eReceipt=true).
        return "SsoPaymentsEntity(eReceipt=" + this.eReceipt + ")";
    }
}
