package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;

public interface RatingFeedbackView {

    /**
     * Default no-op bodies that only enforce non-null arguments.
     */
    final class RatingFeedbackViewDefaults {
        public static void showRatingIcon(RatingIconState ratingIconState) {
            Preconditions3.checkNotNullParameter(ratingIconState, "ratingIconState");
        }

        public static void openLink(String link) {
            Preconditions3.checkNotNullParameter(link, "link");
        }
    }

    void close();

    void openLink(String str);

    void setRating(int i, boolean z);

    void showError();

    void showRatingIcon(RatingIconState ratingIconState);

    void showSuccess();
}
