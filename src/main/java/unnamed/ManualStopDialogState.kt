package unnamed

import com.telnono.b2c.designsystem.button.ShellPrimaryButton

/** The EV charging screen's dialog that asks to stop the charge at the charger (one button); written from its screen's reads. */
data class ManualStopDialogState(
    val body: String,
    val primaryButtonText: String,
    val primaryButtonType: ShellPrimaryButton.ButtonType = ShellPrimaryButton.ButtonType.TEAL,
    val isDismissable: Boolean = true
)
