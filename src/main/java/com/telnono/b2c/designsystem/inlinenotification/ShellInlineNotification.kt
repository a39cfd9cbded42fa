/*
 * Builds a padded frame around one BODY2 text view. Setting text copies it into that view, and
 * setting inlineType paints the frame's background and recolours the text from the chosen entry's
 * pair. showNotification only makes the frame visible and changes no content.
 */
package com.telnono.b2c.designsystem.inlinenotification

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView
import unnamed.dp

/**
 * A line of text on a coloured background that tells the user about the state of a screen.
 */
class ShellInlineNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = ShellTextView(context).also {
        it.textStyle = ShellTextView.TextViewStyle.BODY2
        addView(it)
    }

    /**
     * Starts empty without touching the view; only later assignments reach textView.
     */
    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * The default GREY is stored without running the setter, so no colour is applied until init
     * assigns it again.
     */
    var inlineType: InlineNotificationTypeBackground = InlineNotificationTypeBackground.GREY
        set(value) {
            field = value
            setBackgroundColor(context.getColor(value.backgroundColor))
            textView.textColor = value.textColor
        }

    /** Shows the notification (the payment confirmation's notices show it once their text is set). */
    fun showNotification() {
        visibility = VISIBLE
    }

    init {
        setPadding(dp(16), dp(12), dp(16), dp(12))
        // This reassignment runs the setter for the first time. textView is declared above this
        // block, so it already exists when the setter recolours it.
        inlineType = InlineNotificationTypeBackground.GREY
    }

    /**
     * Each entry pairs a colour resource, resolved through the context, with a ShellTextView
     * colour.
     */
    enum class InlineNotificationTypeBackground(@ColorRes val backgroundColor: Int, val textColor: ShellTextView.TextViewColor) {
        RED(R.color.negativeRed, ShellTextView.TextViewColor.WHITE),
        GREY(R.color.veryPaleGrey, ShellTextView.TextViewColor.VERY_DARK_GREY),
        TEAL(R.color.teal, ShellTextView.TextViewColor.WHITE),
        BLUE(R.color.informationBlue, ShellTextView.TextViewColor.WHITE)
    }
}
