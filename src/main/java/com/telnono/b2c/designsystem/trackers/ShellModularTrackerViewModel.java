/*
 * Immutable value holder describing a modular tracker. It carries clickable flags, mini-label text
 * and style, titles and descriptions for primary, secondary and tertiary trackers, an icon,
 * progress bar and step flags, a background flag, loading and animation models, and two confetti
 * flags. The full constructor stores its arguments as given and checks only miniLabelStyle. The
 * mask constructor fixes most fields and lets mask bits pick defaults for the rest, and the no-arg
 * constructor sets every bit. equals, hashCode and toString all walk the fields in one order, in
 * which toString also prints several literal null entries.
 */
package com.telnono.b2c.designsystem.trackers;

import unnamed.HashListHelper;
import unnamed.HashUtils;
import unnamed.LoadingAnimationModel;
import unnamed.Preconditions3;
import unnamed.ShellModularTrackerSetSecondaryProgressStepsIndicatorModel;
import unnamed.UnitValue;

public final class ShellModularTrackerViewModel {
    public final boolean isPrimaryTrackerClickable;
    public final boolean isSecondaryTrackerClickable;
    public final String miniLabelTrackerText;
    public final ShellModularTracker.ModularTrackerLabelStyle miniLabelStyle;
    public final String supportingText;
    public final String title;
    public final String description;
    public final String titleSecondaryTracker;
    public final String descriptionSecondaryTracker;
    public final String titleTertiaryTracker;
    public final String descriptionTertiaryTracker;
    /**
     * Integer icon value; the mask constructor always sets it to -1.
     */
    public final int secondaryTrackerIcon;
    public final boolean primaryProgressBar;
    public final boolean primaryProgressStep;
    public final boolean secondaryProgressBar;
    public final boolean secondaryProgressStep;
    /**
     * A boxed Boolean, so it can also be null, and null, false and true each hash differently.
     */
    public final Boolean showBackground;
    public final LoadingAnimationModel startLoading;
    public final UnitValue showLoaderClick;
    public final UnitValue stopLoaderClick;
    public final UnitValue stopAnimations;
    public final boolean showPrimaryConfettiAnimation;
    public final ShellModularTrackerSetSecondaryProgressStepsIndicatorModel setSecondaryProgressStepsIndicator;
    public final boolean showSecondaryConfettiAnimation;

    public ShellModularTrackerViewModel() {
        // 268435455 is 2^28 − 1, which sets bits 0 to 27 and so covers every bit the mask
        // constructor tests. Every mask-selected argument therefore takes its default, and
        // isSecondaryTrackerClickable ends up true even though false is passed.
        this(false, null, null, false, null, null, null, false, 268435455);
    }

