/*
 * Adapts CarWashBeaconFragment to RatingFeedbackView. showError tracks the "Ok, got it"
 * replacement-code tile through the fragment's presenter, and close tracks "Request code" and
 * resets the wash manager. openLink and showRatingIcon go to the interface defaults, while
 * showSuccess and setRating do nothing. The presenter is fetched from the fragment on every call.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;

public final class RatingDialogListener implements RatingFeedbackView {
    public final CarWashBeaconFragment owner;

    @Override
    public void showSuccess() {
    }

    @Override
    public void showError() {
        this.owner.getPresenter().view.trackReplacementCodeTile("Ok, got it");
    }

    @Override
    public void openLink(String url) {
        RatingFeedbackView.DefaultImpls.openLink(url);
    }

    @Override
    public void close() {
        // Closing tracks a code request and goes on to the replacement code.
        BeaconStartCarWashPresenter presenter = this.owner.getPresenter();
        presenter.view.trackReplacementCodeTile("Request code");
        presenter.washManager.reset();
    }

    @Override
    public void setRating(int stars, boolean locked) {
    }

    @Override
    public void showRatingIcon(RatingIconState iconState) {
        RatingFeedbackView.DefaultImpls.showRatingIcon(iconState);
    }

    public RatingDialogListener(CarWashBeaconFragment owner) {
        this.owner = owner;
    }
}
