/*
 * Shows a payment's completion screen: a looping check animation, a header, savings and total
 * rows, the payment method and sticky buttons. As a PaymentView, its methods fill the bound views,
 * while onRetry and showEmpty only send analytics click events. The view model and the analytics
 * tracker are resolved lazily from Koin, with this fragment as their parameter. A click goes back
 * through the view model's view and presenter: the secondary button opens recent payments for the
 * receipt in the fragment arguments, and the primary one finishes the flow. A nested inflater
 * builds the binding and throws if a required child view is absent.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.Serializable

@Suppress("TooManyFunctions")
class PaymentsCompleteFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentUspaymentsCompleteBinding> = FragmentUspaymentsCompleteBindingInflater.INSTANCE
) : BaseFragment<FragmentUspaymentsCompleteBinding>(), PaymentView {

    /**
     * Resolved on first use, so no analytics object exists until a show or click method needs one.
     */
    private val analyticsLazy = inject<USPaymentsAnalytics> { parametersOf(this) }

    // the fragment is handed over as the view of the view model
    private val viewModelLazy = inject<UsPaymentsViewModel> { parametersOf(this) }

    /**
     * In both handlers the click is tracked first, and only then is the presenter asked to
     * navigate.
     */
    private val stickyButtonsListener = object : StickyButtonsListener {
        // Tracks the "View receipt" click through onRetry, then opens recent payments only when
        // getStatus finds a receipt; with no arguments or no receipt nothing navigates.
        override fun onSecondaryButtonClick() {
            val viewModel = viewModelLazy.value
            viewModel.view.run {
                onRetry()
                getStatus()?.also {
                    viewModel.presenter.showRecentPayments(it)
                }
            }
        }

        // Tracks the "Ok" click through showEmpty, then asks the presenter to finish the flow.
        override fun onPrimaryButtonClick() {
            val viewModel = viewModelLazy.value
            viewModel.view.showEmpty()
            viewModel.presenter.finishFlow()
        }
    }

    /**
     * Loop start frame, handed to the check animation in onStart.
     */
    private val startLoopFrame = 48

    /**
     * True selects the transaction-complete title and false selects the non-fuel title.
     */
    override fun setEnabled(state: Boolean) {
        if (state) binding.completionHeaderTextView.text = getString(R.string.payments_transaction_complete_title)
        else binding.completionHeaderTextView.text = getString(R.string.completion_transaction_non_fuel_title)
    }

    override fun showDetails(transactionInfo: TransactionInfo) {
        val analytics = analyticsLazy.value
        // The products value is semicolon-separated with an empty first field; for example
        // maxValueType "A" and value "25.00" give ";A;1;25.00".
        val value = ";${transactionInfo.maxValueType};1;${transactionInfo.completedTransactionValue}"
        val analyticsScreen = "PaymentsViewConfirmation"
        analytics.trackAction(
            "Payments_Completed_Transaction",
            mapOf(
                "shellapp_gsd_id" to transactionInfo.transactionType,
                "shellapp_purchase" to "1",
                "shellapp_purchaseid" to transactionInfo.transactionId,
                "shellapp_currencyCode" to transactionInfo.currency,
                "shellapp_payments_maxvaluehit" to "null",
                "&&products" to value
            )
        )
        analytics.trackScreen(analyticsScreen)
    }

    /**
     * Gives null when the fragment has no arguments; otherwise it unwraps the receipt from the
     * stored receipt args.
     */
    override fun getStatus() = arguments?.let { args ->
        // API 33+ reads the serializable through the typed bundle API
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            // On SDK 33 and above the typed lookup goes through ReceiptArgsBundleReader; below that the "data"
            // entry is cast, and anything other than PaperReceiptArgs becomes null.
            ReceiptArgsBundleReader.getSecondaryData(args)
        } else {
            args.getSerializable("data") as? PaperReceiptArgs
        }
        (serializable as PaperReceiptArgs?)?.receipt
    }

    /**
     * Swaps in a button model whose secondary label is the receipt link, the button that
     * onSecondaryButtonClick handles.
     */
    override fun showLoading() {
        setupOkButton(getString(R.string.payments_transaction_complete_receipt_link))
    }

    override fun hideLoading() {
        binding.completionInfoTextView.hide()
    }

    /**
     * Fills the savings row with the normal price as meta body and the discount as a green caption
     * under a green savings subtitle, then makes the row visible.
     */
    override fun showError(normalPrice: String, totalDiscount: String) {
        binding.completionFuelRewardSavingsItem.apply {
            applyElementsWithDefaults(
                textContentElement = TextContentElement.SUBTITLE,
                trailElement = TrailElement.META_BODY_AND_CAPTION
            )
            setTitleText(getString(R.string.payments_transaction_complete_price))
            setSubtitleText(getString(R.string.payments_transaction_complete_savings))
            setSubtitleTextColor(ShellTextView.TextViewColor.GREEN)
            setMetaBodyText(normalPrice)
            setMetaCaptionText(totalDiscount)
            setMetaCaptionTextColor(ShellTextView.TextViewColor.GREEN)
            show()
        }
    }

    override fun onRetry() {
        analyticsLazy.value.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments Completed Transaction",
                "shellapp_tile_cta" to "View receipt"
            )
        )
    }

    override fun showEmpty() {
        analyticsLazy.value.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments Completed Transaction",
                "shellapp_tile_cta" to "Ok"
            )
        )
    }

    /**
     * The card image comes from the URL when it has non-blank text, otherwise from the method's
     * icon resource; the total row is shown or hidden by isVisible.
     */
    override fun showCard(
        paymentMethod: USPaymentMethodViewModel,
        finalPrice: String,
        isVisible: Boolean
    ) {
        binding.completionPaymentMethodItem.apply {
            applyElementsWithDefaults(leadingElement = LeadingElement.IMAGE)
            setTitleText(paymentMethod.displayText)
            leadingImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            if (paymentMethod.cardImageUrl.isNullOrBlank()) {
                setImageResId(paymentMethod.icon)
            } else {
                setImageUrl(paymentMethod.cardImageUrl)
            }
        }
        binding.completionTransactionDetailsItem.apply {
            applyElementsWithDefaults(trailElement = TrailElement.META_CAPTION)
            setTitleText(getString(R.string.payments_transaction_complete_total))
            setMetaCaptionText(finalPrice)
            if (isVisible) show() else hide()
        }
    }

    /**
     * Returns to the OK-only button model that onViewCreated also sets up.
     */
    override fun dismiss() = setupOkButton(null)

    /**
     * onStart has already set the loop frame and infinite repeat by now, so the reset starts a
     * looping animation.
     */
    override fun onResume() {
        super.onResume()
        binding.completionAnimationCheck.resetAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.completionAnimationCheck.pauseAnimation()
    }

    /**
     * Runs before every onResume, so the loop settings are in place each time the screen returns.
     */
    override fun onStart() {
        super.onStart()
        binding.completionAnimationCheck.apply {
            startLoopFrame = this@PaymentsCompleteFragment.startLoopFrame
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * The listener is attached once the view exists, and the buttons start with no secondary
     * label.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.completionStickyButtons.setStickyButtonsListener(stickyButtonsListener)
        setupOkButton(null)
    }

    /**
     * First access builds the view model through Koin with this fragment as its view.
     */
    override val viewModel get() = viewModelLazy.value

    /**
     * The primary label is always the OK text; only the secondary label varies, null from
     * onViewCreated and dismiss, the receipt link from showLoading.
     */
    fun setupOkButton(secondaryButtonText: String?) {
        binding.completionStickyButtons.setStickyButtonsViewModel(
            StickyButtonsViewModel(
                primaryButtonText = getString(R.string.car_wash_buy_completion_ok_button),
                secondaryButtonText = secondaryButtonText
            )
        )
    }

    /**
     * Default bindingInflater for the fragment; invokeWith does all the work.
     */
    class FragmentUspaymentsCompleteBindingInflater(
        shouldBeBlackMagic: Int,
        clazz: Class<FragmentUspaymentsCompleteBinding>,
        method: String,
        signature: String,
        flags: Int
    ) : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentUspaymentsCompleteBinding> {

        companion object {
            @JvmField
            val INSTANCE = FragmentUspaymentsCompleteBindingInflater(
                3,
                FragmentUspaymentsCompleteBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telnono/fireblade/presentation/databinding/FragmentUspaymentsCompleteBinding;",
                0
            )
        }

        override fun invokeWith(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentUspaymentsCompleteBinding {
            // Inflating with attachToParent false and adding the view by hand means a true flag
            // with a null parent fails at parent!!.
            val view = inflater.inflate(R.layout.fragment_uspayments_complete, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // id of the first required child that could not be found
            var missingId = R.id.completionAnimationCheck
            val completionAnimationCheck =
                ViewBindings.findChildViewById<ShellLottieView>(view, R.id.completionAnimationCheck)
            if (completionAnimationCheck != null) {
                // Each id is set just before its lookup, so on failure it names that view; if the
                // header text view is absent, missingId stays completionHeaderTextView.
                missingId = R.id.completionFuelRewardSavingsItem
                val completionFuelRewardSavingsItem =
                    ViewBindings.findChildViewById<ShellListComponent>(view, R.id.completionFuelRewardSavingsItem)
                if (completionFuelRewardSavingsItem != null) {
                    missingId = R.id.completionHeaderTextView
                    val completionHeaderTextView =
                        ViewBindings.findChildViewById<ShellTextView>(view, R.id.completionHeaderTextView)
                    if (completionHeaderTextView != null) {
                        missingId = R.id.completionInfoTextView
                        val completionInfoTextView =
                            ViewBindings.findChildViewById<ShellTextView>(view, R.id.completionInfoTextView)
                        if (completionInfoTextView != null) {
                            missingId = R.id.completionPaymentMethodItem
                            val completionPaymentMethodItem =
                                ViewBindings.findChildViewById<ShellListComponent>(view, R.id.completionPaymentMethodItem)
                            if (completionPaymentMethodItem != null) {
                                missingId = R.id.completionStickyButtons
                                val completionStickyButtons =
                                    ViewBindings.findChildViewById<ShellStickyButtons>(view, R.id.completionStickyButtons)
                                if (completionStickyButtons != null) {
                                    missingId = R.id.completionTransactionDetailsItem
                                    val completionTransactionDetailsItem =
                                        ViewBindings.findChildViewById<ShellListComponent>(
                                            view,
                                            R.id.completionTransactionDetailsItem
                                        )
                                    if (completionTransactionDetailsItem != null) {
                                        // The guideline must be present even though it is not kept
                                        // in the binding.
                                        missingId = R.id.shellFullScreenDialogGuideline
                                        if (ViewBindings.findChildViewById<Guideline>(
                                                view,
                                                R.id.shellFullScreenDialogGuideline
                                            ) != null
                                        ) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with another root type throws ClassCastException.
                                            return FragmentUspaymentsCompleteBinding(
                                                view as ConstraintLayout,
                                                completionAnimationCheck,
                                                completionFuelRewardSavingsItem,
                                                completionHeaderTextView,
                                                completionInfoTextView,
                                                completionPaymentMethodItem,
                                                completionStickyButtons,
                                                completionTransactionDetailsItem
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName yields the
            // "package:id/entry" form for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
