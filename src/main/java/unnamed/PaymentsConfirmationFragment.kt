/*
 * Inflates the payment confirmation layout into a typed binding and fills its rows, notifications
 * and submit buttons whenever the injected presenter calls one of the overrides. The companion
 * inflater looks up every required child by ID in a fixed order and throws with the resource name
 * of the first one it cannot find. After that, all view work goes through that binding.
 * showPaymentOption attaches most click listeners, and each one routes back into the presenter or
 * its paymentsView, so those rows do nothing on tap until it has run. Many overrides first check
 * isVisible, so calls that arrive while the fragment is hidden change nothing.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieDrawable

import com.telnono.b2c.designsystem.button.ShellGooglePayPrimaryButton
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.image.Proportion
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import com.shell.sitibv.motorist.america.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment for the payment confirmation screen. It implements PaymentsConfirmationView, so the presenter
 * drives all content through the overrides below, and each override only changes views or sends
 * analytics.
 */
class PaymentsConfirmationFragment(override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsConfirmationBinding = BindingInflaterFunction.INFLATE): BaseFragment<FragmentUspaymentsConfirmationBinding>(), PaymentsConfirmationView {

    /**
     * Constant screen label, which getCurrency returns. setPaymentMethod and the Google Pay
     * tracking each pass their own copy of the same literal rather than this field.
     */
    private val screenName = "Confirmation screen"
    /**
     * Resolved lazily through Koin on first access, with this fragment passed as a parameter so
     * the presenter can call the overrides below.
     */
    override val viewModel: UsPaymentsConfirmationPresenter by inject { parametersOf(this) }
    /**
     * Returns the fixed screen label and takes nothing from the transaction.
     */
    override fun getCurrency() = screenName
    /**
     * Also resolved lazily through Koin with this fragment as its parameter. Every tracking
     * override below goes through this one instance.
     */
    private val analytics: USPaymentsAnalytics by inject { parametersOf(this) }

