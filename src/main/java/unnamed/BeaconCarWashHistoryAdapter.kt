/*
 * Shows car wash history items as ShellListComponent rows in a RecyclerView. getItemCount and
 * onBindViewHolder read the public products list directly, so callers that fill or change it must
 * notify the adapter themselves. Each bind sets the row's texts, divider and trailing icon. It
 * wires a ViewClickAction that carries this adapter and the item, either to the trailing icon
 * alone or to the whole row, depending on the item's category.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory
import com.shell.sitibv.motorist.america.R

class BeaconCarWashHistoryAdapter(
    private val context: Context,
    selectedHandler: ProductSelectedHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = mutableListOf<BeaconCarWashHistoryViewModel>()
    val onProductClick: (BeaconCarWashHistoryViewModel) -> Unit = selectedHandler

    init {
        // This runs while products is still empty, so it can only report an empty list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ShellListComponent(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CarWashProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarWashProductViewHolder).bind(products[position])
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, so equal items share an id and an item whose fields
        // change gets a new one. RecyclerView uses these ids only when stable ids are turned on.
        return products[position].hashCode().toLong()
    }

    override fun getItemCount() = products.size

    inner class CarWashProductViewHolder(itemView: ShellListComponent) : RecyclerView.ViewHolder(itemView) {

        fun bind(carWashProductViewModel: BeaconCarWashHistoryViewModel) = with(itemView as ShellListComponent) {

            applyElementsWithDefaults(
                textContentElement = TextContentElement.SUBTITLE,
                trailElement = TrailElement.ICON
            )

            // Null texts become empty strings, so a recycled row never keeps the previous item's
            // title or subtitle.
            setTitleText(carWashProductViewModel.title ?: "")
            setSubtitleText(carWashProductViewModel.subtitle ?: "")
            setDividerVisible(carWashProductViewModel.showDivider)

            // Single location based passes take clicks on the info icon only. Every other category
            // sends clicks from the whole row and shows a chevron with a non-clickable icon.
            val trailResId = if (carWashProductViewModel.category == BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS) {
                ViewUtils2.setClickAction(trailIcon, ViewClickAction(this@BeaconCarWashHistoryAdapter, carWashProductViewModel)::invoke)
                trailIcon.isClickable = true

                R.drawable.ic_info
            } else {
                ViewUtils2.setClickAction(this, ViewClickAction(this@BeaconCarWashHistoryAdapter, carWashProductViewModel)::invoke)
                trailIcon.isClickable = false

                R.drawable.ic_chevron_right
            }

            setTrailIconResId(trailResId)
            // Whatever branch ran, the row's own clickability comes from the item's flag.
            isClickable = carWashProductViewModel.isClickable
        }
    }
}
