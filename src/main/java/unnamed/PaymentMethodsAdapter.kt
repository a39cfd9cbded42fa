/*
 * Drives a RecyclerView that shows a few fixed header rows and then one row per payment method,
 * with the header layout chosen by insidePaymentAllowed and outsidePaymentAllowed.
 * HeaderCountCalculator says how many headers lead the list. getItemCount, getItemViewType and
 * toListPosition all use it to map adapter positions to indexes in paymentMethods.
 * onCreateViewHolder builds a holder for each view type, and onBindViewHolder fills the promo
 * carousel, the method-count title and each method row. Callers set the flags and lists directly
 * and must notify the adapter themselves, since no notify call is made here.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.card.CardCarouselAdapter
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.shell.sitibv.motorist.america.R

/**
 * Clicks on method rows and on promo cards are reported to listener, and darkTitles only changes
 * the text colour of TITLE rows.
 */
class AddPaymentMethodAdapter(
    val listener: Listener,
    val darkTitles: Boolean,
    context: Context?,
) : BasePaymentMethodsAdapter(context, null) {

    object HeaderCountCalculator {
        /**
         * @return The number of header items ahead of payment method items
         */
        fun headerCount(outsideAllowed: Boolean, insideAllowed: Boolean) =
            when {
                // Inside is checked first, so with both flags set this returns 4.
                insideAllowed -> 4
                // Outside-only adds one header, the banner, to the base two rows of title and
                // all-methods title.
                outsideAllowed -> 3
                else -> 2
            }
    }

    /**
     * Read again each time a PROMO_CARDS holder binds, so the adapter always shows this list's
     * current contents.
     */
    val promoCards = ArrayList<ModularCardViewModel>()
    val paymentMethods = ArrayList<USPaymentMethodItem>()

    /**
     * Both flags change the header layout and the item count. Changing either one shifts every
     * method row's position, so the adapter needs a full refresh afterwards.
     */
    var insidePaymentAllowed = false
    var outsidePaymentAllowed = false

    override fun getItemCount(): Int {
        // Example: with outside allowed only and 5 methods, this gives 3 + 5 = 8 rows.
        return HeaderCountCalculator.headerCount(outsidePaymentAllowed, insidePaymentAllowed) + paymentMethods.size
    }

    /**
     * Headers map to fixed positions for each flag case. Any later position is a method row, and
     * its type comes from the base adapter using that row's index in paymentMethods.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            insidePaymentAllowed -> when (position) {
                0 -> ViewType.TITLE
                1 -> ViewType.TITLE_OVERLINE
                2 -> ViewType.PROMO_CARDS
                3 -> ViewType.ALL_PAYMENT_METHODS_TITLE
                else ->
                    with(HeaderCountCalculator.headerCount(outsidePaymentAllowed, insidePaymentAllowed)) {
                        // Example: with 4 headers and 2 methods, positions 4 and 5 are valid and
                        // position 6 throws.
                        if (position in this until this + paymentMethods.size) {
                            super.getItemViewType(toListPosition(position))
                        } else {
                            throw IllegalStateException()
                        }
                    }
            }

            // In the outside-only layout, the banner takes the place of the overline and the promo
            // carousel.
            outsidePaymentAllowed -> when (position) {
                0 -> ViewType.TITLE
                1 -> ViewType.PROMO_CARDS_BANNER
                2 -> ViewType.ALL_PAYMENT_METHODS_TITLE
                else ->
                    with(HeaderCountCalculator.headerCount(outsidePaymentAllowed, insidePaymentAllowed)) {
                        if (position in this until this + paymentMethods.size) {
                            super.getItemViewType(toListPosition(position))
                        } else {
                            throw IllegalStateException()
                        }
                    }
            }

            else -> when (position) {
                // With neither flag set, only the title and the all-methods title come first, so
                // methods start at position 2.
                0 -> ViewType.TITLE
                1 -> ViewType.ALL_PAYMENT_METHODS_TITLE
                else ->
                    with(HeaderCountCalculator.headerCount(outsidePaymentAllowed, insidePaymentAllowed)) {
                        if (position in this until this + paymentMethods.size) {
                            super.getItemViewType(toListPosition(position))
                        } else {
                            throw IllegalStateException()
                        }
                    }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        when (viewHolder) {
            is PromoCardsViewHolder -> {
                val promoCards = promoCards

                // With inside payment on and no cards yet, the carousel shows placeholders. Once
                // there are cards they are shown regardless of the flags, and an empty list with
                // inside off leaves the carousel untouched.
                if (insidePaymentAllowed && promoCards.isEmpty()) {
                    CardCarouselAdapter.showPlaceholders(viewHolder.cardAdapterLazy.value)
                } else if (promoCards.isNotEmpty()) {
                    viewHolder.cardAdapterLazy.value.setItems(promoCards)
                }
            }
            is PaymentTitleViewHolder -> {
                // TITLE, TITLE_OVERLINE and ALL_PAYMENT_METHODS_TITLE all use this holder class,
                // so the view type decides whether the count text is refreshed.
                if (getItemViewType(position) == ViewType.ALL_PAYMENT_METHODS_TITLE) {
                    val title = viewHolder.itemView.context.getString(R.string.payments_setup_all_payment_methods_title).format(paymentMethods.size)
                    (viewHolder.itemView as ShellTextView).setText(title)
                }
            }
            is PaymentMethodViewHolder -> {
                // Example: with inside allowed there are 4 headers, so position 5 binds
                // paymentMethods[1].
                val listPosition = toListPosition(position)
                viewHolder.bind(paymentMethods[listPosition])
            }
        }
    }

    /**
     * Hook from the base adapter for building method rows, which onCreateViewHolder wraps to add
     * the click listener.
     */
    override fun createPaymentMethodViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PaymentMethodViewHolder(inflateItemView(parent))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.TITLE -> PaymentTitleViewHolder(
                (inflater.inflate(R.layout.item_add_payment_method_title, parent, false) as ShellTextView).apply {
                    if (darkTitles) {
                        setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
                    }
                }
            )
            ViewType.TITLE_OVERLINE -> PaymentTitleViewHolder(
                (inflater.inflate(R.layout.item_add_payment_method_title_overline, parent, false) as ShellTextView).apply {
                    // The overline text is fixed, so it is set once here and never rebound.
                    setText(context.getString(R.string.payments_setup_additional_savings_title))
                }
            )
            ViewType.PROMO_CARDS -> PromoCardsViewHolder(
                (inflater.inflate(R.layout.item_promo_cards_carousel, parent, false) as RecyclerView).apply {
                    // The carousel reports clicks as Any?, which is cast to Int before it reaches
                    // the listener.
                    adapter = CardCarouselAdapter({ position: Any? -> this@AddPaymentMethodAdapter.listener.onPromoCardClicked(position as Int) }, null, false, 72)
                }
            )
            ViewType.ALL_PAYMENT_METHODS_TITLE -> PaymentTitleViewHolder(
                (inflater.inflate(R.layout.item_add_payment_method_title_overline, parent, false) as ShellTextView).apply {
                    // The count is formatted when the holder is created, and onBindViewHolder
                    // formats it again so it shows the current list size.
                    val title = context.getString(R.string.payments_setup_all_payment_methods_title).format(paymentMethods.size)
                    setText(title)
                }
            )
            // onBindViewHolder has no branch for this holder, so the inflated banner is shown as
            // it is.
            ViewType.PROMO_CARDS_BANNER -> FuelRewardsBannerViewHolder(
                inflater.inflate(R.layout.item_fuel_rewards_banner, parent, false)
            )
            ViewType.PAYMENT_METHODS_ITEM -> (createPaymentMethodViewHolder(parent, viewType) as PaymentMethodViewHolder).apply {
                itemView.setClickListener {
                    // bindingAdapterPosition is read at click time and converted with the header
                    // count at that moment, so the click looks up the method the row shows now.
                    listener.onPaymentMethodClicked(paymentMethods[toListPosition(bindingAdapterPosition)].paymentMethodViewModel)
                }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Example: with inside allowed there are 4 headers, so adapter position 6 maps to
     * paymentMethods[2], while header positions would give negative indexes.
     */
    fun toListPosition(position: Int): Int =
        position - HeaderCountCalculator.headerCount(outsidePaymentAllowed, insidePaymentAllowed)

    class PromoCardsViewHolder(itemView: View) : BasePaymentMethodViewHolder(itemView) {
        // Lazy, so the cast runs only on first bind. It relies on the CardCarouselAdapter set in
        // onCreateViewHolder.
        val cardAdapterLazy = lazy {
            (itemView as RecyclerView).adapter as CardCarouselAdapter
        }
    }

    interface Listener {
        fun onPaymentMethodClicked(paymentMethod: USPaymentMethodViewModel)
        /**
         * position is the value the promo carousel reports, already cast to Int.
         */
        fun onPromoCardClicked(position: Int)
    }

    class PaymentTitleViewHolder(itemView: View) : BasePaymentMethodViewHolder(itemView)

    class FuelRewardsBannerViewHolder(itemView: View) : BasePaymentMethodViewHolder(itemView)

    class PaymentMethodViewHolder(itemView: View) : BasePaymentMethodViewHolder(itemView) {
        override fun getTrailIconResId(paymentMethod: USPaymentMethodViewModel): Int =
            when {
                // Only editable methods get a trailing chevron, and otherwise 0 is returned, which
                // is not a valid resource ID.
                paymentMethod.isEditable -> R.drawable.ic_chevron_right
                else -> 0
            }

        override fun getTrailIconColor(context: Context?, paymentMethod: USPaymentMethodViewModel): ColorStateList =
            darkGreyTint(context)

        /**
         * Only two payment method kinds get a subtitle, and every other kind gets an empty string.
         */
        override fun getSubtitle(context: Context, paymentMethod: USPaymentMethodViewModel): String =
            when (paymentMethod.paymentMethodEnum) {
                USPaymentMethodEnum.SHELL_BRANDED -> context.getString(R.string.payments_transaction_attach_payment_shell_branded_link)
                USPaymentMethodEnum.CITI_APPLY_AND_BUY -> context.getString(R.string.payments_transaction_attach_payment_shell_branded_apply)
                else -> ""
            }

        override fun getTitleColor(paymentMethod: USPaymentMethodViewModel): ShellTextView.TextViewColor =
            ShellTextView.TextViewColor.VERY_DARK_GREY
    }

    /**
     * onCreateViewHolder builds method rows only for type 21, and any type outside these six
     * constants throws IllegalStateException.
     */
    private companion object ViewType {
        const val TITLE = 0
        const val TITLE_OVERLINE = 1
        const val PROMO_CARDS = 2
        const val ALL_PAYMENT_METHODS_TITLE = 3
        const val PROMO_CARDS_BANNER = 4

        const val PAYMENT_METHODS_ITEM = 21
    }
}
