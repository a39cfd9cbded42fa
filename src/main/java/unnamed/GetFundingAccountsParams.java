/*
 * Holds the query options for loading funding accounts: an optional store id, a non-null
 * DataPolicy and a flag for filtering pending payment methods. Both constructors go through the
 * mask constructor, which fills in defaults before the null check on dataPolicy. equals and
 * hashCode cover all three fields, and toString labels its output
 * USPaymentsGetFundingAccountsUseCaseParams.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class GetFundingAccountsParams {
    public final boolean filterPendingPaymentMethods;
    public final DataPolicy dataPolicy;
    public final String storeId;

    /**
     * Mask 7 sets all three bits: storeId becomes null, dataPolicy becomes REMOTE and
     * filterPendingPaymentMethods becomes true.
     */
    public GetFundingAccountsParams() {
        this(null, null, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFundingAccountsParams)) {
            return false;
        }
        GetFundingAccountsParams getFundingAccountsParams = (GetFundingAccountsParams) obj;
        // storeId is compared null-safely through Preconditions3.areEqual, and dataPolicy is
        // compared by reference.
        if (!Preconditions3.areEqual(this.storeId, getFundingAccountsParams.storeId) || this.dataPolicy != getFundingAccountsParams.dataPolicy || this.filterPendingPaymentMethods != getFundingAccountsParams.filterPendingPaymentMethods) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.storeId;
        // Computes (storeIdHash * 31 + dataPolicy.hashCode()) * 31 plus the flag's hash, which is
        // 1231 for true and 1237 for false. A null storeId counts as 0, and dataPolicy is never
        // null after construction.
        return Boolean.hashCode(this.filterPendingPaymentMethods) + ((this.dataPolicy.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("USPaymentsGetFundingAccountsUseCaseParams(storeId=");
        sb.append(this.storeId);
        sb.append(", dataPolicy=");
        sb.append(this.dataPolicy);
        sb.append(", filterPendingPaymentMethods=");
        return HashListHelper.appendBoolAndString(sb, this.filterPendingPaymentMethods, ")");
    }

    /**
     * Bit 1 forces storeId to null, bit 2 swaps in REMOTE. The flag is true only when bit 4 is
     * set, so the passed values cannot set it directly. Example: mask 2 keeps storeId and sets the
     * flag false.
     */
    public GetFundingAccountsParams(String storeId, DataPolicy dataPolicy, int mask) {
        storeId = (mask & 1) != 0 ? null : storeId;
        dataPolicy = (mask & 2) != 0 ? DataPolicy.REMOTE : dataPolicy;
        Preconditions3.checkNotNullParameter(dataPolicy, "dataPolicy");
        this.storeId = storeId;
        this.dataPolicy = dataPolicy;
        this.filterPendingPaymentMethods = (mask & 4) != 0;
    }
}
