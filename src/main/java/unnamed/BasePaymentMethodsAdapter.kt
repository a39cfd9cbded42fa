package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R

/**
 * Base of the payment method lists' adapters (declared nowhere; written from AddPaymentMethodAdapter, its
 * subclass): rows past the subclass's headers are payment method rows, made from the row layout by the
 * subclass's createPaymentMethodViewHolder. The add list passes no row click (it sets its own).
 */
abstract class BasePaymentMethodsAdapter(
    context: Context?,
    onItemClick: ((USPaymentMethodViewModel) -> Unit)?
) : RecyclerView.Adapter<BaseViewHolder>() {

    /** The type of a payment method row (AddPaymentMethodAdapter's PAYMENT_METHODS_ITEM). */
    override fun getItemViewType(position: Int): Int = 21

    /**
     * The add screen's flags and list (written from the screen's calls; no source says how the rows
     * show them, so they are kept for the screen and a refresh redraws the rows).
     */
    var isLoading = false
    val items = ArrayList<USPaymentMethodItem>()

    /** Takes the list as the adapter's items (the screen may pass the adapter's own list). */
    fun submitItems(list: List<USPaymentMethodItem>) {
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun refreshItems() = notifyDataSetChanged()

    fun inflateItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)

    abstract fun createPaymentMethodViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
}
