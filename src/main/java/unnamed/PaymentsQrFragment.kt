package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.FullyDrawnReporter
import com.kount.api.DataCollector
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The indoor payment step: the presenter, built for this screen, starts the payment (the card,
 * the loyalty check) and polls its status. Close leaves the step.
 *
 * The screen is the presenter's DelayedTaskScheduler: it runs the polling on its handler, holds the
 * payment's values that the step started with ("data", the same USPaymentAuthorizationData as the
 * pump authorization) and shows the code (STAC) that the cashier takes.
 */
class PaymentsQrFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaymentsQrBinding = PaymentsQrBinding::inflate
) : BaseFragment<PaymentsQrBinding>(), DelayedTaskScheduler {

    override val viewModel: PaymentPresenter by inject { parametersOf(this) }
    private val deviceCollector: SsoAuthViewModel by inject { parametersOf(this) }

    private val handler = Handler(Looper.getMainLooper())
    private var code: String? = null
    private var subtitle: String? = null
    private var url: String? = null

    private val data: USPaymentAuthorizationData?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("data", USPaymentAuthorizationData::class.java)
            } else {
                it.getSerializable("data") as? USPaymentAuthorizationData
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentsQrTopBar.navigationIcon = ShellTopBar.NavigationOption.CLOSE
        binding.paymentsQrTopBar.navigationClickListener = View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.checkLoyaltyAndLoad()
    }

    /** The payment goes out once the device data is collected; a failed collection sends no session id. */
    override fun pause() {
        deviceCollector.initialize(requireContext(), object : DataCollectorCallback {
            override fun onError(failureMessage: String?, error: DataCollector.Error) {
                viewModel.sendPaymentRequest(null)
            }

            override fun onSuccess(sessionID: String?) {
                viewModel.sendPaymentRequest(sessionID)
            }
        })
    }

    override fun cancel(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun post(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    override fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    override fun release() {
        binding.paymentsQrProgress.visibility = View.VISIBLE
    }

    override fun reset() {
        binding.paymentsQrProgress.visibility = View.GONE
    }

    override fun start() {
        binding.paymentsQrCode.visibility = if (code == null) View.GONE else View.VISIBLE
    }

    /** The step's time is up (the presenter's countdown, on its timer's thread): it ends with the time-out error. */
    override fun stop() {
        handler.post { if (view != null) viewModel.finishWithError("transaction_time_out_error") }
    }

    override fun resume() {
        start()
    }

    override fun clear() {
        code = null
        binding.paymentsQrCode.text = null
    }

    override fun getPinCode(): String? = data?.payPinCode

    override fun getSession(): PaymentMeta? = data?.googlePayToken

    override fun getLabel(): String? = data?.samsungPayToken

    override fun getSessionId(): String? = data?.sessionId

    override fun setStac(stac: String?) {
        code = stac
        binding.paymentsQrCode.text = stac
    }

    override fun getSubtitle(): String? = subtitle ?: data?.zipCode

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    override fun getUrl(): String? = url

    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getHandle(): FullyDrawnReporter = requireActivity().fullyDrawnReporter

    override fun getScreenName(): String = "UsPaymentsQRFragment"

    /** The station's in-store exclusive program: the banner shows. */
    override fun setListener(listener: Listener<*>?) {
        binding.paymentsQrBanner.visibility = View.VISIBLE
    }

    /** A banner of the step (the CAA banner): its icon and text show. */
    override fun removeListener(banner: BannerItem) {
        binding.paymentsQrBannerIcon.setImageResource(banner.iconRes)
        binding.paymentsQrBannerText.text = banner.text
        binding.paymentsQrBanner.visibility = View.VISIBLE
    }

    /** The user's Air Miles account is linked: nothing of this screen shows it. */
    override fun handleConfirmation() {
    }
}
