package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement

/**
 * The EV receipts list (declared nowhere; written from EvReceiptsTabFragment's and its state collector's calls): a row a
 * receipt, its station, its start and its total, as the receipts list's rows (ReceiptItemAdapter2); a row's tap hands on
 * its receipt.
 */
class P97CommonReceiptListAdapter(private val onClick: (EvReceiptViewModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<EvReceiptViewModel>()

    fun notifyDataChanged() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = ShellListComponent(parent.context)
        return object : RecyclerView.ViewHolder(row) {}.also { holder ->
            row.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(onClick) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val receipt = items[position]
        (holder.itemView as ShellListComponent).apply {
            applyElementsWithDefaults(null, TextContentElement.SUBTITLE, TrailElement.META_BODY_AND_CAPTION)
            setTitleText(receipt.stationName.orEmpty())
            setSubtitleText(receipt.startTime.orEmpty())
            setMetaBodyText(receipt.totalPrice.orEmpty())
        }
    }
}
