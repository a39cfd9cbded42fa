/*
 * Shows the receipt detail for one transaction. The screen argument is read from the intent extras
 * under "data" and passed, together with this activity, to the injected view model. Each UI state
 * emission re-renders every section: date, address, payment method, purchased items, earnings and
 * savings, totals, messages and footer. Fixed rows are refreshed and shown or hidden according to
 * which values are present, while the two dynamic containers are emptied and rebuilt from the new
 * state. An Empty event on the effect flow closes the screen.
 */
package com.telnono.fireblade.presentation.receipts.detail

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.MultipleSubtitleTextModel
import unnamed.ReceiptDetailHost
import unnamed.TransactionsAndReceiptsDetailParam
import unnamed.TransactionsAndReceiptsDetailBinding
import unnamed.ValueCombiner.combine
import unnamed.hide
import unnamed.show

/**
 * Activity that also acts as the ReceiptDetailHost. It only renders the view model's state and
 * reacts to its events; it keeps no receipt data of its own.
 */
internal class TransactionsAndReceiptsDetailActivity : BaseActivity(), ReceiptDetailHost {

    /**
     * The injection is lazy, so provideArgs() and this are handed to the view model when it is
     * first used. The intent extras are therefore read at that moment, not when the activity is
     * constructed.
     */
    override val viewModel by inject<ReceiptDetailsViewModel> { parametersOf(provideArgs(), this) }

    /**
     * Inflated on first access, without locking. setContentView in onCreate is the first access,
     * and every later binding use reuses that same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TransactionsAndReceiptsDetailBinding.inflate(layoutInflater) }

    override fun provideViewModel(): BaseRouterFragment<*> = viewModel

    /** The view model follows the screen's lifecycle; it builds its content once the screen is ready. */
    override fun getPresenter(): Any? = viewModel

    /**
     * Returns null when the intent has no extras or "data" is missing. It also returns null on
     * older APIs when the stored value is not this param type, because the safe cast yields null
     * instead of throwing.
     */
    override fun provideArgs(): TransactionsAndReceiptsDetailParam? {
        val extras = intent.extras ?: return null
        // From API 33 the typed getSerializable overload is used, and the older single-argument
        // form is kept for earlier releases.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("data", TransactionsAndReceiptsDetailParam::class.java)
        } else {
            extras.getSerializable("data") as? TransactionsAndReceiptsDetailParam
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Links the top bar to the detail scroll view so the bar can respond to scrolling.
        binding.transactionsAndReceiptsTopBar.attachScrollListener(binding.transactionDetailScrollView, null)
        binding.transactionsAndReceiptsTopBar.setNavigationClickListener { finish() }
    }

