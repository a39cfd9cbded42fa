/*
 * Handles a tap on one icon of a rating bar. It selects that icon, resets every face animation,
 * notifies the bar's optional listener and shows the new choice. Tapping the icon whose animation
 * is already selected does nothing.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;

public final class RatingClickListener implements View.OnClickListener {
    /**
     * The three fields hold the bar, the tapped icon's animation view and its icon data, all fixed
     * at construction.
     */
    public final ShellLottieView animationView;
    public final RatingIcon ratingIcon;
    public final ShellRatingBar ratingBar;

    public RatingClickListener(ShellRatingBar shellRatingBar, ShellLottieView shellLottieView, RatingIcon ratingIcon) {
        this.ratingBar = shellRatingBar;
        this.animationView = shellLottieView;
        this.ratingIcon = ratingIcon;
    }

    @Override
    public void onClick(View view) {
        int i = ShellRatingBar.DEFAULT_VALUE;
        ShellRatingBar this$0 = this.ratingBar;
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        ShellLottieView this_configureRatingAnimation = this.animationView;
        Preconditions3.checkNotNullParameter(this_configureRatingAnimation, "$this_configureRatingAnimation");
        RatingIcon ratingIcon = this.ratingIcon;
        Preconditions3.checkNotNullParameter(ratingIcon, "$ratingIcon");
        // Compares the bar's current selection with this icon's view. Work happens only when the
        // selection changes, so repeated taps on the same icon neither replay the animation nor
        // notify again.
        boolean areEqual = Preconditions3.areEqual(this$0.selectedAnimation, this_configureRatingAnimation);
        if (!areEqual) {
            // All five animations are rewound to frame 0 first, so the previous choice stops
            // showing its played state before the new one is drawn.
            ShellRatingBarBinding shellRatingBarBinding = this$0.binding;
            shellRatingBarBinding.shellRatingBarAngryAnimation.resetAnimation();
            shellRatingBarBinding.shellRatingBarAngryAnimation.setFrame(0);
            shellRatingBarBinding.shellRatingBarSadAnimation.resetAnimation();
            shellRatingBarBinding.shellRatingBarSadAnimation.setFrame(0);
            shellRatingBarBinding.shellRatingBarMehAnimation.resetAnimation();
            shellRatingBarBinding.shellRatingBarMehAnimation.setFrame(0);
            shellRatingBarBinding.shellRatingBarHappyAnimation.resetAnimation();
            shellRatingBarBinding.shellRatingBarHappyAnimation.setFrame(0);
            shellRatingBarBinding.shellRatingBarHeartsAnimation.resetAnimation();
            shellRatingBarBinding.shellRatingBarHeartsAnimation.setFrame(0);
            // The selection is stored before the callback runs, so a listener that reads the bar
            // sees the new icon.
            this$0.selectedIcon = ratingIcon;
            this$0.selectedAnimation = this_configureRatingAnimation;
            UnaryFunction onRatingSelected = this$0.onRatingSelected;
            if (onRatingSelected != null) {
                // The callback receives the icon's rating state rather than the icon itself, and it
                // is optional.
                onRatingSelected.invoke(ratingIcon.state);
            }
            // With animateOnSelect the animation plays. Otherwise it jumps straight to the icon's
            // stored progress value.
            if (this$0.animateOnSelect) {
                this_configureRatingAnimation.playAnimation();
            } else {
                this_configureRatingAnimation.setProgress(ratingIcon.progress);
            }
        }
    }
}
