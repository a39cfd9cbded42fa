/*
 * Click handler that asks the fragment's ChooseRewardViewModel to select the REGULAR
 * savings-balance type with the regular amount from the captured Balances.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance;

public final class RegularBalanceClickListener implements View.OnClickListener {
    public final ChooseRewardFragment fragment;
    public final Balances balances;

    public RegularBalanceClickListener(ChooseRewardFragment chooseRewardFragment, Balances balances) {
        this.fragment = chooseRewardFragment;
        this.balances = balances;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseRewardFragment chooseRewardFragment = this.fragment;
        // The null checks run at click time, so a null constructor argument fails only when the
        // view is tapped.
        Preconditions3.checkNotNull(chooseRewardFragment, "this$0");
        Balances balances = this.balances;
        Preconditions3.checkNotNull(balances, "$balances");
        ((ChooseRewardViewModel) chooseRewardFragment.viewModel.getValue()).selectBalance(USPaymentsFRSavingsBalance.REGULAR, balances.regular);
    }
}
