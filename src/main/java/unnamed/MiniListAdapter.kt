/*
 * RecyclerView adapter that renders each row either as a placeholder loading row or as a content
 * row with optional icon and caption. setViewModel replaces the whole item list and the optional
 * body line limit, then requests a full rebind. getItemViewType picks the type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it. The line limit is shared adapter
 * state that every content bind reads.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.shell.sitibv.motorist.america.R

internal open class MiniListAdapter : RecyclerView.Adapter<MiniListAdapter.BaseViewHolder>() {

    private val items = mutableListOf<ListItem>()
    private var maxLines: Int? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is MiniListViewHolder -> {
                // Any item other than SharedDefaults.INSTANCE gets this holder, so it must be a
                // LoyaltyRow or the cast throws ClassCastException.
                val viewModel = items[position] as LoyaltyRow
                holder.binding.apply {
                    // The outer edges get no margin, so rows sit 3dp apart on each side: a middle
                    // row gets 3dp top and bottom, and the first row gets 0 on top.
                    val isFirst = position == 0
                    val isLast = position == items.lastIndex
                    // Icon and caption are shown or hidden on every bind because recycled holders
                    // keep the visibility of their previous row.
                    viewModel.iconResId?.let {
                        itemMiniListIcon.show()
                        itemMiniListIcon.setImageResource(it)
                    } ?: itemMiniListIcon.hide()
                    itemMiniListBody.apply {
                        text = viewModel.body
                        setTextColor(viewModel.bodyColor)
                    }
                    viewModel.caption?.let {
                        itemMiniListCaption.show()
                        itemMiniListCaption.text = it
                        itemMiniListCaption.setTextColor(viewModel.captionColor)
                    } ?: itemMiniListCaption.hide()
                    (root.layoutParams as RecyclerView.LayoutParams).setMargins(
                        0,
                        if (isFirst) 0 else 3f.dpToPx().toInt(),
                        0,
                        if (isLast) 0 else 3f.dpToPx().toInt(),
                    )

                    // maxLines and ellipsize are written only when they change. With no limit,
                    // maxLines returns to Integer.MAX_VALUE and ellipsize is cleared, so a
                    // recycled view drops an earlier limit.
                    maxLines?.let { linesCount ->
                        if (itemMiniListBody.maxLines != linesCount) {
                            itemMiniListBody.maxLines = linesCount
                            itemMiniListBody.ellipsize = TextUtils.TruncateAt.END
                        }
                    } ?: run {
                        if (itemMiniListBody.maxLines != Integer.MAX_VALUE) {
                            itemMiniListBody.maxLines = Integer.MAX_VALUE
                            itemMiniListBody.ellipsize = null
                        }
                    }
                }
            }
            is LoadingViewHolder -> {
                holder.binding.secondary.apply {
                    // All four title margins are set to zero before the placeholder styling is
                    // applied.
                    title.setMargins(0f.dpToPx().toInt(), 0f.dpToPx().toInt(), 0f.dpToPx().toInt(), 0f.dpToPx().toInt())
                    applyPlaceholder()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            // The match uses equals, so only items equal to SharedDefaults.INSTANCE become loading
            // rows, and everything else is type 1.
            SharedDefaults.INSTANCE -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading_mini_list, parent, false)
                ?: throw NullPointerException("rootView")
            // The loading layout's root must be a ShellListComponent, and it fills both slots of
            // the holder.
            val component = view as ShellListComponent
            val binding = ListComponentHolder(component, component)
            LoadingViewHolder(binding)
        }
        1 -> {
            val binding = ItemMiniListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MiniListViewHolder(binding)
        }
        else -> {
            // getItemViewType returns only 0 or 1, so this branch is reached only when another
            // type is passed in.
            throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The list is replaced rather than diffed, so every visible row rebinds.
     */
    fun setViewModel(viewModel: MiniListAdapterViewModel) {
        maxLines = viewModel.maxNumberOfLinesInBody
        this.items.clear()
        this.items.addAll(viewModel.miniListViewModels)
        notifyDataSetChanged()
    }

    /**
     * Being sealed limits subclasses to the two holder kinds declared in this adapter.
     */
    sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class MiniListViewHolder(val binding: ItemMiniListBinding) : BaseViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ListComponentHolder) : BaseViewHolder(binding.primary)
}
