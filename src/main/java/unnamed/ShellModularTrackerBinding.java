/*
 * Inflates the modular tracker layout with no parent and looks up each of its views once, keeping
 * them in public final fields. Callers can then reach the card, its three tiers of titles and
 * descriptions, the progress indicators and the loading and confetti animations without searching
 * the tree again. The constructor is private, so inflate is the only way to build the binding.
 * inflate casts the inflated top element to FrameLayout, so the layout must have one at its top or
 * it fails with a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.progressindicator.ShellProgressIndicator;
import com.telnono.b2c.designsystem.progressindicator.ShellStepProgressIndicator;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** View binding of R.layout.shell_modular_tracker (ShellModularTracker's content; declared nowhere, written from its callers). */
public final class ShellModularTrackerBinding implements ViewBinding {
    /**
     * The inflated top-level view; getRoot returns this same object, typed as FrameLayout.
     */
    public final FrameLayout root;
    public final CardView shellModularTrackerView;
    public final ImageView backgroundImage;
    /**
     * The label and its supporting text sit above the tiers; the barrier keeps constraints clear
     * of whichever of the two is taller.
     */
    public final ShellLabel labelTracker;
    public final Barrier supportLabelBarrier;
    public final ShellTextView shellModularTrackerSupportingText;
    public final View shellCardActivationTopDivider;
    public final LinearLayout primaryLayout;
    /**
     * The primary tier offers three ways to show progress: a continuous bar, a step indicator and
     * an animation. The binding only holds them and shows or hides none of them.
     */
    public final ShellTextView shellModularTrackerTitle;
    public final ShellTextView shellModularTrackerDescription;
    public final ShellProgressIndicator continuousProgressIndicator;
    public final ShellStepProgressIndicator stepProgressIndicator;
    public final ShellLottieView progressAnimation;
    /**
     * The secondary tier has its own icon, texts and two progress indicators. The barrier sets the
     * margin that its texts keep from the icon.
     */
    public final ConstraintLayout secondaryLayout;
    public final ImageView shellModularTrackerSecondaryIcon;
    public final Barrier secondaryMargin;
    public final ShellTextView shellModularTrackerSecondaryTitle;
    public final ShellTextView shellModularTrackerSecondaryDescription;
    public final ShellProgressIndicator continuousProgressIndicatorSecondary;
    public final ShellStepProgressIndicator stepProgressIndicatorSecondary;
    /**
     * The tertiary tier has only a title and a description, with no progress view.
     */
    public final LinearLayout tertiaryTrackerLayout;
    public final ShellTextView shellModularTrackerTertiaryTitle;
    public final ShellTextView shellModularTrackerTertiaryDescription;
    /**
     * The overlay and animation for the loading state are separate from the confetti animation and
     * its wrapper below.
     */
    public final View loadingOverlay;
    public final ShellLottieView loadingAnimation;
    public final FrameLayout confettiAnimationWrapper;
    public final ShellLottieView confettiAnimation;

    /**
     * Each lookup searches the whole inflated tree by id. When an id is absent from the layout,
     * findViewById returns null, and that field is left null rather than failing here.
     */
    private ShellModularTrackerBinding(FrameLayout root) {
        this.root = root;
        this.shellModularTrackerView = root.findViewById(R.id.shellModularTrackerView);
        this.backgroundImage = root.findViewById(R.id.backgroundImage);
        this.labelTracker = root.findViewById(R.id.labelTracker);
        this.supportLabelBarrier = root.findViewById(R.id.supportLabelBarrier);
        this.shellModularTrackerSupportingText = root.findViewById(R.id.shellModularTrackerSupportingText);
        this.shellCardActivationTopDivider = root.findViewById(R.id.shellCardActivationTopDivider);
        this.primaryLayout = root.findViewById(R.id.primaryLayout);
        this.shellModularTrackerTitle = root.findViewById(R.id.shellModularTrackerTitle);
        this.shellModularTrackerDescription = root.findViewById(R.id.shellModularTrackerDescription);
        this.continuousProgressIndicator = root.findViewById(R.id.continuousProgressIndicator);
        this.stepProgressIndicator = root.findViewById(R.id.stepProgressIndicator);
        this.progressAnimation = root.findViewById(R.id.progressAnimation);
        this.secondaryLayout = root.findViewById(R.id.secondaryLayout);
        this.shellModularTrackerSecondaryIcon = root.findViewById(R.id.shellModularTrackerSecondaryIcon);
        this.secondaryMargin = root.findViewById(R.id.secondaryMargin);
        this.shellModularTrackerSecondaryTitle = root.findViewById(R.id.shellModularTrackerSecondaryTitle);
        this.shellModularTrackerSecondaryDescription = root.findViewById(R.id.shellModularTrackerSecondaryDescription);
        this.continuousProgressIndicatorSecondary = root.findViewById(R.id.continuousProgressIndicatorSecondary);
        this.stepProgressIndicatorSecondary = root.findViewById(R.id.stepProgressIndicatorSecondary);
        this.tertiaryTrackerLayout = root.findViewById(R.id.tertiaryTrackerLayout);
        this.shellModularTrackerTertiaryTitle = root.findViewById(R.id.shellModularTrackerTertiaryTitle);
        this.shellModularTrackerTertiaryDescription = root.findViewById(R.id.shellModularTrackerTertiaryDescription);
        this.loadingOverlay = root.findViewById(R.id.loadingOverlay);
        this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
        this.confettiAnimationWrapper = root.findViewById(R.id.confettiAnimationWrapper);
        this.confettiAnimation = root.findViewById(R.id.confettiAnimation);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent and attachToParent false ignores the root's layout_ attributes.
     * The caller must add getRoot() to a container itself and set any layout params there.
     */
    public static ShellModularTrackerBinding inflate(LayoutInflater inflater) {
        return new ShellModularTrackerBinding((FrameLayout) inflater.inflate(R.layout.shell_modular_tracker, null, false));
    }
}
