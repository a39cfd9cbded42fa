/*
 * Adapts the rating feedback contract to the PayPal register-password screen. Error and close both
 * fire the view model's close trigger; error first dismisses through the view model's activity.
 * Rating and success calls are ignored, and link and icon handling use the interface defaults.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.fireblade.presentation.sso.register.SsoPayPalRegisterPasswordActivity;

public final class SsoPasswordCallback implements RatingFeedbackView {
    public final SsoPayPalRegisterPasswordActivity activity;

    @Override 
    public final void showError() {
        // The view model is fetched on each call, so it must be available whenever the callback
        // fires.
        SsoPayPalPasswordViewModel viewModel = this.activity.getViewModel();
        viewModel.activity.dismiss();
        viewModel.closeTrigger.fire();
    }

    @Override 
    public final void openLink(String str) {
        RatingFeedbackView.DefaultImpls.openLink(str);
    }

    /**
     * Rating changes are ignored on this screen.
     */
    @Override 
    public final void setRating(int rating, boolean z) {
    }

    @Override 
    public final void showRatingIcon(RatingIconState ratingIconState) {
        RatingFeedbackView.DefaultImpls.showRatingIcon(ratingIconState);
    }

    @Override 
    public final void showSuccess() {
    }

    public SsoPasswordCallback(SsoPayPalRegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void close() {
        this.activity.getViewModel().closeTrigger.fire();
    }
    
}
