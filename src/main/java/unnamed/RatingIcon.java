package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;

/**
 * One icon of the rating bar: the rating it stands for and the animation progress it rests at once
 * selected.
 */
public final class RatingIcon {
    public final RatingIconState state;
    public final float progress;

    public RatingIcon(RatingIconState state, float progress) {
        this.state = state;
        this.progress = progress;
    }
}
