package unnamed

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.java.KoinJavaComponent

/**
 * Presenter of the payment method choice (declared nowhere; UsPaymentMethodsPresenter is another version with
 * another view): written from UsPaymentMethodSelectFragment's calls. No source says more of its behaviour, so it
 * does the plainest thing the names imply: when the view is ready it sets up the list and checks availability;
 * once checked it lists the user's methods (CheckoutPaymentMethodsUseCase; Samsung Pay only when available), the selected one
 * (the argument's, else the flow's current one) marked, each eGift card with its balance, each row with its notice (as the other version's choice), or, when
 * none loads and none may be attached, the selected method or the no-valid-method row; with methods that may still be attached,
 * a last row opens the add list with them (as there, also with no method yet; its label is the screen's attach text); a chosen or attached method
 * is kept, handed to the flow (as the other version's `applySelectedPayment`: the flow's `saveCard`, and its
 * `refreshPaymentMethod`, the host's answer) and the screen closes; the top bar closes the screen.
 */
class UsPaymentMethodSelectPresenter(
    val view: UsPaymentMethodSelectView,
    val navigator: PaymentsView,
    val paymentMethodsUseCase: CheckoutPaymentMethodsUseCase,
    val setDefaultUseCase: ResourceFetcher,
    router: PaymentsRouter,
    invoker: SelectBuilder
) : BaseRouterFragment<PaymentsRouter>(router, invoker) {

    /** The availability check's state: loading until the screen's check answers. */
    class AvailabilityState(var isLoading: Boolean = true, var isAvailable: Boolean = false)

    /** The dialog's tracking (declared nowhere; no source says where it goes, so it keeps count). */
    class Analytics {
        var dialogsShown = 0
        var dialogsDismissed = 0
        fun trackDialogShown() { dialogsShown++ }
        fun trackDialogDismissed() { dialogsDismissed++ }
    }

    val availabilityState = AvailabilityState()
    val analytics = Analytics()
    var selectedPayment: USPaymentMethodViewModel? = null
    var attachable: List<PaymentMethodDto> = emptyList()
    var methods: List<PaymentMethodDto> = emptyList()

    override fun onViewReady() {
        view.setupPaymentMethodsList()
        view.applyTitleTextColor()
        availabilityState.isLoading = true
        view.checkAvailability()
    }

    fun onAvailabilityChecked() {
        paymentMethodsUseCase.params = GetFundingAccountsParams()
        invoker.execute(paymentMethodsUseCase) { result: Any? ->
            val status = (result as? Success<*>)?.data as? TransactionStatus
            attachable = status?.attachablePaymentMethods.orEmpty()
            val methods = status?.paymentMethods
                ?.filter { it.paymentMethodEnum != USPaymentMethodEnum.SAMSUNG || availabilityState.isAvailable }
            this.methods = methods.orEmpty()
            if (methods.isNullOrEmpty() && attachable.isEmpty()) showSelected() else showMethods(this.methods)
        }
    }

    private fun showSelected() {
        // The flow's current method (its default, loaded as the choice opens) when it was asked with none.
        val selected = view.getArgumentData()?.selectedPayment ?: navigator.getCurrentCard()
        if (selected != null) {
            view.updatePaymentMethods(listOf(PaymentMethodItem(selected, null, false)))
        } else {
            view.showNoValidPaymentMethod()
        }
    }

    private fun showMethods(methods: List<PaymentMethodDto>) {
        val selected = view.getArgumentData()?.selectedPayment ?: navigator.getCurrentCard()
        val rows = methods.map { dto ->
            val model = PaymentViewStateMapper.`toPaymentItem$default`(dto, false, view.getCardMaskText(), false, null, null, null, 61)
            model.isDefault = selected != null && if (model.userPaymentSourceId != null) model.userPaymentSourceId == selected.userPaymentSourceId
                else model.paymentMethodEnum == selected.paymentMethodEnum
            PaymentViewStateMapper.toItemState(model, ItemViewType.SELECT_PAYMENTS, null, navigator.getPaymentsMode(), 2)
        } + if (attachable.isEmpty()) emptyList() else listOf(PaymentMethodItem(USPaymentMethodViewModel(USPaymentMethodEnum.NEW_PAYMENT_METHOD,
            view.getAttachButtonText(), null, null, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, 2097148), null, false))
        view.updatePaymentMethods(rows)
        // One balance check an eGift card, run together; the rows show again with the balances.
        val checks = rows.filter { it.paymentMethodViewModel.isEGift() }.map { row ->
            KoinJavaComponent.get<EGiftBalanceCheckUseCase>(EGiftBalanceCheckUseCase::class.java)
                .also { it.params = GetBalanceParams(row.paymentMethodViewModel.userPaymentSourceId ?: "") }
        }
        if (checks.isEmpty()) return
        invoker(*checks.toTypedArray()) { result: Any? ->
            val answers = (result as? Success<*>)?.data as? Map<*, *>
            view.updatePaymentMethods(rows.map { row ->
                val check = checks.firstOrNull { it.params.paymentMethodSourceId == row.paymentMethodViewModel.userPaymentSourceId }
                    ?: return@map row
                val balance = (answers?.get(check.key) as? Success<*>)?.data as? BalanceCheckResult
                PaymentViewStateMapper.toItemState(PaymentViewStateMapper.withBalance(row.paymentMethodViewModel, balance?.amount, balance?.balanceState),
                    ItemViewType.SELECT_PAYMENTS, null, null, 6)
            })
        }
    }

    fun onPaymentMethodSelected(paymentMethod: Any?) {
        // The no-valid-method row is a placeholder, no method: tapped, nothing is chosen (the other version's choice finds
        // no attached method for it and does nothing).
        val method = paymentMethod as? USPaymentMethodViewModel
        if (method?.paymentMethodEnum == USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD) return
        if (method?.paymentMethodEnum == USPaymentMethodEnum.NEW_PAYMENT_METHOD) {
            navigator.setPaymentOptions(attachable)
            navigator.navigateWithPolicy(true, BackstackPolicy.REGULAR)
            return
        }
        // From the profile (the flow's PIN mode) each kind has its own action and no default is set, as in the other version's
        // choice: an eGift card opens its details (the flow's showError, whose navigator route is the eGift card detail),
        // Google Pay and Samsung Pay their apps (dismiss, resetForm), another removable method its details (selectCard).
        if (method != null && navigator.isPinRequired()) {
            when {
                method.isEGift() -> navigator.showError(method.icon, method.displayText, method.cardImageUrl, method.secondaryDisplayText, method.userPaymentSourceId)
                method.paymentMethodEnum == USPaymentMethodEnum.GOOGLE_PAY -> navigator.dismiss()
                method.paymentMethodEnum == USPaymentMethodEnum.SAMSUNG -> navigator.resetForm()
                method.isEditable -> navigator.selectCard(method)
            }
            return
        }
        // An eGift card is chosen only with sufficient funds and its balance known, another method unless it is blocked.
        if (method != null && if (method.isEGift()) method.balanceState != USPaymentsBalanceState.SUFFICIENT_FUNDS
                || method.isEGiftMissingSecondaryText() else method.blocked) return
        choose(paymentMethod)
    }

    /**
     * As in the other version's choice, a listed method is first made the user's default (kept on the device, where the
     * flow's next start loads it; not in the car wash subscription modes), then applied; a failure leaves the choice open.
     */
    private fun choose(paymentMethod: Any?) {
        val method = paymentMethod as? USPaymentMethodViewModel
        val dto = methods.firstOrNull { if (it.card != null) it.card?.paymentSourceId == method?.userPaymentSourceId else it.paymentMethodEnum == method?.paymentMethodEnum }
        if (method == null || dto == null || navigator.hasPendingChanges()) return keep(method)
        setDefaultUseCase.params = SetDefaultPaymentParams(dto, null, 2)
        invoker.execute(setDefaultUseCase) { result: Any? -> if (result is Success<*>) keep(method.also { it.isDefault = true }) }
    }

    private fun keep(method: USPaymentMethodViewModel?) {
        selectedPayment = method
        selectedPayment?.let {
            navigator.saveCard(it)
            navigator.refreshPaymentMethod(it)
        }
        view.closeScreenDelayed()
    }

    fun handleAttachedPayment(payment: USPaymentMethodViewModel) {
        choose(payment)
    }

    fun handleTopBarState() {
        view.closeScreenDelayed()
    }
}
