/*
 * An immutable pair of a description text and a flag for showing previous receipts, with value
 * equality over both fields.
 */
package unnamed;

public final class ReceiptsHeaderState {
    public final String description;
    public final boolean showPreviousReceipts;

    public ReceiptsHeaderState(String description, boolean showPreviousReceipts) {
        Preconditions3.checkNotNullParameter(description, "description");
        this.showPreviousReceipts = showPreviousReceipts;
        this.description = description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptsHeaderState)) {
            return false;
        }
        ReceiptsHeaderState receiptsHeaderState = (ReceiptsHeaderState) obj;
        // The boolean is compared first, so the description strings are only compared when the
        // flags match.
        if (this.showPreviousReceipts != receiptsHeaderState.showPreviousReceipts) {
            return false;
        }
        return Preconditions3.areEqual(this.description, receiptsHeaderState.description);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Description "a" with true gives
        // 97 + 1231 * 31 = 38258.
        return this.description.hashCode() + ((Boolean.hashCode(this.showPreviousReceipts) + 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.showPreviousReceipts;
        String str = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("TransactionsAndReceiptsHeaderViewModelState(showPreviousReceipts=");
        sb.append(z);
        sb.append(", description=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
