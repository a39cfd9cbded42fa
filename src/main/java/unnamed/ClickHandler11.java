/*
 * One click listener shared by two screens. The kind given to the constructor picks the action,
 * and target is cast to the screen type that kind expects; pairing a kind with the wrong object
 * throws ClassCastException on the first click.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.BannerAction;
import com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity;

public final class ClickHandler11 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler11(Object obj, int index) {
        this.kind = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Only kind 0 has its own case; every other value, not just 1, falls to the
        // terms-and-privacy branch.
        switch (this.kind) {
            // Kind 0 goes back from the recharge speed info screen.
            case 0:
                EvRechargeSpeedInfoFragment fragment = (EvRechargeSpeedInfoFragment) target;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                ((EvRechargeSpeedInfoViewModel) fragment.viewModel.getValue()).navigator.onBackPressed();
                return;
            // Kind 1, the More tab banner's secondary action, is ClickListenerAdapter's 2.
            default:
                int stableFlag = TermsAndPrivacyActivity.$stable;
                TermsAndPrivacyActivity activity = (TermsAndPrivacyActivity) target;
                Preconditions3.checkNotNullParameter(activity, "this$0");
                TermsAndPrivacyViewModel viewModel3 = (TermsAndPrivacyViewModel) activity.viewModel.getValue();
                TermsAndPrivacyScreen screen = viewModel3.screen;
                TermsAndPrivacyScreenParams model = screen.getModel();
                // A null model counts as not a terms-acceptance screen. Only in the acceptance
                // flow is the accepted flag reset to false before the screen is hidden; otherwise
                // it is only hidden.
                if (model != null ? model.isTermsAcceptance : false) {
                    viewModel3.termsInteractor.setTermsAccepted(false);
                }
                screen.hide();
                return;
        }
    }
}
