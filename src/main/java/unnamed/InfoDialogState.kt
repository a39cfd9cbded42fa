package unnamed

import com.telnono.b2c.designsystem.button.ShellPrimaryButton

/** The EV charging screen's information dialog (header, body, one button); written from its screen's reads. */
data class InfoDialogState(
    val header: String?,
    val body: String,
    val primaryButtonText: String,
    val primaryButtonType: ShellPrimaryButton.ButtonType = ShellPrimaryButton.ButtonType.TEAL,
    val isDismissable: Boolean = true
)
