/*
 * Shows a list of integer amounts as single-choice radio rows, each row titled by the caller's
 * format function. selectedIndex is the one shared state. The click listener set up in
 * onCreateViewHolder updates it, then rebinds every row through refresh so that only the clicked
 * row's radio is checked. It then passes the clicked value to onValueSelected.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement

/**
 * The fuelling values offered for a payment, one radio row each (the value as a price); a click
 * selects the row and hands its value to onValueSelected.
 */
class FuelingValueAdapter(
    val values: List<Int>,
    selectedValue: Int,
    private val format: (Int) -> String,
    private val onValueSelected: (Int) -> Unit
) : RecyclerView.Adapter<FuelingValueAdapter.FuelingValueViewHolder>() {

    /** Index of the selected value; -1 when none is. */
    var selectedIndex: Int = values.indexOf(selectedValue)

    class FuelingValueViewHolder(val component: ShellListComponent) : RecyclerView.ViewHolder(component)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelingValueViewHolder {
        val component = ShellListComponent(parent.context)
        component.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        component.applyElements(trailingElement = TrailElement.RADIO_BUTTON)
        val holder = FuelingValueViewHolder(component)
        component.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION when the holder is not bound to a position, so
            // a click in that state is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selectedIndex = position
                refresh()
                onValueSelected(values[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: FuelingValueViewHolder, position: Int) {
        holder.component.setTitleText(format(values[position]))
        // A starting value that is not in values gives selectedIndex -1, so every radio stays
        // unchecked until the first click.
        holder.component.setRadioButtonSelected(position == selectedIndex)
    }

    override fun getItemCount(): Int = values.size

    fun refresh() {
        notifyDataSetChanged()
    }
}
