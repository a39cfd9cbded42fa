package com.telnono.fireblade.presentation.uspayments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.executor.LocationError
import org.koin.android.ext.android.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import unnamed.StationMapNavigator
import unnamed.BaseActivity
import unnamed.DialogComponent
import unnamed.FilterBottomSheet
import unnamed.createDialog
import unnamed.FragmentNavigator
import unnamed.LoadListener
import unnamed.PayPalStandIn
import unnamed.MarginSetter
import unnamed.PinFlowResult
import unnamed.RequestHolder
import unnamed.ResultWrapper
import unnamed.ShellSnackbar
import unnamed.Station
import unnamed.USPaymentMethodViewModel
import unnamed.UsPaymentsModule
import unnamed.UsPaymentsRequest

/**
 * The host of the US payments screens. The navigators start it for a result, with the payment
 * request as "data"; the payments flow shows its screens (fragments) in this activity's container.
 * It is the flow's view (PaymentsViewModel): it builds the flow (UsPaymentsModule's presenter and
 * navigator, with itself as view and context) and starts it on its first step.
 */
class USPaymentsMainActivity : BaseActivity(), FragmentNavigator, PaymentsViewModel {

    private lateinit var presenter: USPaymentsPresenter

    override val context: Context
        get() = this

    override fun getContainerId(): Int = R.id.usPaymentsContainer

    override fun getPresenter(): USPaymentsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uspayments_main)
        // The flow's singles belong to their host: each host builds them anew, with itself as their view and context.
        unloadKoinModules(UsPaymentsModule)
        loadKoinModules(UsPaymentsModule)
        presenter = get { parametersOf(this, this) }
        // The navigator shows the flow's screens in this host's container.
        get<PaymentNavigator>().onResult(R.id.usPaymentsContainer)
        // Also on a recreate: the presenter is built anew, without the flow's mode, method, station or pump.
        presenter.start()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            presenter.pendingAction?.invoke()
        } else if (requestCode == LOCATION_REQUEST) {
            presenter.locationPrompt?.let { prompt ->
                DialogComponent().createDialog(prompt, false, ShellPrimaryButton.ButtonType.YELLOW) { StationMapNavigator(this).openAppSettings() }
                    .show(supportFragmentManager, FilterBottomSheet.TAG)
            }
        }
    }

    /**
     * The PIN flow's answer (USPaymentsNavigator.openPinFlow starts it for request 1555), read as the app's other
     * hosts read it: a PIN verified for the payment goes on to pay with it (the authorization, as the confirmation goes
     * on for a method without a PIN); any other answer leaves the flow on its step. The add eGift card screen's answer
     * (USPaymentsNavigator.showEmptyState, request 8881) is the added card's source id, which the flow chooses. Samsung Pay's
     * (request 8800), its payment token, goes on to the authorization as the PIN's does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PIN_REQUEST && resultCode == RESULT_OK) {
            val result = data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult::class.java)
                } else {
                    it.getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW") as? PinFlowResult
                }
            }
            if (result is PinFlowResult.Transaction) {
                // The third value is the authorization's payPinCode, which its request sends as its pinToken.
                presenter.submitPayment(null, null, result.pinTransaction, null)
            }
        }
        if (requestCode == EGIFT_REQUEST && resultCode == RESULT_OK) {
            data?.getStringExtra("resultUserPaymentSourceIdData")?.let { presenter.selectAddedPaymentMethod(it) }
        }
        if (requestCode == SAMSUNG_PAY_REQUEST && resultCode == RESULT_OK) {
            // The second value is the authorization's samsungPayToken; the billing postal code has no place in submitPayment.
            data?.getStringExtra("samsung_payment_token_result")?.let { presenter.submitPayment(null, it, null, null) }
        }
    }

    /** Returns null when the launching intent has no "data" extra or it holds another type. */
    override fun getFlowOptions(): UsPaymentsRequest? {
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("data", RequestHolder::class.java)
        } else {
            intent.getSerializableExtra("data") as? RequestHolder
        }
        return data?.request
    }

    override fun getPaymentState(): String = getString(R.string.payments_transaction_confirm_card_mask)

    override fun showLoading() {
        requireViewById<View>(R.id.usPaymentsLoading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireViewById<View>(R.id.usPaymentsLoading).visibility = View.GONE
    }

    /** The attach answer's step: the loading that onPaymentMethodSelected showed ends. */
    override fun clear() {
        hideLoading()
    }

    /** The flow's next step waits on the location: its pending action runs once the location may be used. */
    override fun update() {
        requestLocation()
    }

    /** The host holds no state of its own beyond the flow's screens, which read the flow when shown. */
    override fun refresh() {
    }

    override fun close() {
        finish()
    }

    override fun isLastScreen(): Boolean = supportFragmentManager.backStackEntryCount <= 1

    override fun navigateBack() {
        supportFragmentManager.popBackStack()
    }

    override fun onStationsLoaded(stations: List<Station>?) {
        hideLoading()
    }

    override fun onLocationError(error: LocationError?, radius: String?) {
        hideLoading()
    }

    override fun onStationsError(radius: String?) {
        hideLoading()
    }

    override fun showLocationSettings(show: Boolean) {
        if (show) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.pendingAction?.invoke()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST
            )
        }
    }

    /** The PayPal authorization (another version's browser flow) is not in the build: nothing answers it. */
    override fun authorize(result: ResultWrapper<*>?, authorization: String?) {
    }

    /** The PayPal authorization with the back end's client token: PayPal's answer (its stand-in's) goes to [listener]. */
    override fun checkCardStatus(listener: LoadListener, authorization: String?) {
        PayPalStandIn.authorize(authorization, listener)
    }

    /** The host shows no step indicator: each step is its own screen. */
    override fun updateStep(step: Int) {
    }

    /** The chosen method is the flow's (its selected payment method); the host keeps no copy. */
    override fun selectPaymentMethodId(id: String?) {
    }

    /** The chosen method is being attached: loading until the answer (clear). */
    override fun onPaymentMethodSelected() {
        showLoading()
    }

    /**
     * The flow's answer: the chosen method and its message, which the screens that started this host for a
     * payment method (request 101) read as "set_payment_result" and "set_payment_message_result" once it ends.
     */
    override fun showPaymentMethodMessage(paymentMethod: USPaymentMethodViewModel, message: String?) {
        setResult(RESULT_OK, Intent().putExtra("set_payment_result", paymentMethod).putExtra("set_payment_message_result", message))
    }

    override fun showPaymentMethodName(name: String?) {
        name?.let { showSnackbar(it) }
    }

    override fun showAlertMessage(message: String?) {
        message?.let { showSnackbar(it) }
    }

    override fun showSuccessMessage(message: String?) {
        message?.let { showSnackbar(it) }
    }

    override fun openUrl(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The EV payment goes on in the EV screen that started this flow for its result. */
    override fun startEvPayment() {
        setResult(RESULT_OK)
        finish()
    }

    private fun showSnackbar(message: String) {
        val view = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(view as ViewGroup, message, MarginSetter.INSTANCE as (ShellSnackbar) -> Unit).show(null)
    }

    private companion object {
        const val LOCATION_REQUEST = 1001
        const val PIN_REQUEST = 1555
        const val EGIFT_REQUEST = 8881
        const val SAMSUNG_PAY_REQUEST = 8800
    }
}
