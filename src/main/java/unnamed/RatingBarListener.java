/*
 * Rating feedback view whose only visible effect is to deactivate the wrapped bar on error.
 * setRating, showSuccess and close do nothing, and icon and link handling go to the interface
 * defaults.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;

public final class RatingBarListener implements RatingFeedbackView {
    public final FilterBottomSheet ratingBar;

    @Override
    public final void setRating(int rating, boolean animate) {
    }

    @Override
    public final void showRatingIcon(RatingIconState state) {
        RatingFeedbackView.DefaultImpls.showRatingIcon(state);
    }

    @Override
    public final void showError() {
        // This is the only place the bar is touched, and nothing here reactivates it.
        this.ratingBar.setActive(false);
    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void openLink(String link) {
        RatingFeedbackView.DefaultImpls.openLink(link);
    }

    @Override
    public final void close() {
    }

    public RatingBarListener(FilterBottomSheet ratingBar) {
        this.ratingBar = ratingBar;
    }
}
