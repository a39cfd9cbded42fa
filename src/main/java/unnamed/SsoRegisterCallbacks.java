/*
 * Implements RatingFeedbackView for the SSO register activity. Most callbacks either do nothing or
 * forward to the interface's default implementations. Only showError does real work: it takes the
 * password held by the activity's RegisterViewModel, hands it to the view model's navigator, and
 * then posts a NavigateNext event.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.fireblade.presentation.sso.register.RegisterEvent;
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel;
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

public final class SsoRegisterCallbacks implements RatingFeedbackView {
    public final SsoRegisterActivity activity;

    public SsoRegisterCallbacks(SsoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setRating(int value, boolean animated) {
    }

    @Override
    public final void showRatingIcon(RatingIconState iconState) {
        RatingFeedbackView.DefaultImpls.showRatingIcon(iconState);
    }

    @Override
    public final void openLink(String linkKey) {
        RatingFeedbackView.DefaultImpls.openLink(linkKey);
    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void showError() {
        // The view model is fetched from the activity on each call rather than stored here, so
        // this uses whatever instance the activity currently returns.
        RegisterViewModel presenter = this.activity.getViewModel();
        String password = presenter.password;
        // The navigator receives the password before NavigateNext is posted on the view model's
        // event stream.
        presenter.navigator.continueWithPassword(password);
        presenter.events.postEvent(RegisterEvent.NavigateNext.INSTANCE);
    }

    @Override
    public final void close() {
    }
}
