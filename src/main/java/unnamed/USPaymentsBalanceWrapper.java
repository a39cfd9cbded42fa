/*
 * Value pairing an optional balance amount with a required balance state.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;

public final class USPaymentsBalanceWrapper {
    public final Double balanceAmount;
    public final USPaymentsBalanceState balanceState;

    public USPaymentsBalanceWrapper(Double balanceAmount, USPaymentsBalanceState balanceState) {
        Preconditions3.checkNotNullParameter(balanceState, "balanceState");
        this.balanceAmount = balanceAmount;
        this.balanceState = balanceState;
    }

    @Override
    public final int hashCode() {
        Double d = this.balanceAmount;
        // A null amount counts as 0: a null amount with state hash 7 gives 7, and amount hash 2
        // with state hash 7 gives 69.
        return ((d == null ? 0 : d.hashCode()) * 31) + this.balanceState.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads USPaymentsBalancePaymentSourceWrapper, and a null amount prints as null.
        return "USPaymentsBalancePaymentSourceWrapper(balanceAmount=" + this.balanceAmount + ", balanceState=" + this.balanceState + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USPaymentsBalanceWrapper)) {
            return false;
        }
        USPaymentsBalanceWrapper uSPaymentsBalanceWrapper = (USPaymentsBalanceWrapper) obj;
        // Amounts are compared through areEqual, so two nulls match; states are compared by
        // reference.
        return Preconditions3.areEqual(this.balanceAmount, uSPaymentsBalanceWrapper.balanceAmount) && this.balanceState == uSPaymentsBalanceWrapper.balanceState;
    }
}
