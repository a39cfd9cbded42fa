package com.telnono.b2c.designsystem.button

import java.io.Serializable

/**
 * Immutable description of a sticky button bar. Kotlin callers name the fields they set; the
 * others keep their defaults: no texts or type, both buttons enabled, INLINE position, RAISED
 * elevation, loading off, no tertiary button.
 */
data class StickyButtonsViewModel(
    val primaryButtonText: String? = null,
    val primaryButtonType: ShellPrimaryButton.ButtonType? = null,
    val isPrimaryButtonEnabled: Boolean = true,
    val isSecondaryButtonEnabled: Boolean = true,
    val secondaryButtonText: String? = null,
    val buttonsPosition: ShellStickyButtons.ShellStickyButtonsPosition = ShellStickyButtons.ShellStickyButtonsPosition.INLINE,
    val stickyButtonsElevation: ShellStickyButtons.ShellStickyButtonsElevation = ShellStickyButtons.ShellStickyButtonsElevation.RAISED,
    val isButtonsLoadingStateEnabled: Boolean = false,
    val tertiaryButtonViewModel: TertiaryButtonViewModel? = null
) : Serializable {

    /**
     * The form Java callers use. Each set bit in mask replaces the matching argument with its
     * default: 1 primary text null, 2 type null, 4 primary enabled true, 8 secondary enabled true,
     * 16 secondary text null, 32 INLINE, 64 RAISED, 128 loading false. The tertiary model is always
     * null here, whatever the bits say.
     */
    constructor(
        primaryButtonText: String?,
        primaryButtonType: ShellPrimaryButton.ButtonType?,
        isPrimaryButtonEnabled: Boolean,
        isSecondaryButtonEnabled: Boolean,
        secondaryButtonText: String?,
        buttonsPosition: ShellStickyButtons.ShellStickyButtonsPosition?,
        stickyButtonsElevation: ShellStickyButtons.ShellStickyButtonsElevation?,
        isButtonsLoadingStateEnabled: Boolean,
        mask: Int
    ) : this(
        if (mask and 1 != 0) null else primaryButtonText,
        if (mask and 2 != 0) null else primaryButtonType,
        if (mask and 4 != 0) true else isPrimaryButtonEnabled,
        if (mask and 8 != 0) true else isSecondaryButtonEnabled,
        if (mask and 16 != 0) null else secondaryButtonText,
        if (mask and 32 != 0) ShellStickyButtons.ShellStickyButtonsPosition.INLINE else buttonsPosition!!,
        if (mask and 64 != 0) ShellStickyButtons.ShellStickyButtonsElevation.RAISED else stickyButtonsElevation!!,
        if (mask and 128 != 0) false else isButtonsLoadingStateEnabled,
        null
    )
}
