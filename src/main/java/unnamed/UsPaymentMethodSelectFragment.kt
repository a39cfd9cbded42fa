/*
 * Shows the US payment method list and a full-screen dialog for a presenter that Koin injects with
 * this fragment as its parameter, so the presenter drives the screen by calling these view
 * methods. Either setupPaymentMethodsList or showSelectPaymentMethodScreen must run before any
 * list update, because both create the lateinit adapter that the updates submit to.
 * renderDialogState and showSelectContainer switch between the selection container and the dialog,
 * making one visible and the other gone.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UsPaymentMethodSelectFragment(
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, FragmentUspaymentsSelectPaymentMethodBinding> =
        BindingInflater(FragmentUspaymentsSelectPaymentMethodBinding::inflate)
) : BaseFragment<FragmentUspaymentsSelectPaymentMethodBinding>(), UsPaymentMethodSelectView, KoinComponent {

    val screenTag = "USPaymentsSelectPaymentMethodFragment"

    /**
     * Replaced each time either setup method runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemListAdapter

    /**
     * Resolved on first access under a lock, with this fragment passed as the presenter's
     * parameter.
     */
    override val presenter: UsPaymentMethodSelectPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this@UsPaymentMethodSelectFragment)
    }

    override fun getViewModel(): UsPaymentMethodSelectPresenter {
        return presenter
    }

    override fun getArgumentData(): PaymentArguments? {
        // Returns null when there are no arguments or the "data" entry is not PaymentArguments;
        // API 33 and up use the typed getSerializable overload, and older releases cast with as?.
        val args = arguments ?: return null
        val data = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("data", PaymentArguments::class.java)
        } else {
            args.getSerializable("data") as? PaymentArguments
        }
        return data
    }

    override fun getAttachButtonText(): String {
        return getString(R.string.payments_transaction_attach_payment_button)
    }

    override fun getCardMaskText(): String {
        return getString(R.string.payments_transaction_confirm_card_mask)
    }

    override fun checkAvailability() {
        // A VisibilityController is resolved with the activity on every call; its callback clears
        // loading, treats a null result as unavailable, then notifies the presenter.
        get<VisibilityController> { parametersOf(requireActivity()) }.setVisibilityListener { isAvailable: Boolean? ->
            val viewModel = getViewModel()
            viewModel.availabilityState.isLoading = false
            viewModel.availabilityState.isAvailable = isAvailable ?: false
            viewModel.onAvailabilityChecked()
        }
    }

    override fun setupPaymentMethodsList() {
        binding.paymentsSelectPaymentMethodTitle.text =
            getString(R.string.payments_method_overview_title)
        // Unlike showSelectPaymentMethodScreen, this uses CardListAdapter and the overview title;
        // both forward a tapped item to onPaymentMethodSelected.
        adapter = CardListAdapter(requireContext()) {
            getViewModel().onPaymentMethodSelected(
                it
            )
        }
        binding.paymentsSelectPaymentMethodRecycler.adapter = adapter
    }

    override fun applyTitleTextColor() {
        binding.paymentsSelectPaymentMethodTitle.setTextColor(
            ShellTextView.TextViewColor.VERY_DARK_GREY
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentsSelectPaymentMethodTopBar.setNavigationClickListener {
            getViewModel().handleTopBarState()
        }
    }

    override fun updatePaymentMethods(paymentMethods: List<PaymentMethodItem>) {
        adapter.submitList(paymentMethods)
    }

    override fun showNoValidPaymentMethod() {
        // Replaces whatever rows are shown with a single NO_VALID_PAYMENT_METHOD row.
        adapter.submitList(
            listOf(
                PaymentMethodItem(
                    // The mapper's toPaymentItem (PaymentViewStateMapper, still out) labels a method with no card by
                    // PaymentMethodResources; the row's model is built with that label directly.
                    USPaymentMethodViewModel(USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD,
                        PaymentMethodResources().getPaymentMethodLabel(USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD),
                        null, null, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, 2097148),
                    null,
                    true
                )
            )
        )
    }

    override fun showEmptyPaymentMethods() {
        // Clears the rows but keeps the current adapter attached.
        adapter.submitList(emptyList<PaymentMethodItem>())
    }

    override fun showSelectPaymentMethodScreen() {
        binding.paymentsSelectPaymentMethodTitle.text =
            getString(R.string.payments_transaction_select_payment_title)
        adapter = ItemListAdapter(requireContext()) {
            getViewModel().onPaymentMethodSelected(
                it
            )
        }
        binding.paymentsSelectPaymentMethodRecycler.adapter = adapter
    }

    override fun showMessage(text: String) {
        binding.paymentsSelectPaymentMethodSubtitle.apply {
            this.text = text
            // Only shown here; nothing in this class hides the subtitle again.
            visible()
        }
    }

    override fun closeScreenDelayed() {
        // After 300 ms it goes back through the activity; if the fragment is detached by then,
        // activity is null and nothing happens.
        Handler().postDelayed({ activity?.onBackPressed() }, 300L)
    }

    override fun renderDialogState(state: CarWashModels) {
        // None skips building a dialog and asks the presenter's view to show the selection
        // container.
        if (state is CarWashModels.None) {
            getViewModel().view.showSelectContainer()
            return
        }
        binding.paymentsSelectUSPaymentMethodContainer.gone()
        binding.paymentsSelectPaymentMethodFSDialog.visible()
        val viewModel = getViewModel()
        // Only Offer dialogs are tracked, both when shown and when dismissed.
        if (state is CarWashModels.Offer) {
            viewModel.analytics.trackDialogShown()
        }

        binding.paymentsSelectPaymentMethodFSDialog.apply {
            // Rebuilt from each state: a missing icon becomes 0 and a missing subtitle an empty
            // string, while the title and sticky buttons are used as given.
            this.viewModel = ShellFSDialogViewModel(
                false,
                true,
                null,
                ShellTextView.TextViewColor.RED,
                51,
                state.iconRes ?: 0,
                state.subtitle.orEmpty(),
                state.title,
                null,
                state.stickyButtons,
                false
            )
            // Each render installs a new listener that captures this state, replacing the previous
            // one.
            onFSDialogListener = object : OnFSDialogListener {
                override fun onDismissDialogClick() {
                    viewModel.view.showSelectContainer()
                    if (state is CarWashModels.Offer) {
                        viewModel.analytics.trackDialogDismissed()
                    }
                }

                override fun onTertiaryClick() {}

                override fun onSecondaryButtonClick() {}

                // A primary click always returns to the selection container; only an AttachPayment
                // state also hands its payment to the presenter.
                override fun onPrimaryButtonClick() {
                    viewModel.view.showSelectContainer()
                    if (state is CarWashModels.AttachPayment) {
                        viewModel.handleAttachedPayment(state.payment)
                    }
                }
            }
        }
    }

    /**
     * Reverses the dialog branch of renderDialogState.
     */
    override fun showSelectContainer() {
        binding.paymentsSelectUSPaymentMethodContainer.visible()
        binding.paymentsSelectPaymentMethodFSDialog.gone()
    }
}
