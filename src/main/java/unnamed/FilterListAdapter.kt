package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement

internal class FilterListAdapter(
    private val context: Context,
    private val onFilterChecked: StationFilterChangeHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers that change this list must notify the adapter themselves. IDs come from hashCode, so
     * equal items share an ID.
     */
    val filters: MutableList<StationLocatorFilterViewModel> = mutableListOf()

    init {
        // Runs while filters is still empty.
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of filter items in the adapter.
     */
    override fun getItemCount() = filters.size

    /**
     * Returns the stable ID of an item based on its position.
     */
    override fun getItemId(position: Int): Long = filters[position].hashCode().toLong()

    /**
     * Determines the view type for a given position based on whether it's a separator.
     */
    override fun getItemViewType(position: Int): Int = if (filters[position].isSeparator) 0 else 1

    /**
     * Binds data to a ViewHolder at a specified position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows isSeparator: view type 0 builds DividerViewHolder and 1 builds
        // CheckboxViewHolder.
        when (holder) {
            is DividerViewHolder -> {
                val item = filters[position]
                val divider = holder.itemView as ShellListDivider

                divider.setStyle(1)
                divider.text = item.label
            }

            is CheckboxViewHolder -> {
                val item = filters[position]
                val component = holder.itemView as ShellListComponent

                // Set on every bind because holders are reused, so a recycled row never keeps
                // another filter's checked state.
                component.setChecked(item.isSelected)
                component.setTitleText(item.label)
            }
        }
    }

    /**
     * Creates a ViewHolder for a given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // These view types must match getItemViewType; any other value throws.
        0 -> DividerViewHolder(ShellListDivider(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        })

        1 -> {
            val view = ShellListComponent(context)
            // The holder is created before the listener so the click handler can read it when
            // clicked.
            val holder = CheckboxViewHolder(view)
            // Applied once at creation, since every holder of this type shows a checkbox.
            view.applyElements(trailingElement = TrailElement.CHECKBOX)
            view.onCheckboxClickListener = {
                val position = holder.bindingAdapterPosition
                // The model is updated first, so a later rebind shows the new state and the
                // callback reads the same value.
                filters[position].isSelected = it

                // Reports the new selection together with the filter's id and type.
                onFilterChecked(
                    filters[position].isSelected,
                    filters[position].itemId,
                    filters[position].filterType
                )
            }
            holder
        }

        else -> throw IllegalStateException()
    }

    /**
     * A ViewHolder for displaying a filter item with a checkbox.
     */
    class CheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A ViewHolder for displaying a separator or divider item.
     */
    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
