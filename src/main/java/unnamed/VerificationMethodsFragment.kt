package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * This [VerificationMethodsFragment] is responsible to
 * render the verification methods.
 */

class VerificationMethodsFragment(
    /**
     * A lambda expression, which decides the inflating of the view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsShellBrandedOtpBinding =
        FragmentUspaymentsShellBrandedOtpBinding::inflate
) : BaseFragment<FragmentUspaymentsShellBrandedOtpBinding>(), ItemListView {

    /**
     * Lazy method to support view model implementation.
     */
    override val viewModel by inject<BrandedOtpViewModel> { parametersOf(this) }

    /**
     * Adapter for the verification methods.
     */
    private lateinit var adapter: PaymentTransactionAdapter

    /**
     * Reads the verification methods from the arguments.
     */
    override fun getItems(): List<ShellBrandedVerificationMethodViewModel> {
        val verificationMethodsRouterParams = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed getSerializable overload is used; the untyped form is
                // deprecated there.
                bundle.getSerializable("data", OtpChannelParams::class.java)
            } else {
                // Older APIs return an untyped value, so a safe cast gives null instead of
                // throwing when the stored object is not OtpChannelParams.
                bundle.getSerializable("data") as? OtpChannelParams
            }
        }
        // Missing arguments, a missing "data" entry or a wrong type all yield an empty list rather
        // than an error.
        return verificationMethodsRouterParams?.methods ?: emptyList()
    }

    /**
     * Analytics tracker.
     */
    private val analytics by inject<USPaymentsAnalytics> { parametersOf(this) }

    /**
     * Tracks the verification method screen.
     */
    override fun showEmpty() {
        analytics.trackScreen("Payments_Verification_Method", mapOf())
    }

    /**
     * Creates the adapter for the verification methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, before any view exists, so onViewCreated can attach it
        // each time the view is recreated.
        adapter = PaymentTransactionAdapter(requireContext()) { rewardsDetails ->
            viewModel.retryGetOtpInfo(rewardsDetails)
        }
    }

    /**
     * we initialize the recycler view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shellBrandedOTPRecycler.adapter = adapter
        binding.shellBrandedOTPTopBar.setNavigationClickListener {
            viewModel.navigator.closeRewards()
        }
    }

    /**
     * Shows the loading view.
     */
    override fun hideEmpty() {
        with(binding) {
            // hideEmpty shows the loading view and starts its loader; it does not hide it.
            loadingView.visibility = View.VISIBLE
            loadingView.binding.shellFullScreenLoadingLottieAnimation.playAnimation()
        }
    }

    /**
     * We set the verification methods in the adapter
     */
    override fun setItems(verificationMethods: List<ShellBrandedVerificationMethodViewModel>) {
        adapter.apply {
            // The list is replaced in place and fully redrawn, so every call discards the previous
            // items.
            items.clear()
            items.addAll(verificationMethods)
            notifyDataSetChanged()
        }
    }
}
