/*
 * RecyclerView adapter for a list of purchased car washes that mixes dividers, car wash rows,
 * headers, loader placeholders, messages, inline notifications and a footer. Callers fill the list
 * through setItems. getItemViewType turns each item's type into an int code, onCreateViewHolder
 * builds the matching design-system view in code for that code, and onBindViewHolder picks its
 * branch by holder class. showBalance switches car wash rows between balance mode (info icon,
 * swipe to remove) and selection mode (chevron on enabled rows). Clicks, swipes and the footer's
 * link are reported through the three callbacks.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType
import com.shell.sitibv.motorist.america.R

class PurchasedCarWashProductAdapter(
    val context: Context,
    val showBalance: Boolean,
    val onItemClick: (item: BeaconCarWashPurchasedProductViewModel, position: Int) -> Unit,
    val onItemSwiped: ((item: BeaconCarWashPurchasedProductViewModel, position: Int) -> Unit)? = null,
    val onEmptyAction: (() -> Unit)? = null
    ) : RecyclerAdapterBase() {

    /**
     * The adapter's own list: setItems copies into it and onSwiped removes from it, each followed
     * by its notify call. Any change made to it from outside also needs a notify call, or
     * RecyclerView falls out of step with it.
     */
    val items = arrayListOf<BeaconCarWashPurchasedProductViewModel>()

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged. The ids come from
        // getItemId.
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    /**
     * The id is the item's hashCode widened to Long, so ids are only as distinct as those hashes:
     * two items with equal hashes share an id.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    /**
     * The codes used are 0, 1, 2, 4, 5, 6 and 7, and each must have a branch in
     * onCreateViewHolder, whose else throws IllegalStateException. This when has no else, so it
     * must cover every type value, and adding a type needs both a code here and a view there.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        BeaconCarWashPurchasedProductViewModelType.DIVIDER -> 0
        BeaconCarWashPurchasedProductViewModelType.CAR_WASH -> 1
        BeaconCarWashPurchasedProductViewModelType.HEADER -> 2
        BeaconCarWashPurchasedProductViewModelType.LOADER -> 4
        BeaconCarWashPurchasedProductViewModelType.MESSAGE -> 5
        BeaconCarWashPurchasedProductViewModelType.INLINE_NOTIFICATION -> 6
        BeaconCarWashPurchasedProductViewModelType.FOOTER -> 7
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class rather than by type code. Each branch casts
        // itemView to the view class that onCreateViewHolder built for that holder.
        when(holder) {
            is DividerViewHolder -> {
                val item = items[position]

                with(holder.itemView as ShellListDivider) {
                    setStyle(1)
                    text = item.mainText
                }
            }
            is CarWashViewHolder -> {
                val item = items[position]

                with(holder.itemView as ShellListComponent) {
                    applyElementsWithDefaults(
                        textContentElement = TextContentElement.SUBTITLE,
                        trailElement = TrailElement.ICON
                    )
                    setTitleText(item.mainText)
                    // A missing secondary text becomes empty, so the subtitle never shows "null".
                    val subtitleText = item.secondaryText.orEmpty()

                    // For example, if expiryDate is set and showBalance is true, the subtitle is
                    // the secondary text, a line break, then car_wash_balance_expiry_date
                    // formatted with the date. If there is no expiryDate, nothing is appended.
                    val expiryText = item.expiryDate?.let {
                        "\n" + if (showBalance) {
                            context.getString(R.string.car_wash_balance_expiry_date, it)
                        } else {
                            context.getString(R.string.car_wash_select_expiry_date, it)
                        }
                    }
                    setSubtitleText(subtitleText + expiryText.orEmpty())

                    // In balance mode every car wash row gets the info icon. In selection mode
                    // only enabled rows get a chevron.
                    if (showBalance) {
                        setTrailIconResId(R.drawable.ic_info)
                    } else if (!item.isDisabled) {
                        setTrailIconResId(R.drawable.ic_chevron_right)
                    }

                    setDividerVisible(item.showDivider)

                    // Disabled rows get no click action set here.
                    if (item.isDisabled) {
                        disable()
                    } else {
                        enable()
                        // The click reads holder.adapterPosition when the click happens, so the
                        // position reflects swipes made since binding. The item is the one
                        // captured at bind time.
                        ViewUtils2.setClickAction(this) { onItemClick(item, holder.adapterPosition) }
                    }
                }
            }
            is HeaderViewHolder -> {
                val item = items[position]

                with (holder.itemView as ShellTextView) {
                    textStyle = ShellTextView.TextViewStyle.HEADING5
                    text = item.mainText
                    setTextColor(ShellTextView.TextViewColor.RED)
                }
            }
            is LoaderViewHolder -> {
                with(holder.itemView as ShellListComponent) {
                    // Loader rows use no item data; they only show the component's placeholder.
                    applyPlaceholder()
                }
            }
            is MessageViewHolder -> {
                val item = items[position]

                with (holder.itemView as ShellTextView) {
                    textStyle = ShellTextView.TextViewStyle.BODY1
                    text = item.mainText
                    setTextColor(ShellTextView.TextViewColor.DARK_GREY)
                }
            }
            is FooterViewHolder -> {
                val item = items[position]

                with (holder.itemView as ShellTextView) {
                    textStyle = ShellTextView.TextViewStyle.BODY2
                    setTextColor(ShellTextView.TextViewColor.DARK_GREY)
                    // A link click in the footer's HTML calls onEmptyAction through
                    // dealPageClickAction. If no callback was given, the click does nothing.
                    setHtmlText(item.mainText, true, true, dealPageClickAction = { onEmptyAction?.invoke() })
                }
            }
            is InlineNotificationViewHolder -> {
                val item = items[position]

                with (holder.itemView as ShellInlineNotification) {
                    text = item.mainText
                    inlineType = ShellInlineNotification.InlineNotificationTypeBackground.GREY
                }
            }
        }
    }

    /**
     * Swiping is allowed only for car wash rows in balance mode, the same rows that show the info
     * icon.
     */
    override fun isItemViewSwipeEnabled(position: Int) = showBalance && items[position].type == BeaconCarWashPurchasedProductViewModelType.CAR_WASH

    override fun onSwiped(position: Int) {
        // The callback gets the item and its position before the removal. The adapter then removes
        // the row itself and animates it out, so the caller needs no notify call of its own.
        onItemSwiped?.invoke(items[position], position)
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the whole list by copying the given one, so later changes to the argument list
     * don't reach the adapter. notifyDataSetChanged then rebinds every row.
     */
    fun setItems(items: List<BeaconCarWashPurchasedProductViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Each view is built in code with full width and wrapped height. Divider, car wash and loader
     * views use the adapter's context, while header, message, notification and footer views use
     * the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when(viewType) {
            0 -> {
                DividerViewHolder(
                    ShellListDivider(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            1 -> {
                CarWashViewHolder(
                    ShellListComponent(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            2 -> {
                HeaderViewHolder(
                    ShellTextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Header and message text get 16 dp of side and bottom padding and no top
                        // padding, each truncated to whole pixels by toInt.
                        setPadding(
                            dpToPx(16f).toInt(),
                            dpToPx(0f).toInt(),
                            dpToPx(16f).toInt(),
                            dpToPx(16f).toInt()
                        )
                    }
                )
            }
            4 -> {
                LoaderViewHolder(
                    ShellListComponent(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            5 -> {
                MessageViewHolder(
                    ShellTextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(
                            dpToPx(16f).toInt(),
                            dpToPx(0f).toInt(),
                            dpToPx(16f).toInt(),
                            dpToPx(16f).toInt()
                        )
                    }
                )
            }
            6 -> {
                InlineNotificationViewHolder(
                    ShellInlineNotification(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            7 -> {
                FooterViewHolder(
                    ShellTextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Unlike headers and messages, the footer has 32 dp of top padding.
                        setPadding(
                            dpToPx(16f).toInt(),
                            dpToPx(32f).toInt(),
                            dpToPx(16f).toInt(),
                            dpToPx(16f).toInt()
                        )
                    }
                )
            }
        else -> throw IllegalStateException()
    }

    /**
     * The holder classes only tag the kind of view for the branches in onBindViewHolder. None of
     * them keeps view references of its own.
     */
    inner class CarWashViewHolder(
        itemView: ShellListComponent
    ) : RecyclerView.ViewHolder(itemView)

    inner class DividerViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class HeaderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class LoaderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class MessageViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class InlineNotificationViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class FooterViewHolder(
        itemView: ShellTextView
    ) : RecyclerView.ViewHolder(itemView)

}
