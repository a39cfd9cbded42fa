package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.MainButtonViewModel
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The verify email screen's content: title, body and footer with their styles, the resend link
 * and the main button; the top bar icon and the animation are the screen's own.
 */
data class EmailVerificationViewModel @JvmOverloads constructor(
    val titleText: String,
    val titleColor: ShellTextView.TextViewColor,
    val titleStyle: ShellTextView.TextViewStyle,
    val subtitleText: String,
    val subtitleColor: ShellTextView.TextViewColor,
    val subtitleStyle: ShellTextView.TextViewStyle,
    val sendEmailLinkViewModel: TertiaryButtonViewModel,
    val sendEmailText: String,
    val sendEmailTextColor: ShellTextView.TextViewColor,
    val sendEmailTextStyle: ShellTextView.TextViewStyle,
    val mainButtonViewModel: MainButtonViewModel,
    val iconRes: Int = R.drawable.ic_arrow_left,
    val rawRes: Int = R.raw.ani_paper_airplane,
    val loop: Boolean = false,
    val startLoopFrame: Int = 0
)
