/*
 * Shows the start-fueling screen and implements UsPaymentsPollingView with argument lookups, a
 * network check, analytics events, Handler-based scheduling and pump code UI updates. The view
 * model and analytics are injected with this fragment as their parameter. runDelayed and
 * removeCallback do nothing until runOnHandler has created the Handler.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * bindingInflater defaults to PaymentsStartFuelingBindingInflater.inflate, and another function
 * can be passed in to supply the binding.
 */
class PaymentsStartFuelingFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaymentsStartFuelingBinding = PaymentsStartFuelingBindingInflater::inflate
) : BaseFragment<PaymentsStartFuelingBinding>(), UsPaymentsPollingView {

    /**
     * Koin resolves this lazily on first access.
     */
    override val viewModel by inject<UsPaymentsPollingViewModel> { parametersOf(this) }
    private val analytics by inject<USPaymentsAnalytics> { parametersOf(this) }

    /**
     * Null until runOnHandler runs; each call there replaces it with a new Handler.
     */
    private var handler: Handler? = null

    override fun getTransactionId(): String? {
        // Returns null when no request bundle is set or the "data" entry is missing or not
        // StartFuelingArgs.
        val data = arguments ?: return null
        // API 33 and later use the typed getSerializable. Older versions cast with as?, so an
        // entry of another type yields null instead of throwing.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializable("data", StartFuelingArgs::class.java)
        } else {
            data.getSerializable("data") as? StartFuelingArgs
        }
        return args?.transactionId
    }

    /**
     * Reads the same "data" StartFuelingArgs as getTransactionId and returns its pumpId, which is
     * null in the same cases.
     */
    override fun getFuelingCode(): String? {
        val data = arguments ?: return null
        val args = if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializable("data", StartFuelingArgs::class.java)
        } else {
            data.getSerializable("data") as? StartFuelingArgs
        }
        return args?.pumpId
    }

    override fun isNetworkAvailable(): Boolean =
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    override fun trackPaymentMethod(paymentMethod: String?) {
        analytics.analytics.trackEvent(
            "pay_at_pump",
            mutableMapOf("payment_method" to paymentMethod)
        )
    }

    override fun trackFuelingStart(stationName: String?) {
        analytics.trackEvent(
            "Payments_Start_Fueling",
            mapOf("shellapp_stationname" to stationName)
        )
    }

    override fun animatePumpCodeHeight() {
        with(binding) {
            // Shrinks the pump code view from its current height to 0 over 250 ms; a 120 px view
            // steps through eased values down to 0, and each step is handed to
            // PumpCodeHeightUpdater.
            ValueAnimator.ofInt(usPaymentsStartFuelingPumpCode.height, 0).apply {
                duration = 250L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(PumpCodeHeightUpdater(usPaymentsStartFuelingPumpCode))
            }.start()
        }
    }

    override fun runOnHandler(r: Runnable) {
        // Handler() binds to the calling thread's Looper. After a replacement, callbacks posted on
        // the earlier handler can no longer be removed through removeCallback.
        handler = Handler().also {
            it.post(r)
        }
    }

    override fun runDelayed(r: Runnable, delayMillis: Long) {
        handler?.postDelayed(r, delayMillis)
    }

    override fun removeCallback(r: Runnable) {
        handler?.removeCallbacks(r)
    }

    override fun showFuelingCode(code: Int?, subtitle: String?) {
        with(binding) {
            // A null code hides the subtitle, yet the branches below still set its text. A
            // non-null subtitle also becomes the pump code view's access code and makes that view
            // visible.
            if (code == null) {
                usPaymentsStartFuelingSubtitle.gone()
            }
            if (subtitle != null) {
                usPaymentsStartFuelingSubtitle.text =
                    String.format(getString(R.string.payments_transaction_fuelling_enter_code), code)
                with(usPaymentsStartFuelingPumpCode) {
                    setAccessCode(subtitle)
                    visible()
                }
            } else {
                usPaymentsStartFuelingSubtitle.text =
                    String.format(getString(R.string.payments_transaction_fuelling_no_code), code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            usPaymentsStartFuelingBackToHomeButton.setSingleClickListener { viewModel.router.cancel() }
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // The animation is stopped before the base class tears down the view (and drops its binding).
        with(binding) {
            usPaymentsStartFuelingAnimation.cancelAnimation()
        }
        super.onDestroyView()
    }
}
