/*
 * Fragment that lists the payment methods a user can add, and acts as the view that its
 * Koin-injected presenter drives. Koin builds the presenter, the US payments analytics and the
 * profile analytics, passing this fragment as the parameter each time. After onViewCreated creates
 * the adapter, the presenter pushes content into it through the view methods: payment lists,
 * loading flags, promo mode and promo cards. Adapter clicks go back to the presenter through the
 * Listener callbacks. The many tracking methods only send fixed event names and keys, either to
 * profile analytics or to US payments analytics.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The default bindingInflater is the companion object below, so a fragment built with no arguments
 * inflates its own layout.
 */
class UsPaymentsAddPaymentMethodFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsAddPaymentMethodBinding = BindingInflater
) : BaseFragment<FragmentUspaymentsAddPaymentMethodBinding>(),
    UsPaymentsAddPaymentMethodView,
    AddPaymentMethodAdapter.Listener {

    /**
     * by inject resolves lazily, so the presenter is created on first access rather than at
     * construction.
     */
    private val usPaymentsViewModel by inject<UsPaymentMethodPresenter> { parametersOf(this) }

    /**
     * Returns the same presenter instance that backs usPaymentsViewModel, so both names refer to
     * one object.
     */
    override val viewModel: UsPaymentMethodPresenter get() = usPaymentsViewModel

    private val usPaymentsAnalytics by inject<USPaymentsAnalytics> { parametersOf(this) }

    private val profileAnalytics by inject<ProfileAnalytics> { parametersOf(this) }

    /**
     * The value is read only when onViewCreated builds the adapter, so a markResumed call after
     * that point does not reach the existing adapter.
     */
    private var isResumed: Boolean = false

    /**
     * lateinit: every adapter-touching view method throws UninitializedPropertyAccessException if
     * the presenter calls it before onViewCreated.
     */
    private lateinit var addPaymentMethodAdapter: AddPaymentMethodAdapter

    /**
     * Holds the parent container from onCreateView and serves as the snackbar anchor, not the
     * fragment's own root.
     */
    private lateinit var mainView: ViewGroup

    // Inflates the layout and binds its required child views, failing on the first missing one.
    companion object BindingInflater : (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentUspaymentsAddPaymentMethodBinding {
        override fun invoke(
            layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean
        ): FragmentUspaymentsAddPaymentMethodBinding {
            // Inflation always passes attachToRoot false so the returned root is the layout
            // itself; attaching is then done manually below.
            val rootView = layoutInflater.inflate(
                R.layout.fragment_uspayments_add_payment_method, viewGroup, false
            )

            if (attachToRoot) {
                // If attachToRoot is true with a null parent, the !! throws NullPointerException.
                viewGroup!!.addView(rootView)
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            val constraintLayout: ConstraintLayout = rootView as ConstraintLayout
            // Tracks the view being looked up at each step. Example: the loader is found but the
            // recycler view is not, so the exception names the recycler view's ID.
            var missingViewId = R.id.usPaymentsAddPaymentMethodLoader
            val shellFullScreenLoading: ShellFullScreenLoading? =
                ViewBindings.findChildViewById(rootView, R.id.usPaymentsAddPaymentMethodLoader)
            if (shellFullScreenLoading != null) {
                missingViewId = R.id.usPaymentsAddPaymentMethodRecyclerView
                val recyclerView: RecyclerView? =
                    ViewBindings.findChildViewById(rootView, R.id.usPaymentsAddPaymentMethodRecyclerView)
                if (recyclerView != null) {
                    missingViewId = R.id.usPaymentsAddPaymentMethodTopBar
                    val shellTopBar: ShellTopBar? =
                        ViewBindings.findChildViewById(rootView, R.id.usPaymentsAddPaymentMethodTopBar)
                    if (shellTopBar != null) {
                        return FragmentUspaymentsAddPaymentMethodBinding(
                            constraintLayout,
                            shellFullScreenLoading,
                            recyclerView,
                            shellTopBar
                        )
                    }
                }
            }
            // getResourceName yields the full package:type/entry name for the error message.
            val missingId = rootView.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A fragment added without a container fails here, because the snackbar needs a non-null
        // parent.
        mainView = container!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before it is assigned to the RecyclerView below, with this fragment as its click
        // listener.
        addPaymentMethodAdapter = AddPaymentMethodAdapter(this, isResumed, requireContext())

        // The full-screen loader starts hidden; only showLoading and hideLoading toggle it
        // afterwards.
        binding.usPaymentsAddPaymentMethodLoader.hide()

        binding.usPaymentsAddPaymentMethodTopBar.setNavigationClickListener {
            // Back navigation finishes the whole host activity instead of popping a fragment.
            requireActivity().finish()
        }

        binding.usPaymentsAddPaymentMethodRecyclerView.adapter = addPaymentMethodAdapter
    }

    override fun showPaymentMethods(paymentMethods: ArrayList<USPaymentMethodItem>) {
        // The list is refreshed once in the loading state before its contents are swapped, then
        // again after. isLoading stays true until hideAdapterLoading or setPromoMode clears it.
        addPaymentMethodAdapter.isLoading = true
        addPaymentMethodAdapter.refreshItems()
        with(addPaymentMethodAdapter.paymentMethods) {
            this.clear()
            this.addAll(paymentMethods)
        }
        addPaymentMethodAdapter.refreshItems()
    }

    override fun updatePaymentMethods(payments: List<USPaymentMethodItem>) {
        // Replaces the items list in place, then submits that same list object back to the adapter
        // and refreshes.
        with(addPaymentMethodAdapter.items) {
            this.clear()
            this.addAll(payments)
        }
        addPaymentMethodAdapter.submitItems(addPaymentMethodAdapter.items)
        addPaymentMethodAdapter.refreshItems()
    }

    override fun showAdapterLoading() {
        addPaymentMethodAdapter.isLoading = true
        addPaymentMethodAdapter.refreshItems()
    }

    override fun hideAdapterLoading() {
        addPaymentMethodAdapter.isLoading = false
        addPaymentMethodAdapter.refreshItems()
    }

    override fun setPromoMode() {
        // Two refreshes happen here: the first with promo mode on and loading unchanged, the
        // second after loading is cleared.
        addPaymentMethodAdapter.insidePaymentAllowed = true
        addPaymentMethodAdapter.refreshItems()
        addPaymentMethodAdapter.isLoading = false
        addPaymentMethodAdapter.refreshItems()
    }

    override fun showPromoCards(cards: List<ModularCardViewModel>) {
        // Only the backing list changes; no refresh is triggered, so the new cards appear on the
        // adapter's next refresh.
        with(addPaymentMethodAdapter.promoCards) {
            this.clear()
            this.addAll(cards)
        }
    }

    override fun showLoading() {
        binding.usPaymentsAddPaymentMethodLoader.show()
    }

    override fun hideLoading() {
        binding.usPaymentsAddPaymentMethodLoader.hide()
    }

    override fun markResumed() {
        isResumed = true
    }

    override fun onPaymentMethodClicked(paymentMethod: USPaymentMethodViewModel) {
        usPaymentsViewModel.onPaymentMethodClicked(paymentMethod)
    }

    override fun showPaymentAttachedSnackbar(paymentMethodName: String) {
        // The localized template gets the method name substituted for its format argument, and the
        // snackbar attaches to the captured container.
        ShellSnackbar.make(
            mainView, String.format(
                getString(
                    R.string.payments_transaction_payment_attached_snackbar
                ), paymentMethodName
            ), SnackbarMarginSetter
        ).show {
            // Runs inside the show callback, so the success event is tracked only through this
            // snackbar; the block returns UnitValue.INSTANCE.
            usPaymentsViewModel.trackSnackbar("payments_transaction_add_payment_success")
            UnitValue.INSTANCE
        }
    }

    override fun getCardMaskMessage(): String {
        return getString(R.string.payments_transaction_confirm_card_mask)
    }

    override fun getPackageName(): String {
        return requireActivity().application.packageName
    }

    object SnackbarMarginSetter : (ShellSnackbar) -> Unit {
        override fun invoke(snackbar: ShellSnackbar) {
            // Converts 20 dp to pixels and truncates the result to an Int margin.
            snackbar.setMargin(DimenUtils.dpToPx(20).toInt())
        }
    }

    /**
     * Sends one event whose type value joins each item's IdExtractor result with commas. Results
     * "A" and "B" give "A,B", and an empty list gives "".
     */
    override fun trackUsPaymentTypes(paymentMethods: List<USPaymentMethodItem>) {
        usPaymentsAnalytics.trackEvent(
            "Payments_Add_payment",
            mapOf(
                "shellapp_payments_type" to paymentMethods.joinToString(
                    separator = ",", transform = IdExtractor.INSTANCE as (USPaymentMethodItem) -> CharSequence
                )
            )
        )
    }

    /**
     * Same event as trackUsPaymentTypes but through profile analytics (IdSelector, a second copy
     * of IdExtractor, is joined to it).
     */
    override fun trackProfilePaymentTypes(paymentMethods: List<USPaymentMethodItem>) {
        // Payload and event name match trackUsPaymentTypes; only the analytics receiver differs.
        profileAnalytics.trackEvent(
            "Payments_Add_payment",
            mapOf(
                "shellapp_payments_type" to paymentMethods.joinToString(
                    separator = ",", transform = IdExtractor.INSTANCE as (USPaymentMethodItem) -> CharSequence
                )
            )
        )
    }


    /**
     * The setarea value is "profile" here and "Payments" in trackPaymentMethodSelected; everything
     * else is identical.
     */
    override fun trackProfilePaymentMethodSelected(paymentMethod: USPaymentMethodEnum) {
        profileAnalytics.trackEvent(
            "shellapp_payments_add_start",
            mapOf(
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_payments_setarea" to "profile",
                "shellapp_tile_clickarea" to "Payments_Add_payment"
            )
        )
    }

    override fun trackPaymentMethodSelected(paymentMethod: USPaymentMethodEnum) {
        // This variant calls track rather than trackEvent on the US payments analytics.
        usPaymentsAnalytics.track(
            "shellapp_payments_add_start",
            mapOf(
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_payments_setarea" to "Payments",
                "shellapp_tile_clickarea" to "Payments_Add_payment"
            )
        )
    }

    /**
     * The adapter position is passed through unchanged; the presenter maps it to a card.
     */
    override fun onPromoCardClicked(position: Int) {
        usPaymentsViewModel.onPromoCardClicked(position)
    }

    override fun trackProfileTileClick(cardTitle: String) {
        // The click area here is spelled "Payments_Add_Payment", and the card title becomes the
        // CTA value.
        profileAnalytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Add_Payment",
                "shellapp_tile_cta" to cardTitle
            )
        )
    }

    override fun trackUsPaymentsTileClick(cardTitle: String) {
        usPaymentsAnalytics.track(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Payments_Add_Payment",
                "shellapp_tile_cta" to cardTitle
            )
        )
    }

    /**
     * Uses the same event and promo key as trackPromoCardsClick, but sends it through profile
     * analytics.
     */
    override fun trackProfilePromoClick() {
        profileAnalytics.trackEvent(
            "Payments_Add_payment",
            mapOf("shellapp_payments_promo" to "promo cards")
        )
    }

    override fun trackPromoCardsClick() {
        usPaymentsAnalytics.trackEvent(
            "Payments_Add_payment",
            mapOf("shellapp_payments_promo" to "promo cards")
        )
    }
}
