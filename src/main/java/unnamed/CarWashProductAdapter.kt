/*
 * Shows car wash products as cards, or loading placeholders, in a RecyclerView. Callers pass a
 * full list to newData, which replaces the stored items and redraws every row. Each item's type
 * picks a view type, onCreateViewHolder builds a placeholder list row or a modular card for that
 * type, and onBindViewHolder fills the card from the item. Tapping a card's activation control
 * passes that item to the click callback given in the constructor.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.ShellCardActivationView
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.list.accordion.AccordionItem
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel
import com.shell.sitibv.motorist.america.R

/**
 * An adapter to display car wash product elements.
 * */
class CarWashProductAdapter(private val context: Context, private val onItemClickListener: (CarWashProductViewModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The items we have.
     * */
    private val items = arrayListOf<CarWashProductViewModel>()

    /**
     * Stable ids let the RecyclerView match rows across redraws; getItemId supplies them from each
     * item's hash code, widened to Long.
     */
    init {
        setHasStableIds(true)
    }

    /** Shows the given products in place of the ones shown before. */
    fun newData(newItems: List<CarWashProductViewModel>) {
        // Clearing first means no earlier item stays, and an empty list leaves the adapter with
        // zero rows.
        items.clear()
        items.addAll(newItems)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.count()

    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    /**
     * LOADING maps to 0x001 and CAR_WASH to 0x002; onCreateViewHolder must use the same two
     * numbers to pick its view.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        BeaconCarWashProductViewModelType.LOADING
        -> 0x001
        BeaconCarWashProductViewModelType.CAR_WASH
        -> 0x002
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ModularViewHolder
            -> {
                val carWashProductViewModel = items[position]
                // The cast holds because onCreateViewHolder only wraps a ShellCardModular in a
                // ModularViewHolder.
                val modular = holder.itemView as ShellCardModular
                // A null title shows as empty text.
                modular.setTitle(carWashProductViewModel.title.orEmpty())
                modular.setSubtitle(carWashProductViewModel.description)

                // SUBSCRIPTIONS and SELF_RENEWAL_SUBSCRIPTIONS share one icon; any other section
                // gets null, which is passed on as the main icon.
                val mainIcon = when (carWashProductViewModel.section) {
                    BeaconCarWashTypeProductViewModel.SINGLE
                    -> R.drawable.ic_ticket
                    BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS,
                    BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS -> R.drawable.ic_cw_subscription
                    BeaconCarWashTypeProductViewModel.FLEX
                    -> R.drawable.ic_flex_pass
                    else -> null
                }
                modular.setMainIcon(mainIcon)

                modular.setActivationMode(ShellCardActivationView.ActivationMode.IRREVERSIBLE)
                val activationText = carWashProductViewModel.activationText
                val emptyActivation = carWashProductViewModel.isActivatable
                // An activatable item shows the activation prompt with its button text; otherwise
                // the card shows the activated state with a check icon. activationText fills
                // whichever text slot that state uses.
                if (emptyActivation) {
                    modular.setActivationState(ShellCardActivationView.ActivationState.CARD_ACTIVATION)
                    modular.setActivationDefaultText(activationText)
                    modular.setActivationButtonText(carWashProductViewModel.activationButtonText)
                } else {
                    modular.setActivationState(ShellCardActivationView.ActivationState.CARD_ACTIVATED)
                    modular.setActivationActivatedText(activationText)
                    modular.setActivationActivatedIcon(R.drawable.ic_check)
                }

                val labelText = carWashProductViewModel.labelText
                modular.setMainLabelText(labelText)

                // The lambda captures this item, so the callback receives the product bound at
                // this position.
                ShellCardModular.bindActivationClick(modular, { onItemClickListener(carWashProductViewModel) })
            }
            is ListComponentViewHolder
            -> (holder.itemView as ShellListComponent).applyPlaceholder()
        }
    }

    /**
     * Only 0x001 and 0x002 come from getItemViewType; any other number throws. Both views fill the
     * parent's width and wrap their height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0x001
        -> ShellListComponent(context).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ListComponentViewHolder(it)
        }
        0x002
        -> ShellCardModular(context).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ModularViewHolder(it)
        }
        else -> throw IllegalStateException()
    }

    /**
     * A view holder for loading.
     * */
    inner class ListComponentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A view holder for car wash.
     * */
    inner class ModularViewHolder(modular: ShellCardModular) : RecyclerView.ViewHolder(modular)
}
