/*
 * Renders station rows as ShellCardAction cards. Items are stored untyped and cast to
 * StationListItem when bound. Each view holder wraps its card in CardActionViewProvider for
 * binding. It sets the navigate icon, the label and the click listeners once, and those clicks
 * report CARD_ACTION or CARD_ROW with the row position to onCardActionClick.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.ShellCardAction
import com.telnono.fireblade.presentation.stationlocator.stationlist.StationLocatorCardActionClick
import com.shell.sitibv.motorist.america.R

class StationListAdapter(
    private val context: Context,
    private val onCardActionClick: (StationLocatorCardActionClick, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable, so callers must notify the adapter after they change it, and
     * any entry that is not a StationListItem throws ClassCastException in onBindViewHolder.
     */
    val items = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored, so every row inflates the same layout, and its root must be a
     * ShellCardAction or the cast fails.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        StationViewHolder(
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_station_list_adapter,
                viewGroup,
                false,
            ) as ShellCardAction
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as StationViewHolder
        val station = items[position] as StationListItem
        with(viewHolder.binding) {
            secondaryAction.setCardTitle(station.title)
            val primary = station.subtitle
            // With a secondarySubtitle, that text fills the primary slot, the HTML subtitle moves
            // to the secondary slot and the tertiary slot is set. Without one, the subtitle fills
            // the primary slot and the other two are hidden, which also clears views left over
            // from a recycled row.
            station.secondarySubtitle?.let {
                secondaryAction.setCardSubtitlePrimary(it)
                secondaryAction.secondarySubtitleTextView.apply {
                    text = HtmlUtils.fromHtml(primary, Html.FROM_HTML_MODE_LEGACY)
                    show()
                }
                secondaryAction.setCardSubtitleTertiary(station.tertiarySubtitle)
            } ?: run {
                secondaryAction.primarySubtitleTextView.apply {
                    text = HtmlUtils.fromHtml(primary, Html.FROM_HTML_MODE_LEGACY)
                    show()
                }
                secondaryAction.secondarySubtitleTextView.hide()
                secondaryAction.tertiarySubtitleTextView.hide()
            }
        }
    }

    /**
     * Inner so the click listeners can reach the adapter's callback. Both clicks report the
     * position from bindingAdapterPosition when the click happens, not the one at binding time.
     */
    inner class StationViewHolder(itemView: ShellCardAction) : RecyclerView.ViewHolder(itemView) {
        /**
         * The same card is passed as both constructor arguments.
         */
        val binding = CardActionViewProvider(itemView, itemView)

        init {
            with(itemView) {
                setCardActionIcon(R.drawable.ic_card_action_action_icon)
                setCardAction(context.getString(R.string.station_locator_list_view_navigate_button))
                setOnCardActionClickListener {
                    onCardActionClick(StationLocatorCardActionClick.CARD_ACTION, bindingAdapterPosition)
                }
                setSingleClickListener {
                    onCardActionClick(StationLocatorCardActionClick.CARD_ROW, bindingAdapterPosition)
                }
            }
        }
    }
}