    @Override
    public final int hashCode() {
        int result = (this.isPrimaryTrackerClickable ? 1 : 0) * 31;
        result = (result + (this.isSecondaryTrackerClickable ? 1 : 0)) * 31;
        String miniLabelTrackerText = this.miniLabelTrackerText;
        result = (result + (miniLabelTrackerText == null ? 0 : miniLabelTrackerText.hashCode())) * 31;
        // miniLabelStyle is hashed without a null guard because the full constructor rejects null
        // for it.
        result = (this.miniLabelStyle.hashCode() + result) * 31;
        String supportingText = this.supportingText;
        result = (result + (supportingText == null ? 0 : supportingText.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String titleSecondaryTracker = this.titleSecondaryTracker;
        result = (result + (titleSecondaryTracker == null ? 0 : titleSecondaryTracker.hashCode())) * 31;
        String descriptionSecondaryTracker = this.descriptionSecondaryTracker;
        result = (result + (descriptionSecondaryTracker == null ? 0 : descriptionSecondaryTracker.hashCode())) * 31;
        String titleTertiaryTracker = this.titleTertiaryTracker;
        result = (result + (titleTertiaryTracker == null ? 0 : titleTertiaryTracker.hashCode())) * 31;
        String descriptionTertiaryTracker = this.descriptionTertiaryTracker;
        result = (result + (descriptionTertiaryTracker == null ? 0 : descriptionTertiaryTracker.hashCode())) * 31;
        // The icon integer is folded in through HashUtils.combineHash instead of the inline
        // add-and-multiply used for the other fields.
        result = HashUtils.combineHash(this.secondaryTrackerIcon, result, 31);
        result = (result + (this.primaryProgressBar ? 1 : 0)) * 31;
        result = (result + (this.primaryProgressStep ? 1 : 0)) * 31;
        result = (result + (this.secondaryProgressBar ? 1 : 0)) * 31;
        result = (result + (this.secondaryProgressStep ? 1 : 0)) * 31;
        Boolean bool = this.showBackground;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0 here, so all
        // three states produce different hashes.
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        LoadingAnimationModel loadingAnimationModel = this.startLoading;
        // Properties that are always null still advance the hash by one factor of 31 each.
        result = (result + (loadingAnimationModel == null ? 0 : loadingAnimationModel.hashCode())) * 961;
        UnitValue showLoaderClick = this.showLoaderClick;
        result = (result + (showLoaderClick == null ? 0 : showLoaderClick.hashCode())) * 31;
        UnitValue stopLoaderClick = this.stopLoaderClick;
        result = (result + (stopLoaderClick == null ? 0 : stopLoaderClick.hashCode())) * 31;
        UnitValue stopAnimations = this.stopAnimations;
        // 29791 is 31³: one factor for stopAnimations itself and two more with nothing added,
        // matching the two null entries toString prints after stopAnimations.
        result = (result + (stopAnimations == null ? 0 : stopAnimations.hashCode())) * 29791;
        // 961 is 31²: one factor for the primary confetti flag and one empty step, matching the
        // null setSecondaryProgressIndicator entry in toString.
        result = (result + (this.showPrimaryConfettiAnimation ? 1 : 0)) * 961;
        ShellModularTrackerSetSecondaryProgressStepsIndicatorModel progressStepsIndicatorModel = this.setSecondaryProgressStepsIndicator;
        result = (result + (progressStepsIndicatorModel != null ? progressStepsIndicatorModel.hashCode() : 0)) * 31;
        // The final flag is added without a multiply, so two models differing only in
        // showSecondaryConfettiAnimation hash exactly 1 apart.
        return result + (this.showSecondaryConfettiAnimation ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShellModularTrackerViewModel(isPrimaryTrackerClickable=").append(this.isPrimaryTrackerClickable).append(", isSecondaryTrackerClickable=").append(this.isSecondaryTrackerClickable).append(", miniLabelTrackerText=").append(this.miniLabelTrackerText).append(", miniLabelStyle=").append(this.miniLabelStyle).append(", supportingText=").append(this.supportingText).append(", title=").append(this.title).append(", description=").append(this.description).append(", titleSecondaryTracker=").append(this.titleSecondaryTracker).append(", descriptionSecondaryTracker=").append(this.descriptionSecondaryTracker).append(", titleTertiaryTracker=").append(this.titleTertiaryTracker).append(", descriptionTertiaryTracker=").append(this.descriptionTertiaryTracker).append(", secondaryTrackerIcon=").append(this.secondaryTrackerIcon).append(", primaryProgressBar=").append(this.primaryProgressBar).append(", primaryProgressStep=").append(this.primaryProgressStep).append(", secondaryProgressBar=").append(this.secondaryProgressBar).append(", secondaryProgressStep=").append(this.secondaryProgressStep).append(", showBackground=").append(this.showBackground).append(", startLoading=").append(this.startLoading)
                .append(", startTitleCountAnimation=null, showLoaderClick=").append(this.showLoaderClick).append(", stopLoaderClick=").append(this.stopLoaderClick).append(", stopAnimations=").append(this.stopAnimations)
                .append(", setPrimaryProgressIndicator=null, setPrimaryProgressStepsIndicator=null, showPrimaryConfettiAnimation=").append(this.showPrimaryConfettiAnimation)
                .append(", setSecondaryProgressIndicator=null, setSecondaryProgressStepsIndicator=").append(this.setSecondaryProgressStepsIndicator)
                .append(", showSecondaryConfettiAnimation=");
        return HashListHelper.appendBoolAndString(sb, this.showSecondaryConfettiAnimation, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellModularTrackerViewModel)) {
            return false;
        }
        // After the instanceof test the cast cannot fail, and null has already been turned away.
        ShellModularTrackerViewModel shellModularTrackerViewModel = (ShellModularTrackerViewModel) obj;
        boolean bool = shellModularTrackerViewModel.isPrimaryTrackerClickable;
        if (this.isPrimaryTrackerClickable != bool) {
            return false;
        }
        bool = shellModularTrackerViewModel.isSecondaryTrackerClickable;
        if (this.isSecondaryTrackerClickable != bool) {
            return false;
        }
        String str = shellModularTrackerViewModel.miniLabelTrackerText;
        if (!Preconditions3.areEqual(this.miniLabelTrackerText, str)) {
            return false;
        }
        ShellModularTracker.ModularTrackerLabelStyle localObject = shellModularTrackerViewModel.miniLabelStyle;
        // miniLabelStyle is compared by reference, unlike the strings and models, which go through
        // areEqual.
        if (this.miniLabelStyle != localObject) {
            return false;
        }
        str = shellModularTrackerViewModel.supportingText;
        if (!Preconditions3.areEqual(this.supportingText, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.title;
        if (!Preconditions3.areEqual(this.title, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.description;
        if (!Preconditions3.areEqual(this.description, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.titleSecondaryTracker;
        if (!Preconditions3.areEqual(this.titleSecondaryTracker, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.descriptionSecondaryTracker;
        if (!Preconditions3.areEqual(this.descriptionSecondaryTracker, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.titleTertiaryTracker;
        if (!Preconditions3.areEqual(this.titleTertiaryTracker, str)) {
            return false;
        }
        str = shellModularTrackerViewModel.descriptionTertiaryTracker;
        if (!Preconditions3.areEqual(this.descriptionTertiaryTracker, str)) {
            return false;
        }
        int i = shellModularTrackerViewModel.secondaryTrackerIcon;
        // The icon is a primitive int, so a plain != is enough.
        if (this.secondaryTrackerIcon != i) {
            return false;
        }
        bool = shellModularTrackerViewModel.primaryProgressBar;
        if (this.primaryProgressBar != bool) {
            return false;
        }
        bool = shellModularTrackerViewModel.primaryProgressStep;
        if (this.primaryProgressStep != bool) {
            return false;
        }
        bool = shellModularTrackerViewModel.secondaryProgressBar;
        if (this.secondaryProgressBar != bool) {
            return false;
        }
        bool = shellModularTrackerViewModel.secondaryProgressStep;
        if (this.secondaryProgressStep != bool) {
            return false;
        }
        Boolean localBoolean = shellModularTrackerViewModel.showBackground;

        // Compared through areEqual so that a null background on both sides counts as equal.
        if (!Preconditions3.areEqual(this.showBackground, localBoolean)) {
            return false;
        }
        LoadingAnimationModel localLoadingAnimationModel = shellModularTrackerViewModel.startLoading;
        if (!Preconditions3.areEqual(this.startLoading, localLoadingAnimationModel)) {
            return false;
        }
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        UnitValue localUnitValue = shellModularTrackerViewModel.showLoaderClick;
        if (!Preconditions3.areEqual(this.showLoaderClick, localUnitValue)) {
            return false;
        }
        localUnitValue = shellModularTrackerViewModel.stopLoaderClick;
        if (!Preconditions3.areEqual(this.stopLoaderClick, localUnitValue)) {
            return false;
        }
        localUnitValue = shellModularTrackerViewModel.stopAnimations;
        if (!Preconditions3.areEqual(this.stopAnimations, localUnitValue)) {
            return false;
        }
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        bool = shellModularTrackerViewModel.showPrimaryConfettiAnimation;
        if (this.showPrimaryConfettiAnimation != bool) {
            return false;
        }
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        ShellModularTrackerSetSecondaryProgressStepsIndicatorModel localProgressStepsIndicatorModel = shellModularTrackerViewModel.setSecondaryProgressStepsIndicator;
        if (!Preconditions3.areEqual(this.setSecondaryProgressStepsIndicator, localProgressStepsIndicatorModel)) {
            return false;
        }

        return this.showSecondaryConfettiAnimation == shellModularTrackerViewModel.showSecondaryConfettiAnimation;
    }

    /**
     * Only miniLabelStyle goes through checkNotNullParameter, and that check runs before any field
     * is assigned. Every other reference, including all strings, is stored as given and may be
     * null.
     */
    public ShellModularTrackerViewModel(boolean isPrimaryTrackerClickable, boolean isSecondaryTrackerClickable, String miniLabelTrackerText, ShellModularTracker.ModularTrackerLabelStyle miniLabelStyle, String supportingText, String title, String description, String titleSecondaryTracker, String descriptionSecondaryTracker, String titleTertiaryTracker, String descriptionTertiaryTracker, int secondaryTrackerIcon, boolean primaryProgressBar, boolean primaryProgressStep, boolean secondaryProgressBar, boolean secondaryProgressStep, Boolean showBackground, LoadingAnimationModel startLoading, UnitValue showLoaderClick, UnitValue stopLoaderClick, UnitValue stopAnimations, boolean showPrimaryConfettiAnimation, ShellModularTrackerSetSecondaryProgressStepsIndicatorModel setSecondaryProgressStepsIndicator, boolean showSecondaryConfettiAnimation) {
        Preconditions3.checkNotNullParameter(miniLabelStyle, "miniLabelStyle");
        this.isPrimaryTrackerClickable = isPrimaryTrackerClickable;
        this.isSecondaryTrackerClickable = isSecondaryTrackerClickable;
        this.miniLabelTrackerText = miniLabelTrackerText;
        this.miniLabelStyle = miniLabelStyle;
        this.supportingText = supportingText;
        this.title = title;
        this.description = description;
        this.titleSecondaryTracker = titleSecondaryTracker;
        this.descriptionSecondaryTracker = descriptionSecondaryTracker;
        this.titleTertiaryTracker = titleTertiaryTracker;
        this.descriptionTertiaryTracker = descriptionTertiaryTracker;
        this.secondaryTrackerIcon = secondaryTrackerIcon;
        this.primaryProgressBar = primaryProgressBar;
        this.primaryProgressStep = primaryProgressStep;
        this.secondaryProgressBar = secondaryProgressBar;
        this.secondaryProgressStep = secondaryProgressStep;
        this.showBackground = showBackground;
        this.startLoading = startLoading;
        this.showLoaderClick = showLoaderClick;
        this.stopLoaderClick = stopLoaderClick;
        this.stopAnimations = stopAnimations;
        this.showPrimaryConfettiAnimation = showPrimaryConfettiAnimation;
        this.setSecondaryProgressStepsIndicator = setSecondaryProgressStepsIndicator;
        this.showSecondaryConfettiAnimation = showSecondaryConfettiAnimation;
    }

    // A set bit in mask selects the default value for the matching argument.
    public ShellModularTrackerViewModel(boolean isSecondaryTrackerClickable, String titleSecondaryTracker, String descriptionSecondaryTracker, boolean secondaryProgressStep, LoadingAnimationModel startLoading, UnitValue stopAnimations, ShellModularTrackerSetSecondaryProgressStepsIndicatorModel setSecondaryProgressStepsIndicator, boolean showSecondaryConfettiAnimation, int mask) {

        // Mask bit n stands for the n-th property in the order toString prints them, counting from
        // 0 and including the null-only entries: 2 is bit 1 (isSecondaryTrackerClickable), 128 and
        // 256 are bits 7 and 8 (the secondary title and description), 2097152 is bit 21
        // (stopAnimations) and 134217728 is bit 27. For example, with mask 128 and a title of
        // "Step", the title is stored as null, while mask 0 keeps every argument.
        this(true, (mask & 2) != 0 ? true : isSecondaryTrackerClickable, null, ShellModularTracker.ModularTrackerLabelStyle.RED, null, null, null, (mask & 128) != 0 ? null : titleSecondaryTracker, (mask & 256) != 0 ? null : descriptionSecondaryTracker, null, null, -1, false, false, false, (mask & 32768) != 0 ? false : secondaryProgressStep, null, (mask & 131072) != 0 ? null : startLoading, null, null, (mask & 2097152) != 0 ? null : stopAnimations, false, (mask & 67108864) != 0 ? null : setSecondaryProgressStepsIndicator, (mask & 134217728) != 0 ? false : showSecondaryConfettiAnimation);
    }
}