    override suspend fun collectUiState() {
        // Only the first component of the state is taken. A null value skips that emission, so the
        // views keep whatever the previous emission rendered.
        viewModel.uiStateFlow.collect { (values) ->
            values ?: return@collect
            binding.transactionsAndReceiptsTopBar.prominentText = values.titleText

            binding.receiptDetailLCDate.run {
                applyElements(trailingElement = TrailElement.META_CAPTION)
                setTitleText(values.transactionDateFormatYYYYMMDD.orEmpty())
                trailCaption.text = values.transactionDateFormatHHmm.orEmpty()
                // Shown when either the date or the time exists; the missing part is filled with
                // an empty string.
                isVisible = values.transactionDateFormatYYYYMMDD != null || values.transactionDateFormatHHmm != null
            }

            binding.receiptDetailLCAddress.run {
                applyElements(textContentElement = TextContentElement.MULTI_SUBTITLE)
                setTitleText(values.address.orEmpty())
                multipleSubtitleTexts = buildList {
                    values.cityAndState?.let {
                        add(MultipleSubtitleTextModel(it, "", ShellTextView.TextViewColor.VERY_DARK_GREY, 8))
                    }
                    values.transactionIdFormatted?.let {
                        add(MultipleSubtitleTextModel(it, "", ShellTextView.TextViewColor.VERY_DARK_GREY, 8))
                    }
                }
                // The row is hidden only when there is no address and no subtitles. For example, a
                // null address with a city line still shows the row, with an empty title.
                isVisible = !(values.address == null && multipleSubtitleTexts.isEmpty())
            }
            // The payment section label and payment row are updated on every emission, but their
            // visibility is never changed here.
            binding.receiptDetailDividerPaymentMethod.text = values.paymentMethodSection

            binding.receiptDetailLCAPayment.run {
                applyElements(leadingElement = LeadingElement.ICON)
                setTitleText(values.paymentMethodText)
                setIconResId(values.paymentMethodIcon)
            }

            binding.receiptDetailDividerDetailsItems.run {
                text = values.itemsDetailSection
                // The items header is hidden when the item list is null or empty, which matches
                // the empty container produced below.
                isVisible = values.itemsInTransactions.isNullOrEmpty().not()
            }

            binding.receiptDetailItemsDetailDynamicContainer.run {
                // Every emission rebuilds the container, so the rows from the previous state must
                // be cleared first or they would pile up.
                removeAllViews()
                values.itemsInTransactions?.forEachIndexed { index, data ->
                    addView(
                        ShellListComponent(context).apply {
                            // Each row gets a freshly generated id so the dynamically added views
                            // do not share an id.
                            id = ViewCompat.generateViewId()
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            applyElements(
                                textContentElement = TextContentElement.MULTI_SUBTITLE,
                                trailingElement = TrailElement.META_BODY
                            )
                            setTitleText(data.title.orEmpty())
                            setMetaBodyText(data.metaBody.orEmpty())
                            multipleSubtitleTexts = buildList {
                                // The block takes non-null Strings, so a label and amount line is
                                // added only when combine calls it with both values.
                                combine(data.valueLabel, data.valueAmount) { label, amount ->
                                    add(MultipleSubtitleTextModel(label, amount, ShellTextView.TextViewColor.VERY_DARK_GREY, 8))
                                }
                                // Items with a caption get a second subtitle line whose subtitle
                                // and caption are both green.
                                if (data.hasCaption) {
                                    add(
                                        MultipleSubtitleTextModel(
                                            data.subtitle.orEmpty(),
                                            data.caption.orEmpty(),
                                            ShellTextView.TextViewColor.GREEN,
                                            ShellTextView.TextViewColor.GREEN
                                        )
                                    )
                                }
                            }
                            // Every row except the last shows a divider. With three items, indices
                            // 0 and 1 get dividers and index 2 does not.
                            setDividerVisible(index != values.itemsInTransactions.lastIndex)
                        }
                    )
                }
            }

            binding.receiptDetailSavingsDynamicContainer.run {
                removeAllViews()
                // The base earnings row passes 0 as its icon id and never shows a divider.
                combine(values.baseAirmilesEarningsText, values.baseAirmilesEarningsPoints) { title: String, metaBody: String ->
                    addView(
                        createSavingsComponent(
                            title = title,
                            leadingIcon = 0,
                            metaBody = metaBody,
                            isDividerVisible = false
                        )
                    )
                }
                combine(values.bonusAirmilesEarningsText, values.bonusAirmilesEarningsPoints) { title: String, metaBody: String ->
                    addView(createSavingsComponent(title, R.drawable.ic_flash_filled_24, metaBody, false))
                }
                // A saving is drawn only if it is non-null, visible, and has both a title and a
                // meta body.
                values.savings?.forEachIndexed { index, saving ->
                    if (saving?.metaBody != null && saving.title != null && saving.visible) {
                        addView(
                            createSavingsComponent(
                                title = saving.title,
                                leadingIcon = saving.iconResId,
                                metaBody = saving.metaBody,
                                isDividerVisible = values.savings.drop(index + 1).any { it?.metaBody != null && it.title != null && it.visible }
                            )
                        )
                    }
                }
                // The section header is added only when at least one row exists, so an empty
                // section shows nothing. It is inserted at index 0 so it sits above rows that were
                // added earlier.
                if (childCount != 0) {
                    addView(
                        ShellListDivider(this@TransactionsAndReceiptsDetailActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setStyle(1)
                            text = values.earningsAndSavingsSection
                        },
                        0
                    )
                }
            }

            // Unlike the date and address rows, the summary header's visibility comes directly
            // from the state flag.
            binding.receiptDetailDividerSummary.run {
                text = values.summarySection
                isVisible = values.summarySectionIsVisible
            }

            binding.receiptDetailLCTotalDiscounts.run {
                applyElements(trailingElement = TrailElement.META_BODY)
                setTitleText(values.totalSavingsText)
                setMetaBodyText(values.totalSavingsAmount.orEmpty())
                setMetaBodyTextColor(ShellTextView.TextViewColor.GREEN)
                // A non-null but empty amount still shows the row, because only null hides it.
                isVisible = values.totalSavingsAmount != null
                // Dividers chain through the visible rows below. For example, if subtotal is ""
                // and tax is null, this row has no divider and the subtotal row is hidden.
                setDividerVisible(values.subTotal.isNullOrEmpty().not() || values.taxAmount.isNullOrEmpty().not())
            }
            binding.receiptDetailLCSubTotal.run {
                applyElements(trailingElement = TrailElement.META_BODY)
                setTitleText(values.subTotalText)
                setMetaBodyText(values.subTotal.orEmpty())
                isVisible = values.subTotal.isNullOrEmpty().not()
                // The subtotal divider is shown only when the tax row below it will be visible.
                setDividerVisible(values.taxAmount.isNullOrEmpty().not())
            }
            binding.receiptDetailLCTaxes.run {
                applyElements(trailingElement = TrailElement.META_BODY)
                setTitleText(values.taxText)
                setMetaBodyText(values.taxAmount.orEmpty())
                isVisible = values.taxAmount.isNullOrEmpty().not()
            }
            binding.receiptDetailDividerTotal.text = values.totalPaidSection
            binding.receiptDetailLCTotal.run {
                applyElements(trailingElement = TrailElement.META_BODY)
                setTitleText(values.totalPaidText)
                setMetaBodyText(values.totalPaid.orEmpty())
                isVisible = values.totalPaid != null
                // This divider follows the same condition that makes the cash miles row visible.
                setDividerVisible(values.amcConfirmation.isNullOrEmpty().not())
            }
            binding.receiptDetailLCAirmilesCashMilesUsed.run {
                applyElements(
                    textContentElement = TextContentElement.SUBTITLE,
                    trailingElement = TrailElement.META_BODY
                )
                setTitleText(values.amcTitleRow)
                setSubtitleText(values.amcConfirmation.orEmpty())
                setMetaBodyText(values.amcRedeemedUnformatted.orEmpty())
                isVisible = values.amcConfirmation.isNullOrEmpty().not()
            }
            // When a message exists it is set and shown; a null message hides the view and leaves
            // its old text in place.
            binding.receiptDetailFuelTaxesMessage.run {
                values.fuelTaxesMessage?.let {
                    text = it
                    show()
                } ?: run {
                    hide()
                }
            }
            binding.receiptDetailWarning.run {
                values.warningMessage?.let {
                    text = it
                    show()
                } ?: run {
                    hide()
                }
            }
            binding.receiptDetailFooterIcon.run {
                // The footer icon and text are reapplied on every emission without any null
                // handling.
                setImageResource(values.footerIcon)
            }
            binding.receiptDetailFooterText.run {
                text = values.footerText
            }
        }
    }

