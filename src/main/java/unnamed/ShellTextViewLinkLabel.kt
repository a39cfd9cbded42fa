package unnamed

import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * A link's label (declared nowhere; written from the continuity offer screen's reads): its HTML text
 * with the colour and style it is shown in.
 */
data class ShellTextViewLinkLabel(
    @JvmField val text: String,
    @JvmField val color: ShellTextView.TextViewColor,
    @JvmField val style: ShellTextView.TextViewStyle
)
