/*
 * Runnable that applies one ShellModularTrackerViewModel update to a ShellModularTracker through
 * the tracker's view binding. Each nullable field of the view model works as a command: a non-null
 * value runs its step and null skips it. The steps run in a fixed order: stop animations,
 * background, loader start then stop, end-callback reset, secondary step indicator, loading
 * placeholders, and finally a visibility update when animate is set and no loading was started.
 * Later steps can overwrite earlier ones, so moving a step changes which state wins.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieDrawable;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.progressindicator.ShellStepProgressIndicator;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.trackers.ShellModularTracker;
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;
import com.shell.sitibv.motorist.america.R;

public final class ModularTrackerUpdateTask implements Runnable {
    public final ShellModularTrackerViewModel viewModel;
    public final ShellModularTracker tracker;
    public final boolean animate;

    public ModularTrackerUpdateTask(ShellModularTrackerViewModel viewModel, ShellModularTracker tracker, boolean animate) {
        this.viewModel = viewModel;
        this.tracker = tracker;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShellModularTrackerViewModel viewModel = this.viewModel;
        Preconditions3.checkNotNullParameter(viewModel, "$viewModel");
        ShellModularTracker tracker = this.tracker;
        Preconditions3.checkNotNullParameter(tracker, "this$0");
        // Only whether stopAnimations is null matters; its value is never read. A stop refreshes
        // visibility whatever animate is, then cancels and clears the progress animation.
        UnitValue unit = viewModel.stopAnimations;
        ShellModularTrackerBinding shellModularTrackerBinding = tracker.getBinding();
        if (unit != null) {
            tracker.updateViewVisibility();
            shellModularTrackerBinding.progressAnimation.cancelAnimation();
            shellModularTrackerBinding.progressAnimation.clearAnimation();
        }
        // Tri-state: null leaves the background image as it is, true shows it and false hides it.
        Boolean bool = viewModel.showBackground;
        if (bool != null) {
            if (bool.booleanValue()) {
                ImageView backgroundImage = shellModularTrackerBinding.backgroundImage;
                Preconditions3.checkNotNullExpressionValue(backgroundImage, "binding.backgroundImage");
                ViewExtensions.show(backgroundImage);
            } else {
                ImageView backgroundImage = shellModularTrackerBinding.backgroundImage;
                Preconditions3.checkNotNullExpressionValue(backgroundImage, "binding.backgroundImage");
                ViewExtensions.hide(backgroundImage);
            }
        }
        // Any non-null showLoaderClick makes the overlay transparent and starts the looping loader
        // animation.
        Object obj = viewModel.showLoaderClick;
        ShellLottieView shellLottieView = shellModularTrackerBinding.loadingAnimation;
        if (obj != null) {
            shellModularTrackerBinding.loadingOverlay.setAlpha(0.0f);
            shellLottieView.setAnimation(R.raw.loading_action_dark);
            // Loops between frames 34 and 146 indefinitely.
            shellLottieView.setStartLoopFrame(34);
            shellLottieView.setMaxFrame(146);
            shellLottieView.setRepeatCount(LottieDrawable.INFINITE);
            shellLottieView.playAnimation();
        }
        // This runs after the start step, so if both loader fields are set the stop wins: the
        // overlay becomes opaque and the loader is cancelled.
        if (viewModel.stopLoaderClick != null) {
            shellModularTrackerBinding.loadingOverlay.setAlpha(1.0f);
            shellLottieView.cancelAnimation();
        }
        // End callbacks on both primary indicators and on the tracker are reset to no-op instances
        // on every run. The only other callback this method installs is the
        // ConfettiTriggerCallback below.
        ShellModularTracker.NoOpCallbackC defaultAnimationEndCallback = ShellModularTracker.NoOpCallbackC.INSTANCE;
        Preconditions3.checkNotNullParameter(defaultAnimationEndCallback, "function");
        shellModularTrackerBinding.continuousProgressIndicator.setOnAnimationEndListener(defaultAnimationEndCallback);
        shellModularTrackerBinding.stepProgressIndicator.setOnAnimationEndListener(defaultAnimationEndCallback);
        ShellModularTracker.NoOpCallbackD idleAnimationEndCallback = ShellModularTracker.NoOpCallbackD.INSTANCE;
        Preconditions3.checkNotNullParameter(idleAnimationEndCallback, "function");
        shellModularTrackerBinding.continuousProgressIndicator.setOnAnimationEndListener(idleAnimationEndCallback);
        shellModularTrackerBinding.stepProgressIndicator.setOnAnimationEndListener(idleAnimationEndCallback);
        tracker.setOnProgressAnimationEnd(ShellModularTracker.NoOpCallback.INSTANCE);
        // Example: totalSteps 5, actualSteps 0 and emptyAnimation true show the empty animation.
        // With actualSteps 2 the progression is set to 2 instead.
        ShellModularTrackerSetSecondaryProgressStepsIndicatorModel progressStepsIndicatorModel = viewModel.setSecondaryProgressStepsIndicator;
        VoidValue unit2 = null;
        if (progressStepsIndicatorModel != null) {
            shellModularTrackerBinding.stepProgressIndicatorSecondary.setNumberOfSteps(progressStepsIndicatorModel.totalSteps);
            ShellStepProgressIndicator shellStepProgressIndicator = shellModularTrackerBinding.stepProgressIndicatorSecondary;
            int i = progressStepsIndicatorModel.actualSteps;
            shellStepProgressIndicator.setProgression(i);
            if (progressStepsIndicatorModel.emptyAnimation && i == 0) {
                shellModularTrackerBinding.stepProgressIndicatorSecondary.showEmptyAnimation();
            } else {
                shellModularTrackerBinding.stepProgressIndicatorSecondary.setProgression(i);
            }
            // The progress-end callback carries the view model and the tracker into
            // ConfettiTriggerCallback. Without a secondary model it becomes NoOpCallbackE.
            tracker.setOnProgressAnimationEnd(new ShellModularTracker.ConfettiTriggerCallback(viewModel, tracker));
            unit2 = VoidValue.INSTANCE;
        }
        if (unit2 == null) {
            tracker.setOnProgressAnimationEnd(ShellModularTracker.NoOpCallbackE.INSTANCE);
        }
        VoidValue unit3 = null;
        // Starting a load sets confettiPending and hides the label in favour of the supporting
        // text, title and description. It starts shimmer on those three views and resets both
        // primary indicators to zero.
        LoadingAnimationModel startLoadingModel = viewModel.startLoading;
        if (startLoadingModel != null) {
            tracker.confettiPending = true;
            ShellLabel labelTracker = shellModularTrackerBinding.labelTracker;
            Preconditions3.checkNotNullExpressionValue(labelTracker, "labelTracker");
            ViewExtensions.hide(labelTracker);
            ShellTextView shellModularTrackerSupportingText = shellModularTrackerBinding.shellModularTrackerSupportingText;
            Preconditions3.checkNotNullExpressionValue(shellModularTrackerSupportingText, "shellModularTrackerSupportingText");
            ViewExtensions.show(shellModularTrackerSupportingText);
            ShellTextView shellModularTrackerTitle = shellModularTrackerBinding.shellModularTrackerTitle;
            Preconditions3.checkNotNullExpressionValue(shellModularTrackerTitle, "shellModularTrackerTitle");
            ViewExtensions.show(shellModularTrackerTitle);
            ShellTextView shellModularTrackerDescription = shellModularTrackerBinding.shellModularTrackerDescription;
            Preconditions3.checkNotNullExpressionValue(shellModularTrackerDescription, "shellModularTrackerDescription");
            ViewExtensions.show(shellModularTrackerDescription);
            shellModularTrackerSupportingText.startShimmer();
            shellModularTrackerTitle.startShimmer();
            shellModularTrackerDescription.startShimmer();
            shellModularTrackerBinding.continuousProgressIndicator.setProgress(0);
            shellModularTrackerBinding.stepProgressIndicator.setProgression(0);
            // The secondary tracker gets the same reset. Its layout and description are shown, the
            // tertiary layout and secondary icon are hidden, the icon is made fully transparent
            // and the secondary margin is set to zero.
            if (startLoadingModel.hasSecondaryTracker) {
                ConstraintLayout secondaryLayout = shellModularTrackerBinding.secondaryLayout;
                Preconditions3.checkNotNullExpressionValue(secondaryLayout, "secondaryLayout");
                ViewExtensions.show(secondaryLayout);
                ShellTextView shellModularTrackerSecondaryDescription = shellModularTrackerBinding.shellModularTrackerSecondaryDescription;
                Preconditions3.checkNotNullExpressionValue(shellModularTrackerSecondaryDescription, "shellModularTrackerSecondaryDescription");
                ViewExtensions.show(shellModularTrackerSecondaryDescription);
                LinearLayout tertiaryTrackerLayout = shellModularTrackerBinding.tertiaryTrackerLayout;
                Preconditions3.checkNotNullExpressionValue(tertiaryTrackerLayout, "tertiaryTrackerLayout");
                ViewExtensions.hide(tertiaryTrackerLayout);
                View shellModularTrackerSecondaryIcon = shellModularTrackerBinding.shellModularTrackerSecondaryIcon;
                Preconditions3.checkNotNullExpressionValue(shellModularTrackerSecondaryIcon, "shellModularTrackerSecondaryIcon");
                ViewExtensions.hide(shellModularTrackerSecondaryIcon);
                shellModularTrackerSecondaryIcon.setAlpha(0.0f);
                shellModularTrackerBinding.secondaryMargin.setMargin(0);
                shellModularTrackerBinding.shellModularTrackerSecondaryTitle.startShimmer();
                shellModularTrackerSecondaryDescription.startShimmer();
                shellModularTrackerBinding.continuousProgressIndicatorSecondary.setProgress(0);
                shellModularTrackerBinding.stepProgressIndicatorSecondary.setProgression(0);
            }
            unit3 = VoidValue.INSTANCE;
        }
        // Example: animate true with no startLoading refreshes visibility. Any startLoading skips
        // this step and keeps the loading layout set above.
        if (unit3 == null && this.animate) {
            tracker.updateViewVisibility();
        }
    }
}
