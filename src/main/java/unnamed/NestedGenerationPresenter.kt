package unnamed

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.PromoCardsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.loyalty.OfferType
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.uspayments.OriginFlow
import com.telnono.fireblade.presentation.uspayments.PaymentNavigator
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.core.component.inject

/** The name the screen and the presentation module hold the add-method presenter by. */
typealias UsPaymentMethodPresenter = NestedGenerationPresenter

/**
 * Presenter of the add-payment-method list (UsPaymentsAddPaymentMethodFragment; declared nowhere,
 * written from the screen's calls and its factory). The methods offered are the payments flow's
 * payment options; when the flow holds none they are the user's attachable methods
 * (CheckoutPaymentMethodsUseCase), handed to the flow. A tap opens the method's attach step.
 * Tracking goes to the profile events when the flow was opened from the profile, else to the
 * payments ones. The market's promo cards (the offers of its promo cards category, as the home loads its news) show
 * in the list's carousel; a tapped one opens its details.
 */
class NestedGenerationPresenter(
    val view: UsPaymentsAddPaymentMethodView,
    val paymentsView: PaymentsView,
    val resources: PaymentMethodResourceContract,
    val payPalTokenUseCase: ProfileFetchAction,
    val paymentMethodsUseCase: CheckoutPaymentMethodsUseCase,
    val promoCardsUseCase: OfferPagingUseCase,
    val navigator: PaymentNavigator,
    router: PaymentsRouter,
    invoker: SelectBuilder
) : BaseRouterFragment<PaymentsRouter>(router, invoker) {

    private val fromProfile: Boolean
        get() = paymentsView.originFlow == OriginFlow.PROFILE

    private val staticConfig: StaticConfigurationContract by inject()
    private val inCodeConfig: InCodeConfigurationContract by inject()
    private val buildConfig: ShellBuildConfigContract by inject()

    private var promoCards: List<OfferDetailModel> = emptyList()

    /**
     * Shows the list when the screen starts (onViewReady comes before the screen builds its
     * adapter): one row per payment option of the flow, labelled and drawn by its kind. Without
     * options the list loads the attachable methods first (a failed load shows none).
     */
    override fun onStart() {
        loadPromoCards()
        val options = paymentsView.paymentOptions
        if (options != null) {
            showOptions(options)
            return
        }
        view.showAdapterLoading()
        paymentMethodsUseCase.params = GetFundingAccountsParams()
        invoker.execute(paymentMethodsUseCase) { result: Any? ->
            val attachable = ((result as? Success<*>)?.data as? TransactionStatus)?.attachablePaymentMethods
            if (attachable != null) paymentsView.setPaymentOptions(attachable)
            showOptions(attachable.orEmpty())
        }
    }

    /**
     * The host's back closes the flow while the list shows (the flow's dismissKeyboard, its close on the last screen),
     * as the list's top bar does: the list is on the back stack, over the confirmation that opened it for want of a
     * method, which would open it again.
     */
    override fun onResume() {
        super.onResume()
        paymentsView.requestPermission { paymentsView.dismissKeyboard() }
    }

    override fun onPause() {
        paymentsView.requestPermission(null)
    }

    private fun showOptions(options: List<PaymentMethodDto>) {
        val items = ArrayList(options.map { toItem(it.paymentMethodEnum) })
        view.showPaymentMethods(items)
        view.hideAdapterLoading()
        if (fromProfile) view.trackProfilePaymentTypes(items) else view.trackUsPaymentTypes(items)
    }

    /** Rows lead on to the method's attach step, so they show as editable (a chevron). */
    private fun toItem(kind: USPaymentMethodEnum) = USPaymentMethodItem(
        USPaymentMethodViewModel(kind, resources.getPaymentMethodLabel(kind), null, null, null, null, null,
            resources.getPaymentMethodIcon(kind), false, false, false, false, true, null, false,
            null, null, null, null, null, null),
        null, false
    )

    /**
     * A tapped method is tracked and attached: the branded card opens its form (the flow's
     * showEmpty), PayPal asks for its client token and hands it to the flow's PayPal step, an eGift
     * card opens the add eGift card screen and Samsung Pay its own app (the flow's navigator's
     * showEmptyState and onResume: neither attaches through a page), the others go to the flow's attach step (updateCard) with their attach address (getCardName) and
     * the app's package name.
     */
    fun onPaymentMethodClicked(paymentMethod: USPaymentMethodViewModel) {
        if (fromProfile) view.trackProfilePaymentMethodSelected(paymentMethod.paymentMethodEnum)
        else view.trackPaymentMethodSelected(paymentMethod.paymentMethodEnum)
        when (paymentMethod.paymentMethodEnum) {
            USPaymentMethodEnum.SHELL_BRANDED -> paymentsView.showEmpty()
            USPaymentMethodEnum.PAYPAL -> attachPayPal()
            USPaymentMethodEnum.E_GIFT -> navigator.showEmptyState()
            USPaymentMethodEnum.SAMSUNG -> navigator.onResume()
            else -> paymentsView.updateCard(paymentMethod, PaymentMethodAttachmentWithWidgetParams(
                paymentsView.getCardName(paymentMethod), paymentMethod, view.getPackageName()))
        }
    }

    /** The PayPal step: loading while the token is fetched and the flow's PayPal check answers. */
    private fun attachPayPal() {
        view.showLoading()
        payPalTokenUseCase.params = PayPalTokenParams()
        invoker.execute(payPalTokenUseCase) { result: Any? ->
            val token = (result as? Success<*>)?.data as? String
            if (token != null) paymentsView.showSnack(PayPalAnswer(), token) else view.hideLoading()
        }
    }

    /** The flow's PayPal answer: no source of this version attaches its nonce, so either answer ends the loading; a refusal shows the payment authorization's error. */
    private inner class PayPalAnswer : LoadListener {
        override fun onSuccess(pinToken: String?) = view.hideLoading()
        override fun onFailure(exc: Exception?) {
            view.hideLoading()
            paymentsView.showPaymentFailureCode("purchase_payment_authorization_failed", false)
        }
    }

    /** The market's promo cards category (none configured: no carousel); the carousel shows once they load. */
    private fun loadPromoCards() {
        val id = staticConfig.usPayments?.promoCardsId ?: return
        val environment = buildConfig.environment
        val categoryId = if (id == PromoCardsId.PROMO_CARDS_ID_CA) inCodeConfig.getCanadaPromoCardsId(environment)
            else inCodeConfig.getUSPromoCardsId(environment)
        promoCardsUseCase.params = OfferConfig(null, categoryId, null, 13)
        invoker.execute(promoCardsUseCase) { result: Any? ->
            @Suppress("UNCHECKED_CAST")
            val offers = ((result as? Success<*>)?.data as? ReceiptsPage<Offer>)?.items.orEmpty()
            if (offers.isNotEmpty()) {
                promoCards = offers.map { it.toRichModel(OfferType.PROMO_CARD) }
                view.showPromoCards(offers.map { it.toCardModel(OfferType.PROMO_CARD) })
                view.setPromoMode()
            }
        }
    }

    /** A tapped promo card is tracked and opens its details (the flow's showDetails). */
    fun onPromoCardClicked(position: Int) {
        if (fromProfile) view.trackProfilePromoClick() else view.trackPromoCardsClick()
        promoCards.getOrNull(position)?.let { paymentsView.showDetails(it) }
    }
}
