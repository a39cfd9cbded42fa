package com.telnono.b2c.designsystem.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellActionButton
import unnamed.gone
import unnamed.show

/**
 * Card with a title, up to three subtitle lines and an action button (icon and text). A subtitle
 * line shows once its text is set.
 */
class ShellCardAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ActionCardType {
        OUTLINE
    }

    /** The card's elevation style; ShellCardActionViewModel holds none (null) so far. */
    enum class ActionCardElevation

    private val titleTextView: TextView
    val primarySubtitleTextView: TextView
    val secondarySubtitleTextView: TextView
    val tertiarySubtitleTextView: TextView
    private val actionButton: ShellActionButton

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.layout_shell_card_action, this, false)
        addView(content)
        titleTextView = content.requireViewById(R.id.shellCardActionTitle)
        primarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitlePrimary)
        secondarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitleSecondary)
        tertiarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitleTertiary)
        actionButton = content.requireViewById(R.id.shellCardActionButton)
    }

    fun setCardTitle(title: String?) {
        titleTextView.text = title
    }

    fun setCardSubtitlePrimary(text: String?) {
        primarySubtitleTextView.text = text
        primarySubtitleTextView.show()
    }

    /**
     * A null text hides the tertiary line.
     */
    fun setCardSubtitleTertiary(text: String?) {
        tertiarySubtitleTextView.text = text
        if (text == null) tertiarySubtitleTextView.gone() else tertiarySubtitleTextView.show()
    }

    fun setCardAction(text: String?) {
        actionButton.text = text
    }

    fun setCardActionIcon(iconRes: Int) {
        actionButton.icon = iconRes
    }

    fun setActionCardView(type: ActionCardType) {
        when (type) {
            ActionCardType.OUTLINE -> setBackgroundResource(R.drawable.card_action_outline_background)
        }
    }

    fun setOnCardActionClickListener(listener: View.OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }
}
