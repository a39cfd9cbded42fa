package com.telnono.b2c.designsystem.button;

import java.io.Serializable;

import unnamed.Intrinsics;

/**
 * Immutable description of a sticky button bar. buttonsPosition and stickyButtonsElevation must be
 * non-null; every other reference field may be null.
 */
public final class StickyButtonsViewModel implements Serializable {
    public final String primaryButtonText;
    public final ShellPrimaryButton.ButtonType primaryButtonType;
    public final boolean isPrimaryButtonEnabled;
    public final boolean isSecondaryButtonEnabled;
    public final String secondaryButtonText;
    public final ShellStickyButtons.ShellStickyButtonsPosition buttonsPosition;
    public final ShellStickyButtons.ShellStickyButtonsElevation stickyButtonsElevation;
    public final boolean isButtonsLoadingStateEnabled;
    public final TertiaryButtonViewModel tertiaryButtonViewModel;

    /**
     * Mask 511 sets all nine low bits, so every field takes its default: no texts or type, both
     * buttons enabled, INLINE position, RAISED elevation, loading off, no tertiary button.
     */
    public StickyButtonsViewModel() {
        this(null, null, false, false, null, null, null, false, 511);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check rejects null as well as other types, so no separate null test is
        // needed.
        if (!(obj instanceof StickyButtonsViewModel)) {
            return false;
        }
        StickyButtonsViewModel other = (StickyButtonsViewModel) obj;
        if (!Intrinsics.areEqual(this.primaryButtonText, other.primaryButtonText)) {
            return false;
        }
        if (this.primaryButtonType != other.primaryButtonType) {
            return false;
        }
        if (this.isPrimaryButtonEnabled != other.isPrimaryButtonEnabled) {
            return false;
        }
        if (this.isSecondaryButtonEnabled != other.isSecondaryButtonEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButtonText, other.secondaryButtonText)) {
            return false;
        }
        if (this.buttonsPosition != other.buttonsPosition) {
            return false;
        }
        if (this.stickyButtonsElevation != other.stickyButtonsElevation) {
            return false;
        }
        if (this.isButtonsLoadingStateEnabled != other.isButtonsLoadingStateEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.tertiaryButtonViewModel, other.tertiaryButtonViewModel);
    }

    /**
     * Must stay consistent with equals, so a field added to one must be added to the other. Each
     * step is (sum * 31) + fieldHash, with null hashing to 0 and booleans to 1 or 0.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = (((this.primaryButtonText == null ? 0 : this.primaryButtonText.hashCode()) * 31) + (this.primaryButtonType == null ? 0 : this.primaryButtonType.hashCode())) * 31;
        int i2 = (hashCode2 + (this.isPrimaryButtonEnabled ? 1 : 0)) * 31;
        // buttonsPosition and stickyButtonsElevation are hashed without a null check because both
        // constructors reject null for them.
        int hashCode3 = (((((((((i2 + (this.isSecondaryButtonEnabled ? 1 : 0)) * 31) + (this.secondaryButtonText == null ? 0 : this.secondaryButtonText.hashCode())) * 31) + this.buttonsPosition.hashCode()) * 31) + this.stickyButtonsElevation.hashCode()) * 31) + (this.isButtonsLoadingStateEnabled ? 1 : 0)) * 31;
        if (this.tertiaryButtonViewModel != null) {
            hashCode = this.tertiaryButtonViewModel.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode3 + hashCode;
    }

    @Override
    public final String toString() {
        String str = this.primaryButtonText;
        ShellPrimaryButton.ButtonType buttonType = this.primaryButtonType;
        boolean z = this.isPrimaryButtonEnabled;
        boolean z2 = this.isSecondaryButtonEnabled;
        String str2 = this.secondaryButtonText;
        ShellStickyButtons.ShellStickyButtonsPosition shellStickyButtonsPosition = this.buttonsPosition;
        ShellStickyButtons.ShellStickyButtonsElevation shellStickyButtonsElevation = this.stickyButtonsElevation;
        boolean z3 = this.isButtonsLoadingStateEnabled;
        TertiaryButtonViewModel tertiaryButtonViewModel2 = this.tertiaryButtonViewModel;
        return "StickyButtonsViewModel(primaryButtonText=" + str + ", primaryButtonType=" + buttonType + ", isPrimaryButtonEnabled=" + z + ", isSecondaryButtonEnabled=" + z2 + ", secondaryButtonText=" + str2 + ", buttonsPosition=" + shellStickyButtonsPosition + ", stickyButtonsElevation=" + shellStickyButtonsElevation + ", isButtonsLoadingStateEnabled=" + z3 + ", tertiaryButtonViewModel=" + tertiaryButtonViewModel2 + ")";
    }

    // Bits set in i keep this model's own value instead of the given one.
    public static StickyButtonsViewModel copy$default(StickyButtonsViewModel stickyButtonsViewModel, boolean z, ShellStickyButtons.ShellStickyButtonsElevation shellStickyButtonsElevation, int i) {
        String str = stickyButtonsViewModel.primaryButtonText;
        ShellPrimaryButton.ButtonType buttonType = stickyButtonsViewModel.primaryButtonType;
        if ((i & 4) != 0) {
            z = stickyButtonsViewModel.isPrimaryButtonEnabled;
        }
        boolean z2 = stickyButtonsViewModel.isSecondaryButtonEnabled;
        String str2 = stickyButtonsViewModel.secondaryButtonText;
        ShellStickyButtons.ShellStickyButtonsPosition shellStickyButtonsPosition = stickyButtonsViewModel.buttonsPosition;
        if ((i & 64) != 0) {
            shellStickyButtonsElevation = stickyButtonsViewModel.stickyButtonsElevation;
        }
        boolean z3 = stickyButtonsViewModel.isButtonsLoadingStateEnabled;
        TertiaryButtonViewModel tertiaryButtonViewModel2 = stickyButtonsViewModel.tertiaryButtonViewModel;
        // Repeated here because a null elevation passed with bit 64 clear would otherwise only
        // fail later, inside the constructor.
        Intrinsics.checkNotNullParameter(shellStickyButtonsPosition, "buttonsPosition");
        Intrinsics.checkNotNullParameter(shellStickyButtonsElevation, "stickyButtonsElevation");
        return new StickyButtonsViewModel(str, buttonType, z, z2, str2, shellStickyButtonsPosition, shellStickyButtonsElevation, z3, tertiaryButtonViewModel2);
    }

    /**
     * Throws if buttonsPosition or stickyButtonsElevation is null, before any field is assigned.
     */
    public StickyButtonsViewModel(String primaryButtonText2, ShellPrimaryButton.ButtonType primaryButtonType2, boolean isPrimaryButtonEnabled2, boolean isSecondaryButtonEnabled2, String secondaryButtonText2, ShellStickyButtons.ShellStickyButtonsPosition buttonsPosition2, ShellStickyButtons.ShellStickyButtonsElevation stickyButtonsElevation2, boolean isButtonsLoadingStateEnabled2, TertiaryButtonViewModel tertiaryButtonViewModel2) {
        Intrinsics.checkNotNullParameter(buttonsPosition2, "buttonsPosition");
        Intrinsics.checkNotNullParameter(stickyButtonsElevation2, "stickyButtonsElevation");
        this.primaryButtonText = primaryButtonText2;
        this.primaryButtonType = primaryButtonType2;
        this.isPrimaryButtonEnabled = isPrimaryButtonEnabled2;
        this.isSecondaryButtonEnabled = isSecondaryButtonEnabled2;
        this.secondaryButtonText = secondaryButtonText2;
        this.buttonsPosition = buttonsPosition2;
        this.stickyButtonsElevation = stickyButtonsElevation2;
        this.isButtonsLoadingStateEnabled = isButtonsLoadingStateEnabled2;
        this.tertiaryButtonViewModel = tertiaryButtonViewModel2;
    }

    /**
     * Each set bit in i replaces the matching argument with its default: 1 primary text null, 2
     * type null, 4 primary enabled true, 8 secondary enabled true, 16 secondary text null, 32
     * INLINE, 64 RAISED, 128 loading false. The tertiary model is always null here, whatever the
     * bits say.
     */
    public StickyButtonsViewModel(String str, ShellPrimaryButton.ButtonType buttonType, boolean z, boolean z2, String str2, ShellStickyButtons.ShellStickyButtonsPosition shellStickyButtonsPosition, ShellStickyButtons.ShellStickyButtonsElevation shellStickyButtonsElevation, boolean z3, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : buttonType, (i & 4) != 0 ? true : z, (i & 8) != 0 ? true : z2, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? ShellStickyButtons.ShellStickyButtonsPosition.INLINE : shellStickyButtonsPosition, (i & 64) != 0 ? ShellStickyButtons.ShellStickyButtonsElevation.RAISED : shellStickyButtonsElevation, (i & 128) != 0 ? false : z3, (TertiaryButtonViewModel) null);
    }
}
