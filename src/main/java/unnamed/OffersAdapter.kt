/*
 * Shows a possibly null list of card view models as modular cards in a RecyclerView, one card per
 * entry, and each card's tap reports its position to the screen's onOfferSelected.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.card.ShellCardModular

/** The play zone's game cards; a tap hands the card's position to the screen. */
class OffersAdapter(
    private val screen: GameplayZoneContract,
    private val offers: List<ModularCardViewModel>?
) : RecyclerView.Adapter<OffersAdapter.CardHolder>() {

    class CardHolder(val card: ShellCardModular) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder = CardHolder(ShellCardModular(parent.context))

    /**
     * A null list shows no cards instead of failing.
     */
    override fun getItemCount(): Int = offers?.size ?: 0

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // Skips binding when the list is null or the position is outside it.
        val offer = offers?.getOrNull(position) ?: return
        holder.card.title = offer.mainContentTitle
        holder.card.subtitle = offer.mainContentSubtitle
        holder.card.mainImage = offer.mainContentImage
        holder.card.setActivationViewModel(offer.activationViewModel)
        // bindingAdapterPosition is read at tap time, so the reported index follows later moves;
        // it can be RecyclerView.NO_POSITION once the holder is detached.
        holder.card.setOnCardClickListener { screen.onOfferSelected(holder.bindingAdapterPosition) }
    }
}
