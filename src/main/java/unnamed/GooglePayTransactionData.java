/*
 * Value holder for one required Google Pay transaction data string; its equality, hash and text
 * form all derive from that string alone.
 */
package unnamed;

/**
 * Data class for Google Pay transaction data.
 */
public final class GooglePayTransactionData {

    /**
     * The transaction data
     */
    public final String transactionData;

    public GooglePayTransactionData(String transactionData) {
        Preconditions3.checkParameterNotNull(transactionData, "transactionData");
        this.transactionData = transactionData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GooglePayTransactionData)) {
            return false;
        }
        GooglePayTransactionData data = (GooglePayTransactionData) other;
        if (!Preconditions3.areEqual(this.transactionData, data.transactionData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares only this field, so two holders of the same string
        // give the same hash. The field is read without a null test because the constructor checks
        // it.
        return this.transactionData.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("GooglePayTransactionData(transactionData="), this.transactionData, ")");
    }
}
