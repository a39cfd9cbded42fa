/*
 * Shows the overview's rows in a RecyclerView. The view model's rows are kept in one list that
 * submit replaces whole, and each row is drawn as a divider or a list component by its type. While
 * the loading flag is set, a progress bar row is appended after them. Every change redraws the
 * whole list with notifyDataSetChanged, and clicks on a transaction row go to the callback given
 * at construction.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.receipts.overviewList.model.TransactionsAndReceiptsListItemTypeViewModel

/**
 * The rows of the transactions and receipts overview (written from the screen's calls): a month
 * divider, a transaction (clicked by the screen's callback) and, while a page loads, a loading row
 * at the end.
 */
class TransactionsAndReceiptsAdapter(
    private val onItemClick: (TransactionListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; callers' rows are copied in, so later changes to their list do
     * not show until the next submit.
     */
    private val items = mutableListOf<TransactionListItem>()

    var isAnimatingLoading = false
        private set

    /** Replaces the rows with the given ones (the view model publishes every loaded page at once). */
    fun submit(list: List<TransactionListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun startLoadingAnimation() {
        isAnimatingLoading = true
        notifyDataSetChanged()
    }

    fun stopLoadingAnimation() {
        isAnimatingLoading = false
        notifyDataSetChanged()
    }

    /**
     * The loading row is extra: three rows while loading give a count of four, and position 3 is
     * the loading row.
     */
    override fun getItemCount(): Int = items.size + if (isAnimatingLoading) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        // This check comes first so the loading position never indexes past the list.
        position >= items.size -> LOADING
        items[position].itemTypeViewModel == TransactionsAndReceiptsListItemTypeViewModel.DIVIDER -> DIVIDER
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            DIVIDER -> ShellListDivider(parent.context)
            ITEM -> ShellListComponent(parent.context).apply {
                applyElements(LeadingElement.ICON, TextContentElement.MULTI_SUBTITLE, TrailElement.META_BODY)
            }
            else -> ProgressBar(parent.context)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind; its progress bar is shown as created.
        if (position >= items.size) return
        val item = items[position]
        when (val view = holder.itemView) {
            is ShellListDivider -> view.text = item.dividerText
            is ShellListComponent -> view.run {
                setIconResId(item.icon)
                // The title falls back from city and state to address, and then to the transaction
                // id.
                setTitleText(item.cityAndState ?: item.address ?: item.transactionId)
                // listOfNotNull leaves out a null date or saving, so a row may show zero, one or
                // two subtitles.
                multipleSubtitleTexts = listOfNotNull(
                    item.transactionDate?.let { MultipleSubtitleTextModel(it, item.airmilesPoints.orEmpty(), ShellTextView.TextViewColor.VERY_DARK_GREY, 8) },
                    item.savingsAmount?.let {
                        MultipleSubtitleTextModel(it, "", ShellTextView.TextViewColor.GREEN, ShellTextView.TextViewColor.GREEN)
                    }
                )
                setMetaBodyText(item.totalAmount.orEmpty())
                setDividerVisible(item.showItemDivider)
                // The listener is set again on every bind, so a recycled view reports the row it
                // now shows.
                setOnClickListener { onItemClick(item) }
            }
        }
    }

    private companion object {
        const val DIVIDER = 0
        const val ITEM = 1
        const val LOADING = 2
    }
}
