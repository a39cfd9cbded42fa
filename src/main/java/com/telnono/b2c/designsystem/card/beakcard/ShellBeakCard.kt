package com.telnono.b2c.designsystem.card.beakcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * A beak card's content (declared nowhere; written from the EV station locator's calls): a close
 * icon, a title, a body whose tap is its link, and sticky buttons.
 */
class ShellBeakCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val closeIcon = ImageView(context).apply { setImageResource(R.drawable.ic_close_shellapp) }
    private val title = ShellTextView(context)
    private val body = ShellTextView(context)
    private val stickyButtons = ShellStickyButtons(context)

    init {
        orientation = VERTICAL
        addView(closeIcon)
        addView(title)
        addView(body)
        addView(stickyButtons)
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun setBodyText(text: String) {
        body.text = text
    }

    /** The body's tap, with the body's text as the link. */
    fun setOnLinkClickListener(listener: (View, String) -> Unit) {
        body.setOnClickListener { listener(it, body.text.toString()) }
    }

    fun setOnPrimaryButtonClickListener(listener: OnClickListener?) {
        stickyButtons.setOnClickListener(listener)
    }

    fun setStickyButtonsViewModel(viewModel: StickyButtonsViewModel?) {
        stickyButtons.setStickyButtonsViewModel(viewModel)
    }

    fun setOnCloseIconClickListener(listener: () -> Unit) {
        closeIcon.setOnClickListener { listener() }
    }
}
