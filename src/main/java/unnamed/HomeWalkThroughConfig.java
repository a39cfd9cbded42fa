/*
 * Value object configuring a home walkthrough overlay. The caller supplies three onboarding card
 * models and two target padding adjustments. The constructor fixes the locations and switch target
 * radii (5 and 60), the animation duration (1000), the overlay colour and the interpolator factor
 * (2). equals checks every field, hashCode folds every field in the same order, and toString lists
 * them all.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeWalkThroughConfig {
    /**
     * This is always 1000L; its unit is not set here.
     */
    public final long animationDuration;
    /**
     * The constructor always sets this to 5f, so two instances differ only in caller-supplied
     * fields.
     */
    public final float locationsTargetRadius;
    public final int overlayBackGroundColor;
    public final int switchTargetPaddingAdjustment;
    /**
     * This is always 60f.
     */
    public final float switchTargetRadius;
    /**
     * This is a float factor fixed at 2f, not an interpolator object.
     */
    public final float timeInterpolator;
    public final OnboardingOverlay fabCardViewModel;
    /**
     * This is compared by value, together with switchTargetPaddingAdjustment, in equals and
     * hashCode.
     */
    public final int fabTargetPaddingAdjustment;
    public final OnboardingOverlay locationsCardViewModel;
    public final OnboardingOverlay switchCardViewModel;

    public HomeWalkThroughConfig(
            final OnboardingOverlay switchCardViewModel,
            final OnboardingOverlay locationsCardViewModel,
            final OnboardingOverlay fabCardViewModel,
            final int fabTargetPaddingAdjustment,
            final int switchTargetPaddingAdjustment) {
        this.locationsTargetRadius = 5f;
        this.switchCardViewModel = switchCardViewModel;
        this.locationsCardViewModel = locationsCardViewModel;
        this.fabCardViewModel = fabCardViewModel;
        this.fabTargetPaddingAdjustment = fabTargetPaddingAdjustment;
        this.switchTargetPaddingAdjustment = switchTargetPaddingAdjustment;
        switchTargetRadius = 60f;
        animationDuration = 1000L;
        // This stores an R.color resource id, not a resolved ARGB colour value.
        overlayBackGroundColor = R.color.beakCardBackGround;
        timeInterpolator = 2f;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HomeWalkThroughConfig))
            return false;
        final HomeWalkThroughConfig evhomewalkthroughviewmodel = (HomeWalkThroughConfig) other;
        // areEqual lets equals accept null card models. hashCode, however, calls hashCode() on all
        // three directly, so it needs them non-null.
        if (!Intrinsics.areEqual(switchCardViewModel, evhomewalkthroughviewmodel.switchCardViewModel))
            return false;
        if (!Intrinsics.areEqual(locationsCardViewModel, evhomewalkthroughviewmodel.locationsCardViewModel))
            return false;
        if (!Intrinsics.areEqual(fabCardViewModel, evhomewalkthroughviewmodel.fabCardViewModel))
            return false;
        if (fabTargetPaddingAdjustment != evhomewalkthroughviewmodel.fabTargetPaddingAdjustment)
            return false;
        if (switchTargetPaddingAdjustment != evhomewalkthroughviewmodel.switchTargetPaddingAdjustment)
            return false;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(locationsTargetRadius, evhomewalkthroughviewmodel.locationsTargetRadius) != 0)
            return false;
        if (Float.compare(switchTargetRadius, evhomewalkthroughviewmodel.switchTargetRadius) != 0)
            return false;
        if (animationDuration != evhomewalkthroughviewmodel.animationDuration)
            return false;
        if (overlayBackGroundColor != evhomewalkthroughviewmodel.overlayBackGroundColor)
            return false;
        if (Float.compare(timeInterpolator, evhomewalkthroughviewmodel.timeInterpolator) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash builds from the inside out. It starts at switchCardViewModel*31, then adds the
        // locations and fab models, multiplying by 31 after each. Next it feeds the two paddings
        // through IntHashHelper.combineHash, then adds the two radius hashes with more
        // multiplications by 31. Finally it combines the duration through
        // HashCodeUtils.combineLong and the colour through combineHash, and adds the interpolator
        // hash last.
        return (Float.hashCode(timeInterpolator)
                + IntHashHelper.combineHash(overlayBackGroundColor, HashCodeUtils.combineLong(animationDuration, ((Float.hashCode(switchTargetRadius)
                + (Float.hashCode(locationsTargetRadius)
                + IntHashHelper.combineHash(switchTargetPaddingAdjustment, IntHashHelper.combineHash(fabTargetPaddingAdjustment, ((fabCardViewModel.hashCode()
                + ((locationsCardViewModel.hashCode()
                + (switchCardViewModel.hashCode() * 31))
                * 31))
                * 31), 31), 31))
                * 31)
                * 31), 31), 31));
    }

    @Override
    public String toString() {
        return "EvHomeWalkThroughViewModel(switchCardViewModel=" + switchCardViewModel +
                ", locationsCardViewModel=" + locationsCardViewModel +
                ", fabCardViewModel=" + fabCardViewModel +
                ", fabTargetPaddingAdjustment=" + fabTargetPaddingAdjustment +
                ", switchTargetPaddingAdjustment=" + switchTargetPaddingAdjustment +
                ", locationsTargetRadius=" + locationsTargetRadius +
                ", switchTargetRadius=" + switchTargetRadius +
                ", animationDuration=" + animationDuration +
                ", overlayBackGroundColor=" + overlayBackGroundColor +
                ", timeInterpolator=" + timeInterpolator + ")";
    }
}
