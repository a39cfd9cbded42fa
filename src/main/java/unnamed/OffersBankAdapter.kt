/*
 * Shows a RecyclerView list whose row 0 is a text title and whose later rows are modular cards for
 * the offers in items, shifted down by one row. The caller fills the public items list and must
 * notify the adapter itself. A tapped card passes the offer it was bound with to the callback.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The offer list: a title row with [topBarText], then one card per offer in [items]; a card click
 * hands its offer to [onOfferClicked].
 */
class OffersBankAdapter(
    private val topBarText: String,
    private val onOfferClicked: (OfferDetailModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<OfferDetailModel>()

    /**
     * The extra row is the title, so an empty items list still shows the title.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TITLE else OFFER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            if (viewType == TITLE) ShellTextView(parent.context) else ShellCardModular(parent.context)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (view is ShellTextView) {
            view.text = topBarText
            return
        }
        // Offer rows start at position 1, so position 3 shows items[2].
        val offer = items[position - 1]
        with(view as ShellCardModular) {
            title = offer.title
            subtitle = offer.subtitle
            mainImage = offer.imageUrl
            setOnCardClickListener { onOfferClicked(offer) }
        }
    }

    private companion object {
        const val TITLE = 0
        const val OFFER = 1
    }
}
