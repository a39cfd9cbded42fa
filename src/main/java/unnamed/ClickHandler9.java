/*
 * One click listener serving several screens: kind, fixed at construction, picks the branch in
 * onClick, and target is cast to the type that branch needs. Kind 0 calls x1 on the target; 1
 * sends a tracking event and then delegates to the receipts activity's back handler; 2 passes a
 * setting's isEnabled value to the delete-account presenter's view; any other value finishes the
 * two-factor info view model with SSOWidgetResult.CLOSE.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountActivity;
import com.telnono.fireblade.presentation.twoFactorInfo.TwoFactorInfoActivity;
import com.telnono.fireblade.presentation.uspayments.receipt.ReceiptsActivity;
import com.telnono.fireblade.presentation.widget.SSOWidgetResult;

public final class ClickHandler9 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind and target must agree; a mismatched pair is not rejected here and fails with
     * ClassCastException only when a click arrives.
     */
    public ClickHandler9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((com.braintreepayments.api.e) target).x1();
                return;
            case 1: {
                ReceiptsActivity activity = (ReceiptsActivity) target;
                // The event is sent before handleBack runs, so it is recorded even if handling the
                // back action ends the screen.
                EventTracker tracker = (ReceiptsAnalytics) activity.analyticsLazy.getValue();
                tracker.trackEvent("shellapp_tile_click",
                        MapUtils.mapOf(new KeyValue<>("shellapp_cvp", "homescreen"),
                                new KeyValue<>("shellapp_tile_clickarea", "Transaction History"),
                                new KeyValue<>("shellapp_tile_cta", "Back")));
                activity.backHandler.handleBack();
                return;
            }
            case 2: {
                SsoDeleteAccountActivity activity = (SsoDeleteAccountActivity) target;
                DeleteAccountPresenter presenter = activity.getPresenter();
                // The setting is read at click time rather than cached, so confirmDeletion always
                // receives its current value.
                boolean enabled = ((AccountSettings) presenter.settingsLazy.getValue()).isEnabled();
                presenter.view.confirmDeletion(enabled);
                return;
            }
            // Every kind other than 0, 1 or 2 lands here, so an unexpected kind treats target as a
            // TwoFactorInfoActivity.
            default: {
                TwoFactorInfoActivity activity = (TwoFactorInfoActivity) target;
                TwoFactorInfoViewModel viewModel = (TwoFactorInfoViewModel) activity.viewModelLazy.getValue();
                int result = SSOWidgetResult.CLOSE.getResult();
                viewModel.resultHandler.finishWithResult(result);
                return;
            }
        }
    }
}
