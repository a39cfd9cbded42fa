/*
 * Feeds a RecyclerView of EV station filter rows from the mutable items list, choosing one of
 * three row kinds per item type: a titled divider, a chip group for connectors and speeds, or an
 * icon-and-checkbox component for the two toggle filters. Callers change items and then call
 * refresh to redraw. Chip and checkbox changes both reach the constructor callback as (item,
 * index, checked), so the owner updates its state from there.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.chip.ShellChipsGroup
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFilterTypeViewModel

internal class EvStationLocatorFiltersAdapter(
    private val context: Context,
    private val onChipClickOrCheckListener: (EvStationLocatorFilterViewModel, Int, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers own and mutate this list; the adapter keeps no copy, so each change must be followed
     * by refresh for the rows to match.
     */
    val items: MutableList<EvStationLocatorFilterViewModel> = mutableListOf()

    init {
        refresh()
    }

    /** Redraws every row from [items]. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.count()

    /**
     * The id comes from the item's hashCode, so an item whose hash changes is seen as a different
     * row.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * These codes must match the branches of onCreateViewHolder; for example SPEEDS gives 1, which
     * builds a ChipsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            EvStationLocatorFilterTypeViewModel.DIVIDER -> 0
            EvStationLocatorFilterTypeViewModel.CONNECTORS, EvStationLocatorFilterTypeViewModel.SPEEDS -> 1
            EvStationLocatorFilterTypeViewModel.ONLY_AVAILABLE_CHARGER_POSTS, EvStationLocatorFilterTypeViewModel.ONLY_SHELL_STATIONS -> 2
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type; a holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DividerViewHolder -> {
                holder.bind(items[position])
            }

            is ChipsViewHolder -> {
                holder.bind(items[position])
            }

            is ComponentViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * Each row builds its view in code; the divider and the component fill the parent's width,
     * while the chip group sets no layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                DividerViewHolder(
                    ShellListDivider(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                )
            }

            1 -> {
                ChipsViewHolder(
                    ShellChipsGroup(parent.context).apply {
                        // Pads all four sides by dpToPx(16F), truncated by toInt.
                        dpToPx(16F).toInt().let { dp ->
                            setPadding(dp, dp, dp, dp)
                        }
                    }
                )
            }

            2 -> {
                ComponentViewHolder(
                    ShellListComponent(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        applyElementsWithDefaults(
                            leadingElement = LeadingElement.ICON,
                            trailElement = TrailElement.CHECKBOX
                        )
                    }
                )
            }

            else -> {
                // Reached only for a view type outside 0 to 2, which getItemViewType never
                // returns.
                throw IllegalStateException()
            }
        }
    }

    inner class DividerViewHolder(private val itemDivider: View) : RecyclerView.ViewHolder(itemDivider) {
        /**
         * The cast holds because view type 0 only wraps a ShellListDivider; a null title shows as
         * empty text.
         */
        fun bind(filterViewModel: EvStationLocatorFilterViewModel) = with(itemDivider as ShellListDivider) {
            this.setStyle(1)
            this.text = filterViewModel.title ?: ""
        }
    }

    inner class ChipsViewHolder(private val shellChipsGroup: ShellChipsGroup) : RecyclerView.ViewHolder(shellChipsGroup) {

        /**
         * Group state is bound only when chipGroup is non-null, but the click listener is replaced
         * on every bind, so a recycled holder reports for its current item.
         */
        fun bind(filterViewModel: EvStationLocatorFilterViewModel) = with(shellChipsGroup) {
            filterViewModel.chipGroup?.let { chipGroup ->
                bindGroupState(chipGroup)
            }
            setOnChipClickListener(ChipClickHandler(filterViewModel))
        }

        inner class ChipClickHandler(private val item: EvStationLocatorFilterViewModel) : OnChipClickListener {
            override fun onCheckStatusChanged(index: Int, isChecked: Boolean) {
                onChipClickOrCheckListener(item, index, isChecked)
            }
        }
    }


    inner class ComponentViewHolder(itemComponent: View) : RecyclerView.ViewHolder(itemComponent) {
        /**
         * A null iconResId skips setIconResId, a null title becomes empty text, and the checkbox
         * reflects isEnabled.
         */
        fun bind(filterViewModel: EvStationLocatorFilterViewModel) = with(itemView as ShellListComponent) {
            filterViewModel.iconResId?.let { this.setIconResId(it) }
            this.setTitleText(filterViewModel.title ?: "")
            this.setChecked(filterViewModel.isEnabled)
            this.setDividerVisible(filterViewModel.dividerVisible)
            // Replaced on every bind, so the callback follows this holder's current row.
            this.onCheckboxClickListener = ItemEnabledToggleHandler()
        }

        // Looks up the bound item through this holder's position
        inner class ItemEnabledToggleHandler : (Boolean) -> Unit {
            /**
             * For example, unchecking the ONLY_SHELL_STATIONS row sends (that item, 0, false).
             */
            override fun invoke(isChecked: Boolean) {
                // Index 0 with the checkbox's new value.
                onChipClickOrCheckListener(items[bindingAdapterPosition], 0, isChecked)
            }
        }
    }
}
