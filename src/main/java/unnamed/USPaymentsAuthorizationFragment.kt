/*
 * Runs the payments authorization screen. The fragment gets its view model, device-data collector
 * and analytics tracker from Koin, and answers the screen interface from the
 * USPaymentAuthorizationData stored under the "data" argument. clearSession runs the collector
 * before it starts authorization. The full-screen loading animation follows the fragment's resume
 * and pause.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.kount.api.DataCollector
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class USPaymentsAuthorizationFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsAuthorizationBinding =
        FragmentPaymentsAuthorizationBinding::inflate,
) : BaseFragment2<FragmentPaymentsAuthorizationBinding>(),PaymentsScreen {
    private val screenName="USPaymentsAuthorizationFragment"


    /**
     * Each dependency is resolved lazily on first use, with this fragment passed as the Koin
     * parameter; the view model also serves as the presenter below.
     */
    private val authorizationViewModel: PaymentsAuthorizationViewModel by inject { parametersOf(this) }
    private val deviceCollector: SsoAuthViewModel by inject { parametersOf(this) }
    private val paymentsAnalytics: USPaymentsAnalytics by inject { parametersOf(this) }
    override val presenter: BaseRouterFragment<*>
        get() = authorizationViewModel

    /**
     * Needs an attached fragment, because requireContext throws otherwise. Both callbacks start
     * authorization, so a failed collection still goes ahead, only without a session id.
     */
    override fun clearSession() {
        deviceCollector.initialize(requireContext(),object :DataCollectorCallback{
            override fun onError(sessionId: String?, error: DataCollector.Error) {
                authorizationViewModel.startAuthorization(null)
            }

            override fun onSuccess(sessionId: String?) {
                authorizationViewModel.startAuthorization(sessionId)
            }
        })
    }

    /**
     * Sends one analytics event whose two properties are the station name and payment method
     * exactly as passed in.
     */
    override fun saveCredentials(stationName: String,paymentMethod: String) {
        val analytics = mapOf(
            "shellapp_gsd_id" to stationName,
            "shellapp_payments_type" to paymentMethod,
        )
        paymentsAnalytics.trackEvent(
            "Payments_Checking_Pump",
            analytics
        )
    }

    /**
     * From API 33 the typed getSerializable overload is used. On earlier versions the untyped
     * result is cast with as?, so a value of another type gives null instead of throwing. Missing
     * arguments or a missing key also give null. Each getter below repeats this lookup on every
     * call.
     */
    override fun getToken(): String? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("data", USPaymentAuthorizationData::class.java)
        } else {
            it.getSerializable("data") as? USPaymentAuthorizationData
        }
    }?.sessionId

    override fun getUserId(): String? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("data", USPaymentAuthorizationData::class.java)
        } else {
            it.getSerializable("data") as? USPaymentAuthorizationData
        }
    }?.zipCode

    override fun getCountry(): String? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("data", USPaymentAuthorizationData::class.java)
        } else {
            it.getSerializable("data") as? USPaymentAuthorizationData
        }
    }?.payPinCode

    override fun getCurrency(): String? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("data", USPaymentAuthorizationData::class.java)
        } else {
            it.getSerializable("data") as? USPaymentAuthorizationData
        }
    }?.samsungPayToken

    override fun getSessionRepository(): PaymentMeta? = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("data", USPaymentAuthorizationData::class.java)
        } else {
            it.getSerializable("data") as? USPaymentAuthorizationData
        }
    }?.googlePayToken

    override fun getScreenName(): String? = screenName

    /**
     * Returns false when there is no active network, because activeNetworkInfo is then null.
     */
    override fun isOnline(): Boolean =
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * The loading animation resumes here and pauses in onPause, so it plays only while the
     * fragment is resumed; both steps need a live view binding.
     */
    override fun onResume() {
        super.onResume()
        binding.fullScreenLoading.binding.shellFullScreenLoadingLottieAnimation.resumeAnimation()

    }

    override fun onPause() {
        super.onPause()
        binding.fullScreenLoading.binding.shellFullScreenLoadingLottieAnimation.pauseAnimation()
    }
}
