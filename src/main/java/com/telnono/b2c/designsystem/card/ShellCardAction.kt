package com.telnono.b2c.designsystem.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellActionButton
import unnamed.BottomListAdapter
import unnamed.ShellCardActionBottomListViewModel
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
    private val bottomListView: RecyclerView
    private val bottomList = BottomListAdapter()

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.layout_shell_card_action, this, false)
        addView(content)
        titleTextView = content.requireViewById(R.id.shellCardActionTitle)
        primarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitlePrimary)
        secondarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitleSecondary)
        tertiarySubtitleTextView = content.requireViewById(R.id.shellCardActionSubtitleTertiary)
        actionButton = content.requireViewById(R.id.shellCardActionButton)
        bottomListView = content.requireViewById<RecyclerView>(R.id.shellCardActionBottomList).apply { adapter = bottomList }
    }

    /**
     * Under a scroll view (an unspecified height) the card takes its whole height: the height given there is only the
     * screen's rest, which would leave the bottom list's rows below it out.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) else heightMeasureSpec)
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

    fun setCardActionColor(color: ShellActionButton.Color) {
        actionButton.color = color
    }

    fun setActionCardView(type: ActionCardType) {
        when (type) {
            ActionCardType.OUTLINE -> setBackgroundResource(R.drawable.card_action_outline_background)
        }
    }

    /** The rows under the card (an EV station's connectors and their availability); none hides the list. */
    fun setBottomItems(items: List<ShellCardActionBottomListViewModel>?) {
        bottomList.items.clear()
        items?.let { bottomList.items.addAll(it) }
        bottomList.notifyDataSetChanged()
        bottomListView.visibility = if (items.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOnCardActionClickListener(listener: View.OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }
}
