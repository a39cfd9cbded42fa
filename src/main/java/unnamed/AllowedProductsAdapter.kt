package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashAllowedProductViewModelType

/**
 * The beacon car wash screen's list of the products the beacon allows (declared nowhere; written
 * from CarWashBeaconFragment, its one user): a divider, loading or product row per item; a product
 * row shows its radio button selected when it is the selected product, and a tap on it, while the
 * list is enabled, hands the product to the screen.
 */
class AllowedProductsAdapter(
    private val context: Context,
    private val onSelected: (BeaconCarWashAllowedProductViewModel) -> Unit
) : RecyclerView.Adapter<AllowedProductsAdapter.RowHolder>() {
    val products: MutableList<BeaconCarWashAllowedProductViewModel> = ArrayList()
    var selectedProduct: BeaconCarWashAllowedProductViewModel? = null
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun getItemViewType(position: Int) = products[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = if (viewType == BeaconCarWashAllowedProductViewModelType.DIVIDER.ordinal) ShellListDivider(context) else ShellListComponent(context)
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = products[position]
        val row = holder.itemView as? ShellListComponent ?: return
        if (item.type == BeaconCarWashAllowedProductViewModelType.LOADING) {
            row.applyPlaceholder()
            return
        }
        row.restoreDefaults()
        row.applyElements(
            textContentElement = if (item.subtitle != null) TextContentElement.SUBTITLE else null,
            trailingElement = if (item.hasRatioButton) TrailElement.RADIO_BUTTON else null
        )
        item.title?.let { row.setTitleText(it) }
        item.subtitle?.let { row.setSubtitleText(it) }
        if (item.hasRatioButton) row.setRadioButtonSelected(item == selectedProduct)
        row.isEnabled = enabled
        row.setOnClickListener { if (enabled) onSelected(item) }
    }

    class RowHolder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
