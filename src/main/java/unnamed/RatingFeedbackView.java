/*
 * Contract for a rating feedback screen: close, setRating, showError and showSuccess must be
 * implemented, while openLink and showRatingIcon have defaults that only reject null arguments and
 * do nothing else.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;

public interface RatingFeedbackView {

    final class DefaultImpls {
        /**
         * The body is only the null check, so the default showRatingIcon has no visible effect.
         */
        public static void showRatingIcon(RatingIconState ratingIconState) {
            Preconditions3.checkNotNullParameter(ratingIconState, "ratingIconState");
        }

        public static void openLink(String link) {
            Preconditions3.checkNotNullParameter(link, "link");
        }
    }

    void close();

    /**
     * Implementers that do not override this only get a NullPointerException-style check on link;
     * no link is opened.
     */
    default void openLink(String link) {
        DefaultImpls.openLink(link);
    }

    void setRating(int i, boolean z);

    void showError();

    default void showRatingIcon(RatingIconState ratingIconState) {
        DefaultImpls.showRatingIcon(ratingIconState);
    }

    void showSuccess();
}
