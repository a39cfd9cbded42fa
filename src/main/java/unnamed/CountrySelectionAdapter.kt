/*
 * RecyclerView adapter that shows countries as inflated list components and marks the current
 * market with a dark green check. Rows are counted and bound from items, while a click passes the
 * entry of countries at the holder's adapter position to onCountrySelected.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.shell.sitibv.motorist.america.R

class CountrySelectionAdapter(
    val onCountrySelected: (CountryViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows counted by getItemCount and drawn by onBindViewHolder.
     */
    val items = mutableListOf<CountryViewModel>()
    /**
     * Read only by the click handler, by adapter position.
     */
    var countries = listOf<CountryViewModel>()

    inner class CountryViewHolder(component: ShellListComponent) : RecyclerView.ViewHolder(component) {
        val binding = ItemCountrySelectionAdapterBinding(component, component)

        init {
            // The listener is set once for each holder and reads the position when clicked, so it
            // still matches after the holder is reused.
            component.onClick {
                onCountrySelected(countries[bindingAdapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast throws if the layout root is not a ShellListComponent. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val component =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country_selection_adapter, parent, false) as ShellListComponent

        return CountryViewHolder(component)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is CountryViewHolder) {
            val countryViewModel = items[position]

            val hasCheckIcon = countryViewModel.currentMarket
            // The trailing element is set on every bind, including to null, so a reused row that
            // showed a check loses it.
            holder.binding.listComponent.applyElements(
                trailingElement = if (hasCheckIcon) {
                    TrailElement.ICON
                } else {
                    null
                }
            )

            holder.binding.listComponent.setTitleText(countryViewModel.countryName)

            // The icon and its tint are applied only to the current market.
            if (hasCheckIcon) {
                holder.binding.listComponent.setTrailIconResId(R.drawable.ic_check)
                holder.binding.listComponent.trailIconColor = ColorStateList.valueOf(holder.itemView.context.getColor(R.color.darkGreen))
            }
        }
    }
}
