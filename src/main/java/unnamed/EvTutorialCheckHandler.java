/*
 * Reacts to the tutorial check as a one-argument function object: it reads the Result, and only a
 * Success whose Boolean payload is false takes the walkthrough branch. The presenter's navigator
 * is the only state it touches. The walkthrough texts are read from string resources each time
 * that branch runs, so nothing is kept between calls.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * The EV home payment sheet's answer to the tutorial check (moved out of ResultCallback, where it
 * was kind 2): a Success holding false shows the three-step walkthrough, anything else shows
 * progress.
 */
public final class EvTutorialCheckHandler extends Lambda implements UnaryFunction {
    /**
     * The presenter whose navigator receives either the walkthrough or the progress call.
     */
    public final PaymentSheetPresenter receiver;

    public EvTutorialCheckHandler(PaymentSheetPresenter receiver) {
        // Arity 1: the function takes only the result.
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
                // The cast throws if the argument is not a Result, and the check below rejects
                // null.
                Result result2 = (Result) obj;
                Preconditions3.checkNotNullParameter(result2, "result");
                Success success;
                if (result2 instanceof Success) {
                    success = (Success) result2;
                } else {
                    success = null;
                }
                PaymentSheetPresenter paymentSheetPresenter = this.receiver;
                // A Success holding true, or any result that is not a Success, goes to the else
                // branch.
                if (success != null && !((Boolean) success.data).booleanValue()) {
                    final ChargingView chargingView = paymentSheetPresenter.navigator;
                    // A new synchronized lazy is built and read at once, so each step gets its
                    // resolver on the spot.
                    final StringResolver $this$stepTitle$iv = (StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
                    // Step 1 of 3: the step counter is formatted with the numbers 1 and 3, and the
                    // back label is null because the first step has no back button.
                    OnboardingOverlay onboardingOverlay = new OnboardingOverlay($this$stepTitle$iv.getString(R.string.ev_overlay_tutorial_step_1_title), $this$stepTitle$iv.getString(R.string.ev_overlay_tutorial_step_1_subtitle), String.format($this$stepTitle$iv.getString(R.string.ev_overlay_tutorial_step), Arrays.copyOf(new Object[]{1, 3}, 2)), $this$stepTitle$iv.getString(R.string.ev_overlay_tutorial_button_next), null, ShellPrimaryButton.ButtonType.TEAL, R.layout.ev_home_switch_onboarding_overlay);
                    final StringResolver $this$stepTitle$iv2 = (StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
                    OnboardingOverlay onboardingOverlay2 = new OnboardingOverlay($this$stepTitle$iv2.getString(R.string.ev_overlay_tutorial_step_2_title), $this$stepTitle$iv2.getString(R.string.ev_overlay_tutorial_step_2_subtitle), String.format($this$stepTitle$iv2.getString(R.string.ev_overlay_tutorial_step), Arrays.copyOf(new Object[]{2, 3}, 2)), $this$stepTitle$iv2.getString(R.string.ev_overlay_tutorial_button_next), $this$stepTitle$iv2.getString(R.string.ev_overlay_tutorial_button_back), ShellPrimaryButton.ButtonType.TEAL, R.layout.ev_home_locations_button_onboarding_overlay);
                    final StringResolver $this$stepTitle$iv3 = (StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
                    // The last step has an ok button in place of next; every step uses the teal
                    // primary button type and its own overlay layout.
                    OnboardingOverlay onboardingOverlay3 = new OnboardingOverlay($this$stepTitle$iv3.getString(R.string.ev_overlay_tutorial_step_3_title), $this$stepTitle$iv3.getString(R.string.ev_overlay_tutorial_step_3_subtitle), String.format($this$stepTitle$iv3.getString(R.string.ev_overlay_tutorial_step), Arrays.copyOf(new Object[]{3, 3}, 2)), $this$stepTitle$iv3.getString(R.string.ev_overlay_tutorial_button_ok), $this$stepTitle$iv3.getString(R.string.ev_overlay_tutorial_button_back), ShellPrimaryButton.ButtonType.TEAL, R.layout.ev_home_fab_onboarding_overlay);
                    // The 6 dp and 8 dp values are converted to pixels before the config is built.
                    chargingView.showItems(new HomeWalkThroughConfig(onboardingOverlay, onboardingOverlay2, onboardingOverlay3, (int) DimenUtils.dpToPx(6), (int) DimenUtils.dpToPx(8)));
                } else {
                    paymentSheetPresenter.navigator.showProgress();
                }
                return UnitValue.INSTANCE;
    }
}
