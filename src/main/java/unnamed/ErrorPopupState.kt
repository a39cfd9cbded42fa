package unnamed

import com.telnono.b2c.designsystem.button.ShellPrimaryButton

/** The EV charging screen's full-screen error (retry and close buttons); written from its screen's reads. */
data class ErrorPopupState(
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val primaryButtonType: ShellPrimaryButton.ButtonType,
    val secondaryButtonText: String
)
