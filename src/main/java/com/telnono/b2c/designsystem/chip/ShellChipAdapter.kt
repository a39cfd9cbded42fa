package com.telnono.b2c.designsystem.chip

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One chip of a [ShellChipAdapter] (declared nowhere; written from the EV station locator's calls):
 * its text and its state, which the screen sets as the chip is tapped (ENABLE when null).
 */
class ShellChipItem(@StringRes val textRes: Int, var state: ShellChip.State? = null)

/**
 * A scrolling row of chips (declared nowhere; written from the EV station locator's calls, built as
 * [ShellChipsGroup] builds its chips, as filter chips that a second tap turns off): a tapped chip
 * reports its index and whether it is now selected.
 */
class ShellChipAdapter(private val onChipSelected: (Int, Boolean) -> Unit) : RecyclerView.Adapter<ShellChipAdapter.ChipHolder>() {

    class ChipHolder(val chip: ShellChip) : RecyclerView.ViewHolder(chip)

    private var items: List<ShellChipItem> = emptyList()
    private var recyclerView: RecyclerView? = null
    private var horizontalRequested = false

    /**
     * Shows [list]; with [clearSelection] every chip starts unselected, with
     * [forceHorizontalOrientation] the row scrolls sideways. [isEnabled] is not read: each chip's
     * own state decides how it looks.
     */
    fun submitList(list: List<ShellChipItem>, isEnabled: Boolean, clearSelection: Boolean, forceHorizontalOrientation: Boolean) {
        if (clearSelection) list.forEach { it.state = null }
        items = list
        if (forceHorizontalOrientation) {
            horizontalRequested = true
            recyclerView?.let { it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false) }
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (horizontalRequested) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        } else if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(ShellChip(parent.context, fillWidth = false).apply { type = ShellChip.Type.FILTER })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        holder.chip.text = holder.chip.context.getString(item.textRes)
        holder.chip.state = item.state ?: ShellChip.State.ENABLE
        // As ShellChipsGroup: SELECTED or LOADING report true, ENABLE and DISABLE false.
        holder.chip.setChipClickListener(ShellChip.ChipClickListener { chipState ->
            onChipSelected(holder.bindingAdapterPosition, chipState != ShellChip.State.ENABLE && chipState != ShellChip.State.DISABLE)
        })
    }
}
