/*
 * Binds the accordion's regular list. bind replaces the stored items and the optional colour
 * override, then redraws. onCreateViewHolder makes one full-width list component per row, and
 * onBindViewHolder fills it from the item at that position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The accordion's regular list: one list row per item, its body text as the title, its subtitle
 * below it and its trailing text at the end (as meta caption or meta body, as the item's trail
 * element says).
 */
class RegularListAdapter : RecyclerView.Adapter<RegularListAdapter.RowHolder>(),
    ShellsListAccordionAdapter<ShellListAccordionRegularListItemViewModel> {

    /**
     * The adapter's own list, refilled by bind, so the rows do not depend on the configuration's
     * list after binding.
     */
    private val items = mutableListOf<ShellListAccordionRegularListItemViewModel>()
    /**
     * When non-null, overrides each item's title, subtitle and meta caption colours; meta body
     * text keeps its default colour.
     */
    private var textColor: ShellTextView.TextViewColor? = null

    override fun bind(textColor: ShellTextView.TextViewColor?, listConfiguration: ListComponentState<ShellListAccordionRegularListItemViewModel>) {
        this.textColor = textColor
        items.clear()
        items.addAll(listConfiguration.items)
        // The whole list is replaced, so every row is redrawn rather than updated one by one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ShellListComponent(parent.context).apply {
            // MATCH_PARENT width makes each row span the list, and WRAP_CONTENT height lets rows
            // with a subtitle grow.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        with(holder.row) {
            // The subtitle slot is laid out only when the item has subtitle text.
            applyElements(
                leadingElement = item.leadingElement,
                textContentElement = if (item.subTitleText != null) TextContentElement.SUBTITLE else null,
                trailingElement = item.trailElement
            )
            item.startIcon?.let { setIconResId(it) }
            setTitleText(item.bodyText)
            setTitleTextColor(textColor ?: item.bodyTextConfiguration.textColor)
            item.subTitleText?.let {
                setSubtitleText(it)
                setSubtitleTextColor(textColor ?: item.subTitleTextConfiguration.textColor)
            }
            item.trailingText?.let {
                // META_CAPTION gets the caption text and colour; any other trail element value
                // shows the text as meta body.
                if (item.trailElement == TrailElement.META_CAPTION) {
                    setMetaCaptionText(it)
                    setMetaCaptionTextColor(textColor ?: item.trailingTextConfiguration.textColor)
                } else {
                    setMetaBodyText(it)
                }
            }
            setDividerVisible(item.showDivider)
        }
    }

    class RowHolder(val row: ShellListComponent) : RecyclerView.ViewHolder(row)
}
