package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement

/**
 * The car washes offered with a fuel payment, one radio row each (name, price); a click selects
 * the row and hands its car wash to onItemClick.
 */
class CarwashAdapter(
    @JvmField val onItemClick: (USPaymentsCarWashViewModel) -> Unit
) : RecyclerView.Adapter<CarwashAdapter.CarwashViewHolder>() {

    @JvmField
    val items: MutableList<USPaymentsCarWashViewModel> = mutableListOf()

    /** Position of the selected row; -1 when none is. */
    @JvmField
    var selectedPosition: Int = -1

    class CarwashViewHolder(val component: ShellListComponent) : RecyclerView.ViewHolder(component)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarwashViewHolder {
        val component = ShellListComponent(parent.context)
        component.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        component.applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.RADIO_BUTTON)
        val holder = CarwashViewHolder(component)
        ViewUtils2.setClickListener(component, AdapterItemClickHandler(this, holder)::invoke)
        return holder
    }

    override fun onBindViewHolder(holder: CarwashViewHolder, position: Int) {
        val item = items[position]
        holder.component.setTitleText(item.productName.orEmpty())
        holder.component.setSubtitleText(item.formattedPrice)
        holder.component.setRadioButtonSelected(position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size
}
