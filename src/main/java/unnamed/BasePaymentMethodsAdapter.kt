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

    fun inflateItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)

    abstract fun createPaymentMethodViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
}
