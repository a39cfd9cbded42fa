/*
 * Single-field view state wrapping receipt details, with equals, hashCode and toString all based
 * on receiptData alone.
 */
package unnamed;

public final class EvReceiptDetailsViewState {
    public final EvReceiptDetailsData receiptData;

    public EvReceiptDetailsViewState(EvReceiptDetailsData receiptData) {
        this.receiptData = receiptData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvReceiptDetailsViewState)) {
            return false;
        }
        // Equality is delegated entirely to receiptData through Preconditions3.areEqual; no other
        // state is compared.
        if (!Preconditions3.areEqual(this.receiptData, ((EvReceiptDetailsViewState) obj).receiptData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // receiptData may be null, as the constructor accepts null.
        return this.receiptData == null ? 0 : this.receiptData.hashCode();
    }

    public final String toString() {
        return "EvReceiptDetailsViewState(receiptData=" + this.receiptData + ")";
    }
}