    /**
     * Only an event equal to the Empty singleton has an effect, which is to close the screen; all
     * other events are ignored.
     */
    override suspend fun collectEffect() {
        viewModel.eventFlow.collect { event ->
            if (event == ReceiptDetailsState.Empty.INSTANCE) finish()
        }
    }

    /**
     * Builds one savings or earnings row: a leading icon, a title, and a green trailing value,
     * with the divider chosen by the caller.
     */
    private fun createSavingsComponent(
        title: String,
        @DrawableRes leadingIcon: Int,
        metaBody: String,
        isDividerVisible: Boolean
    ) = ShellListComponent(this).apply {
        id = ViewCompat.generateViewId()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyElements(
            leadingElement = LeadingElement.ICON,
            trailingElement = TrailElement.META_BODY
        )
        setTitleText(title)
        setIconResId(leadingIcon)
        // Leading icon is sized to 24dp
        val leadingIconParams = this.leadingIcon.layoutParams
        // Read and written through this.leadingIcon, the component's view (inside apply the bare
        // leadingIcon is the Int parameter). Size is 24 * density rounded,
        // e.g. 24 * 2.75 = 66px; system density is used, not the activity's.
        leadingIconParams.width = (Resources.getSystem().displayMetrics.density * 24f).roundToInt()
        leadingIconParams.height = (24f * Resources.getSystem().displayMetrics.density).roundToInt()
        // The params object is assigned back so the view applies the new size; changing the
        // object's fields alone would not trigger a new layout.
        this.leadingIcon.layoutParams = leadingIconParams
        setMetaBodyText(metaBody)
        // All savings and earnings values are shown in green, the same color as the total
        // discounts amount.
        setMetaBodyTextColor(ShellTextView.TextViewColor.GREEN)
        setDividerVisible(isDividerVisible)
    }
}