    /**
     * Holds the default value of the constructor's bindingInflater.
     */
    class BindingInflaterFunction {
        companion object {
            /**
             * Function reference to inflate, whose signature matches the (LayoutInflater,
             * ViewGroup?, Boolean) type of bindingInflater.
             */
            val INFLATE = ::inflate

            /**
             * Inflates without attaching and adds the view to root only when attachToRoot is true.
             * In that case root must be non-null, or the !! throws. The required views are then
             * checked one by one. id always holds the ID last tried, so if any lookup returns
             * null, control falls through the nesting to the error below with that ID.
             */
            fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentUspaymentsConfirmationBinding {
                // Passing false here means the explicit addView below is the only place the view
                // gets attached.
                val view = inflater.inflate(R.layout.fragment_uspayments_confirmation, root, false)
                if (attachToRoot) {
                    root!!.addView(view)
                }
                // Updated before every lookup so that the exception after the nested checks can
                // name the view that was missing.
                var id: Int

                // The guideline and the scroll view are only checked for presence and are not
                // passed into the binding.
                id = R.id.confirmationGuideline
                if(view.findViewById<Guideline>(id) != null) {
                    id = R.id.confirmationScrollView
                    if(view.findViewById<ScrollView>(id) != null) {
                        id = R.id.confirmationTopBar
                        val topBar = view.findViewById<ShellTopBar>(id)
                        if(topBar != null) {
                            id = R.id.paymentsConfirmationAirmiles
                            val airmiles = view.findViewById<ShellListComponent>(id)
                            if(airmiles != null) {
                                id = R.id.paymentsConfirmationAirmilesPlaceHolder
                                val airmilesPlaceHolder = view.findViewById<ShellListComponent>(id)
                                if(airmilesPlaceHolder != null) {
                                    id = R.id.paymentsConfirmationCarwash
                                    val carwash = view.findViewById<ShellListComponent>(id)
                                    if(carwash != null) {
                                        id = R.id.paymentsConfirmationExclusiveProgramBanner
                                        val exclusiveProgramBanner = view.findViewById<ShellListComponent>(id)
                                        if(exclusiveProgramBanner != null) {
                                            id = R.id.paymentsConfirmationFuelRewardsBannerView
                                            val fuelRewardsBanner = view.findViewById<ShellInlineNotification>(id)
                                            if(fuelRewardsBanner != null) {
                                                id = R.id.paymentsConfirmationFuelRewardsDetailsView
                                                val fuelRewardsDetails = view.findViewById<ShellListComponent>(id)
                                                if(fuelRewardsDetails != null) {
                                                    id = R.id.paymentsConfirmationFuelRewardsPlaceHolder
                                                    val fuelRewardsPlaceHolder = view.findViewById<ShellListComponent>(id)
                                                    if(fuelRewardsPlaceHolder != null) {
                                                        id = R.id.paymentsConfirmationFuellingValueNotification
                                                        val fuellingValueNotification = view.findViewById<ShellInlineNotification>(id)
                                                        if(fuellingValueNotification != null) {
                                                            id = R.id.paymentsConfirmationFuellingValueSelection
                                                            val fuellingValueSelection = view.findViewById<ShellListComponent>(id)
                                                            if(fuellingValueSelection != null) {
                                                                id = R.id.paymentsConfirmationGooglePayMainButton
                                                                val googlePayMainButton = view.findViewById<ShellGooglePayPrimaryButton>(id)
                                                                if(googlePayMainButton != null) {
                                                                    id = R.id.paymentsConfirmationInlineNotification
                                                                    val inlineNotification = view.findViewById<ShellInlineNotification>(id)
                                                                    if(inlineNotification != null) {
                                                                        id = R.id.paymentsConfirmationMainButton
                                                                        val mainButton = view.findViewById<ShellPrimaryButton>(id)
                                                                        if(mainButton != null) {
                                                                            id = R.id.paymentsConfirmationMoonshotBanner
                                                                            val moonshotBanner = view.findViewById<ShellListComponent>(id)
                                                                            if(moonshotBanner != null) {
                                                                                id = R.id.paymentsConfirmationPumpNumberSelection
                                                                                val pumpNumberSelection = view.findViewById<ShellListComponent>(id)
                                                                                if(pumpNumberSelection != null) {
                                                                                    // The root is cast to ConstraintLayout only after
                                                                                    // all earlier lookups have succeeded. A root of any
                                                                                    // other type fails here with a ClassCastException
                                                                                    // instead of the missing-view error.
                                                                                    val parent = view as ConstraintLayout
                                                                                    id = R.id.paymentsConfirmationSelectPaymentMethod
                                                                                    val selectPaymentMethod = view.findViewById<ShellListComponent>(id)
                                                                                    if(selectPaymentMethod != null) {
                                                                                        id = R.id.paymentsConfirmationStationDetailsThreeLineView
                                                                                        val stationDetailsThreeLine = view.findViewById<ShellListComponent>(id)
                                                                                        if(stationDetailsThreeLine != null) {
                                                                                            id = R.id.paymentsConfirmationStationDetailsTwoLineView
                                                                                            val stationDetailsTwoLine = view.findViewById<ShellListComponent>(id)
                                                                                            if(stationDetailsTwoLine != null) {
                                                                                                id = R.id.paymentsConfirmationTitle
                                                                                                val title = view.findViewById<ShellTextView>(id)
                                                                                                if (title != null) {
                                                                                                    id = R.id.paymentsPumpUnavailableInlineNotification
                                                                                                    val pumpUnavailableNotification = view.findViewById<ShellInlineNotification>(id)
                                                                                                    if(pumpUnavailableNotification != null) {
                                                                                                        id = R.id.usPaymentsConfirmationScrollContainer
                                                                                                        val scrollContainer = view.findViewById<LinearLayoutCompat>(id)
                                                                                                        if(scrollContainer != null) {
                                                                                                            // Arguments must follow the binding constructor's
                                                                                                            // order. The title and the scroll container are
                                                                                                            // checked above but not passed.
                                                                                                            return FragmentUspaymentsConfirmationBinding(parent, topBar, airmiles, airmilesPlaceHolder, carwash, exclusiveProgramBanner, fuelRewardsBanner, fuelRewardsDetails, fuelRewardsPlaceHolder, fuellingValueNotification, fuellingValueSelection, googlePayMainButton, inlineNotification, mainButton, moonshotBanner, pumpNumberSelection, selectPaymentMethod, stationDetailsThreeLine, stationDetailsTwoLine, pumpUnavailableNotification)
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. For example, if confirmationTopBar
                // is absent, id still holds R.id.confirmationTopBar, and the message ends with
                // that resource's full name.
                val name = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }

        }
    }

    /**
     * The type and the text are set inside apply before showNotification runs, so the notification
     * appears already configured. newValue then replaces the subtitle of the fuelling value row.
     */
    override fun showLowerFuellingLimit(newValue: String) {
        binding.paymentsConfirmationFuellingValueNotification.apply {
            inlineType = ShellInlineNotification.InlineNotificationTypeBackground.BLUE
            text = getString(R.string.payments_transaction_lower_fuelling_limit)
        }.showNotification()
        binding.paymentsConfirmationFuellingValueSelection.subtitleText = newValue
    }

    /**
     * Uses the background type and message carried by the notice, then turns off the divider of
     * the payment method row.
     */
    override fun showAuthorization(notification: PaymentNotice) {
        binding.paymentsConfirmationInlineNotification.apply {
            inlineType = notification.background
            text = notification.message
        }.showNotification()
        binding.paymentsConfirmationSelectPaymentMethod.dividerVisible = false
    }

    /**
     * Only makes the fuel rewards banner visible. The submit buttons are left as they are.
     * showPaymentOption gives this banner its click listener.
     */
    override fun enableSubmit() {
        binding.paymentsConfirmationFuelRewardsBannerView.visibility = View.VISIBLE
    }

    /**
     * Sends a fixed tile-click event with three constant parameters and changes no view.
     */
    override fun disableSubmit() {
        analytics
            .trackEventWithParams(eventName = "shellapp_tile_click",
                param = mapOf(
                    Pair("shellapp_cvp", "payments"),
                    Pair("shellapp_tile_clickarea", "Payments_Confirm_and_Pay"),
                    Pair("shellapp_tile_cta", "Make Payment"))
            )
    }

    /**
     * Records the method's id as the CTA value. The payment method row's click handler in
     * showPaymentOption calls this through the presenter when the current card has a method enum.
     */
    override fun setPaymentMethod(paymentMethod: USPaymentMethodEnum) {
        analytics
            .trackEventWithParams(eventName = "shellapp_tile_click",
                param = mapOf(
                    Pair("shellapp_tile_clickarea", "Payments_Confirm_and_Pay"),
                    Pair("shellapp_tile_cta", paymentMethod.id),
                    Pair("shellapp_payments_setarea", "Confirmation screen"))
            )
    }

    /**
     * Disables both submit buttons, but only while the fragment is visible. hideKeyboard undoes
     * this.
     */
    override fun clearErrors() {
        if (isVisible) {
            binding.paymentsConfirmationGooglePayMainButton.isEnabled = false
            binding.paymentsConfirmationMainButton.isEnabled = false
        }
    }

    /**
     * Re-enables both submit buttons while visible. This is the counterpart of clearErrors.
     */
    override fun hideKeyboard() {
        if (isVisible) {
            binding.paymentsConfirmationGooglePayMainButton.isEnabled = true
            binding.paymentsConfirmationMainButton.isEnabled = true
        }
    }

    /**
     * Binds in placeholder mode. For E_GIFT this shows the placeholder without an image or
     * trailing icon. Other methods ignore the flag.
     */
    override fun showCardType(creditCard: UsPaymentTransactionValues) {
        binding.paymentsConfirmationSelectPaymentMethod.bindPaymentMethod(creditCard, true)
    }

    /**
     * Binds normally first, then sets the subtitle to the balance inserted into the overview
     * string. Doing it in this order means the subtitle is written after bindPaymentMethod has
     * applied its elements.
     */
    override fun showCardDetails(creditCard: UsPaymentTransactionValues, balance: String) {
        binding.paymentsConfirmationSelectPaymentMethod.apply {
            bindPaymentMethod(creditCard, false)
            subtitleText = getString(R.string.eGiftCards_overview_balance, balance)
        }
    }

    /**
     * A null wallet subtitle becomes an empty string. Tapping the row calls hideKeyboard and then
     * dismissDialog on paymentsView, and show is called only after all fields are set.
     */
    override fun showWallet(wallet: StationRowItem) {
        binding.paymentsConfirmationStationDetailsTwoLineView.apply {
            applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
            titleText = wallet.title
            subtitleText = wallet.subtitle.orEmpty()
            trailIconResId = R.drawable.ic_chevron_right
            trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
            setClickListener {
                viewModel.paymentsView.run {
                    hideKeyboard()
                    dismissDialog()
                }
            }
        }.show()
    }

    /**
     * Uses no trailing element and sets no click listener. showSuccess later adds the chevron and
     * the click handler to this same three-line row.
     */
    override fun showWalletOptions(wallet: StationRowItem) {
        binding.paymentsConfirmationStationDetailsThreeLineView.apply {
            applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = null)
            titleText = wallet.title
            subtitleText = wallet.subtitle.orEmpty()
        }.show()
    }

    /**
     * Only tracks an error-type event. No view is changed.
     */
    override fun showEmptyPayments() {
        analytics.run {
            trackEventWithParams(eventName = "Payments_Confirm_and_Pay",
                param = mapOf(Pair("shellapp_payments_type", "error")))
        }
    }


    /**
     * Takes the leading element, image and title from the model and then shows the row.
     * showSuccessBanner does the same to the exclusive program row.
     */
    override fun showPaymentFailure(result: BannerModel) {
        binding.paymentsConfirmationMoonshotBanner.run {
            applyElements(leadingElement = result.leadingElement)
            imageResId = result.imageResId
            titleText = result.title
            show()
        }
    }

    /**
     * Only configures the fuel rewards details row with a chevron and a click that calls
     * handleBannerClick. It neither shows the row nor navigates. showPinPrompt fills in the text
     * and shows it.
     */
    override fun navigateBack() {
        binding.paymentsConfirmationFuelRewardsDetailsView.apply {
            applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
            trailIconResId = R.drawable.ic_chevron_right
            setOnClickListener { viewModel.handleBannerClick() }
        }
    }

    /**
     * The title comes from a resource, and userLocation becomes a green subtitle. Any trailing
     * element set earlier by navigateBack is whatever applyElements' default leaves.
     */
    override fun showPinPrompt(userLocation: String) {
        binding.paymentsConfirmationFuelRewardsDetailsView.apply {
            applyElements(textContentElement = TextContentElement.SUBTITLE)
            titleText = getString(R.string.payments_transaction_confirm_fr_header)
            subtitleText = userLocation
            subtitleTextColor = ShellTextView.TextViewColor.GREEN
        }.show()
    }

    /**
     * Sends two analytics calls in order: the confirm event tagged with paymentMethod, then the
     * screen completion.
     */
    override fun showReceiptEmail(paymentMethod: String) {
        with (analytics) {
            trackEventWithParams("Payments_Confirm_And_Pay", mapOf(
                Pair("shellapp_payments_type", paymentMethod)))
            trackScreenCompletion("PaymentsViewCompletion")
        }
    }

    /**
     * Forwards the selected value to analytics only. No text on screen changes.
     */
    override fun setAmountText(valueSelected: String) {
        analytics.trackPaymentValueSelected(valueSelected)
    }

    /**
     * Reads a string resource. Fragment.getString needs the fragment to be attached, or it throws
     * IllegalStateException.
     */
    override fun getMerchantId(): String {
        return getString(R.string.payments_transaction_confirm_mfv)
    }

    /**
     * Binds the whole form for one transaction. Each optional row is configured inside let only
     * when its value is non-null, and the following run shows or hides it by the same null check.
     * A null value therefore hides the row and leaves its previous content. The method also picks
     * which submit button is shown and attaches every click listener.
     */
    override fun showPaymentOption(transaction: UsPaymentTransactionValues) {
        val pumpNumber = transaction.pumpNumber
        binding.paymentsConfirmationPumpNumberSelection.apply {
            pumpNumber?.let {
                applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
                titleText = getString(R.string.payments_transaction_confirm_pump_header)
                subtitleText = pumpNumber
                subtitleTextColor = ShellTextView.TextViewColor.DARK_GREY
                trailIconResId = R.drawable.ic_chevron_right
                trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
                // A pump row tap calls hideKeyboard and then navigateBack(true, REGULAR) on the
                // presenter's paymentsView. The top bar's back arrow below makes the same
                // navigation call.
                setClickListener {
                    viewModel.run {
                        paymentsView.hideKeyboard()
                        paymentsView.navigateBack(true, BackstackPolicy.REGULAR)
                    }
                }
                // Restores the divider that showRetry turns off.
                dividerVisible = true
            }
        }.run { if(pumpNumber != null) show() else hide() }

        // Follows the same pattern as the pump row. The click only forwards requestCode when
        // hasRequestCode is true, and otherwise does nothing.
        val fuellingValue = transaction.fuellingValue
        binding.paymentsConfirmationFuellingValueSelection.apply {
            fuellingValue?.let {
                applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
                titleText = getString(R.string.payments_transaction_confirm_value_header)
                subtitleText = fuellingValue
                subtitleTextColor = ShellTextView.TextViewColor.DARK_GREY
                trailIconResId = R.drawable.ic_chevron_right
                trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
                setClickListener {
                    if (viewModel.hasRequestCode) {
                        viewModel.paymentsView.setRequestCode(viewModel.requestCode)
                    }
                }
            }
        }.run { if(fuellingValue != null) show() else hide() }

        // Always configured, whether or not the transaction has a carwash. With a carwash the
        // subtitle joins name and price with a space, so "Basic" and "$8.00" give "Basic $8.00".
        // Without one it shows the default subheader. Visibility comes only from showCarwash.
        binding.paymentsConfirmationCarwash.apply {
            applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
            titleText = getString(R.string.payment_transaction_confirm_carwash_header)
            subtitleText = transaction.carwash?.run { "$productName $formattedPrice" } ?: getString(R.string.payment_transaction_confirm_carwash_subheader)
            subtitleTextColor = ShellTextView.TextViewColor.DARK_GREY
            trailIconResId = R.drawable.ic_chevron_right
            trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
            setClickListener { viewModel.paymentsView.showSelectCarWash() }
        }.run { if(transaction.showCarwash) show() else hide() }

        // Bound in normal mode. A tap hides the keyboard, reports the current card's method
        // through confirmationView when one exists, and then navigates with defaults.
        // restoreDefaults runs after the binding and the listener are set.
        binding.paymentsConfirmationSelectPaymentMethod.apply {
            bindPaymentMethod(transaction, false)
            setClickListener {
                viewModel.run {
                    with(paymentsView) {
                        hideKeyboard()
                        currentCard?.paymentMethodEnum?.let { paymentMethod -> confirmationView.setPaymentMethod(paymentMethod) }
                        PaymentsView.PaymentsViewDefaults.navigateWithDefaults(this, null, false, null, 7)
                    }
                }
            }
            restoreDefaults()
        }

        // Exactly one submit button is visible. Google Pay methods show the Google Pay button and
        // hide the main one, and every other method does the reverse.
        if(transaction.paymentMethodEnum.isGooglePay()) binding.paymentsConfirmationMainButton.hide().also { binding.paymentsConfirmationGooglePayMainButton.show() }
        else binding.paymentsConfirmationMainButton.show().also { binding.paymentsConfirmationGooglePayMainButton.hide() }
        // Both buttons use a single-click listener that calls submitPayment.
        binding.paymentsConfirmationMainButton.setSingleClickListener {
            viewModel.submitPayment() }

        // Tracks the Google Pay event after submitPayment returns, because also runs its block
        // after the call.
        binding.paymentsConfirmationGooglePayMainButton.setSingleClickListener {
            viewModel.submitPayment().also {
                analytics.trackEvent("shellapp_googlePay_tile_click",
                    mapOf(Pair("shellapp_payments_type", "googlePay"),
                        Pair("shellapp_payments_setarea", "Confirmation screen")))
            }
        }

        // The back arrow sends the same navigateBack(true, REGULAR) call as the pump row.
        binding.confirmationTopBar.setNavigationClickListener {
            viewModel.paymentsView.navigateBack(true, BackstackPolicy.REGULAR)
        }

        // Passes the presenter's offer, account, selected method and a callback bound to the
        // presenter to safeLet. The banner itself is made visible by enableSubmit.
        binding.paymentsConfirmationFuelRewardsBannerView.setClickListener {
            viewModel.run {
                safeLet(fuelRewardsOffer, fuelRewardsAccount, paymentsView.getSelectedMethod(), FuelRewardsBannerCallback(this))
            }
        }
    }

    /**
     * Uses a square leading image and inserts messageIdRes and binIdRes, in that order, as the two
     * arguments of the balance format. CENTER_INSIDE is set after imageResId. A tap calls
     * handleBannerClick, and this method never calls show.
     */
    override fun showDialogMessage(messageIdRes: String, binIdRes: String) {
        binding.paymentsConfirmationAirmiles.run {
            applyElements(LeadingElement.IMAGE_SQUARE, TextContentElement.SUBTITLE, TrailElement.ICON)
            titleText =  getString(R.string.payments_transaction_airmiles_banner_title)
            subtitleText = String.format(getString(R.string.payments_transaction_airmiles_banner_balance), messageIdRes, binIdRes)
            subtitleTextColor = ShellTextView.TextViewColor.DARK_GREY
            trailIconResId = R.drawable.ic_chevron_right
            trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
            imageResId = R.drawable.airmiles_and_logo
            leadingImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            setClickListener { viewModel.handleBannerClick() }
        }
    }

    /**
     * Serializes the sheet model under "sheet_view_model" and shows the sheet with the activity's
     * fragment manager, tagged "airmilesDialogFragment". activity is null when the fragment is
     * detached, and that null is passed through as it is.
     */
    override fun showAirmilesBanner(confirmationView: ShellBottomSheetViewModel) {
        BottomSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable("sheet_view_model", confirmationView)
            }
        }.showSheet(activity?.supportFragmentManager, "airmilesDialogFragment", viewModel)
    }

    /**
     * Works like showDialogMessage but uses a non-square image, other strings and logo, and a
     * click that goes to onAirmilesBannerClick. It does not set the scale type, so any earlier
     * value stays. show is not called.
     */
    override fun showTransactionInfo(cashMiles: String, binId: String) {
        binding.paymentsConfirmationAirmiles.run {
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE, TrailElement.ICON)
            titleText =  getString(R.string.payments_airmiles_banner_title)
            subtitleText = String.format(getString(R.string.payments_airmiles_banner_balance), cashMiles, binId)
            subtitleTextColor = ShellTextView.TextViewColor.DARK_GREY
            trailIconResId = R.drawable.ic_chevron_right
            trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
            imageResId = R.drawable.airmiles_bilingual_logo_blue
            setClickListener { viewModel.onAirmilesBannerClick() }
        }
    }

    /**
     * Shows the airmiles row with a title and logo but no trailing element. It does not set the
     * subtitle text, so whatever an earlier call wrote stays.
     */
    override fun requestFocus() {
        binding.paymentsConfirmationAirmiles.apply {
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE)
            titleText = getString(R.string.payments_airmiles_banner_title)
            imageResId = R.drawable.airmiles_bilingual_logo_blue
        }.show()
    }

    /**
     * While visible, starts the button loading state and shows the airmiles placeholder row with
     * no leading element. dismissDialog hides the placeholder, and only hideProgress stops the
     * button loading.
     */
    override fun showLoadingOverlay() {
        if (isVisible) {
            showLoadingIndicator()
            binding.paymentsConfirmationAirmilesPlaceHolder.apply {
                applyPlaceholder()
                applyElements(leadingElement = null)
            }.show()
        }
    }

    /**
     * Hides the airmiles placeholder row only. The button loading state is left to hideProgress.
     */
    override fun dismissDialog() {
        if (isVisible) {
            binding.paymentsConfirmationAirmilesPlaceHolder.hide()
        }
    }

    /**
     * Adds a chevron and a click to the three-line row, which runs hideKeyboard and then
     * dismissDialog on paymentsView. It does not show the row. showWalletOptions does that.
     */
    override fun showSuccess() {
        binding.paymentsConfirmationStationDetailsThreeLineView.run {
            applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
            trailIconResId = R.drawable.ic_chevron_right
            trailIconColor = ColorStateList.valueOf(context.getColor(R.color.black))
            setClickListener {
                viewModel.paymentsView.run {
                    hideKeyboard()
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Sets the pump error text but keeps whatever inline type the notification already has. The
     * pump row's divider is hidden until showPaymentOption sets it back.
     */
    override fun showRetry() {
        binding.paymentsPumpUnavailableInlineNotification.apply {
            text = getString(R.string.payments_transaction_confirm_pump_error)
        }.showNotification()
        binding.paymentsConfirmationPumpNumberSelection.dividerVisible = false
    }

    /**
     * Switches the airmiles row to a green linked subtitle with the logo. The title, click
     * listener and visibility are left unchanged.
     */
    override fun onRetry() {
        binding.paymentsConfirmationAirmiles.run {
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE, TrailElement.ICON)
            subtitleText = getString(R.string.payments_airmiles_banner_linked)
            subtitleTextColor = ShellTextView.TextViewColor.GREEN
            imageResId = R.drawable.airmiles_bilingual_logo_blue
        }
    }

    /**
     * Only tracks an airmiles event with empty parameters.
     */
    override fun hideBanner() {
        analytics.apply {
            trackEventWithParams(eventName = "payments_air_miles", param = emptyMap())
        }
    }

    /**
     * Builds a dismissable dialog model from four string resources and shows it in a bottom sheet
     * under "params". Because this runs inside with(viewModel), confirmationView, paymentsView,
     * bimPayload, bimUseCase and invoker in the callbacks all refer to the presenter.
     */
    override fun showNoNetwork() {
        with(viewModel) {
            val params = ShellDialogViewModel(
                header = getString(R.string.payments_spay_tandc_title),
                body = getString(R.string.payments_spay_tandc_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.payments_spay_tandc_primary_button),
                    secondaryButtonText = getString(R.string.payments_spay_tandc_secondary_button)
                ),
                isDismissable = true
            )
            FilterBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("params", params)
                    }
            }.show(requireActivity().supportFragmentManager, object : RatingFeedbackView {
                // This callback and showSuccess below are left empty, so those events from the
                // sheet do nothing.
                override fun setRating(rating: Int, isNegativeFeedback: Boolean) {
                }

                override fun showError() {
                    // Order matters here. The loading indicator starts and the view refreshes
                    // first. The use case's url is then set from the contract version before
                    // execute runs, and only if a version exists. The "Accept T&C" CTA is tracked
                    // either way.
                    confirmationView.showLoadingIndicator()
                    paymentsView.refresh()
                    bimPayload?.bimContractVersion?.run {
                        bimUseCase.url = this
                        invoker.execute(
                            bimUseCase,
                            BimAcceptCallback(this@with)
                        )
                    }
                    analytics.trackBimCta("Accept T&C")
                }

                // Toasts the contract web URL string itself when one exists, then tracks "View"
                // either way.
                override fun close() {
                    bimPayload?.bimContractWebUrl?.run {
                        paymentsView.showToast(this)
                    }
                    analytics.trackBimCta("View")
                }

                override fun showSuccess() {
                }

            })
        }
    }

    /**
     * Acts only while visible. Inside with, binding resolves to the Google Pay button's own
     * binding, because the with receiver is the innermost scope. Clicks are blocked and the icon
     * is swapped for a Lottie animation that loops from frame 34, stops at max frame 146 and
     * repeats indefinitely.
     */
    override fun showLoadingIndicator() {
        if (isVisible) {
            binding.paymentsConfirmationMainButton.showLoading()
            with(binding.paymentsConfirmationGooglePayMainButton) {
                clickBlocked = true
                binding.shellGoogleButtonLottieAnimation.show()
                binding.googlePayButton.googlePayIcon.hide()
                binding.shellGoogleButtonLottieAnimation.startLoopFrame = 34
                binding.shellGoogleButtonLottieAnimation.setMaxFrame(146)
                binding.shellGoogleButtonLottieAnimation.repeatCount = LottieDrawable.INFINITE
                binding.shellGoogleButtonLottieAnimation.playAnimation()
            }
        }
    }

    /**
     * Reverses showLoadingIndicator. Clicks are unblocked, the animation is reset and hidden, and
     * the icon is shown again. requestLayout makes the button's root re-measure after the
     * visibility swap.
     */
    override fun hideProgress() {
        if (isVisible) {
            with(binding.paymentsConfirmationMainButton) { hideLoading() }
            binding.paymentsConfirmationGooglePayMainButton.run {
                clickBlocked = false
                binding.shellGoogleButtonLottieAnimation.apply {
                    resetAnimation()
                    hide()
                }
                binding.googlePayButton.googlePayIcon.show()
                binding.googlePayButton.root.requestLayout()
            }
        }
    }

    /**
     * Sends value as the discount parameter of a tile-click event. Nothing on screen changes.
     */
    override fun showMerchantName(value: String) {
        analytics.trackEvent("shellapp_tile_click", mapOf(
            Pair("shellapp_payments_discount", value)))
    }

    /**
     * Tracks a fixed loyalty offer name only.
     */
    override fun refreshPaymentMethods() {
        analytics.trackEventWithParams(eventName = "Payments_Confirm_and_Pay",
            param = mapOf(Pair("shellapp_loyalty_offer_name", "Air Miles")))
    }

    /**
     * Matches showLoadingOverlay but uses the fuel rewards placeholder row. Here the row is shown
     * before applyPlaceholder runs, which is the reverse of the airmiles case. resetForm hides it
     * again.
     */
    override fun showUnavailable() {
        if (isVisible) {
            showLoadingIndicator()
            binding.paymentsConfirmationFuelRewardsPlaceHolder.run {
                applyElements(leadingElement = null)
                show()
            }
            binding.paymentsConfirmationFuelRewardsPlaceHolder.applyPlaceholder()
        }
    }

    /**
     * Hides the fuel rewards placeholder while visible. The button loading state is not touched.
     */
    override fun resetForm() {
        if (isVisible) { binding.paymentsConfirmationFuelRewardsPlaceHolder.hide() }
    }

    /**
     * Same shape as showPaymentFailure, but it fills the exclusive program row.
     */
    override fun showSuccessBanner(fuelRewardsBanner: BannerModel) {
        binding.paymentsConfirmationExclusiveProgramBanner.run {
            applyElements(leadingElement = fuelRewardsBanner.leadingElement)
            imageResId = fuelRewardsBanner.imageResId
            titleText = fuelRewardsBanner.title
            show()
        }
    }

    /**
     * Tracks a fixed Apply CTA for airmiles.
     */
    override fun trackAirmilesApply() {
        analytics.trackEvent("shellapp_airmiles_apply", mapOf(
            Pair("shellapp_tile_cta", "Apply")))
    }

    /**
     * Extension used by the payment method row. The subtitle element is enabled only for E_GIFT.
     * The title is middle-ellipsized, and the chevron and its tint are set on trailIcon directly.
     * The leading image is fitted to a sixteen-by-nine proportion before its source is chosen.
     */
    private fun ShellListComponent.bindPaymentMethod(creditCard: UsPaymentTransactionValues, showPlaceHolder: Boolean) {
        applyElements(
            leadingElement = LeadingElement.IMAGE,
            textContentElement = if (creditCard.paymentMethodEnum == USPaymentMethodEnum.E_GIFT) TextContentElement.SUBTITLE else null,
            trailingElement = TrailElement.ICON
        )
        titleText = creditCard.name
        title.ellipsize = TextUtils.TruncateAt.MIDDLE
        trailIcon.setImageResource(R.drawable.ic_chevron_right)
        trailIcon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.black))
        leadingImage.scaleType = ImageView.ScaleType.FIT_CENTER
        leadingImage.proportion = Proportion.SIXTEEN_NINE
        val placeholder = creditCard.iconDrawable
        val imageUrl = creditCard.imageUrl
        when (creditCard.paymentMethodEnum) {
            USPaymentMethodEnum.E_GIFT -> {
                // Placeholder mode clears the image URL, hides the trailing icon and sets
                // iconResId to 0. The normal path restores the defaults and shows the icon again.
                if(showPlaceHolder) {
                    applyPlaceholder()
                    leadingImage.setImageUrl(null)
                    trailIcon.hide()
                    iconResId = 0
                } else {
                    restoreDefaults()
                    trailIcon.show()
                    // A blank URL, whether "" or only spaces, falls back to the bundled drawable.
                    if (!imageUrl.isBlank()) leadingImage.setImageUrl(imageUrl)
                    else leadingImage.setImageResource(placeholder)
                }
            }
            else -> {
                // Any method other than E_GIFT ignores showPlaceHolder and always goes through
                // restoreDefaults.
                restoreDefaults()
                trailIcon.show()
                // BIM and PayPal always use the bundled icon
                if (imageUrl.isBlank()
                    || creditCard.paymentMethodEnum == USPaymentMethodEnum.BIM
                    || creditCard.paymentMethodEnum == USPaymentMethodEnum.PAYPAL) leadingImage.setImageResource(placeholder)
                else leadingImage.setImageUrl(imageUrl)
            }
        }
    }
}
