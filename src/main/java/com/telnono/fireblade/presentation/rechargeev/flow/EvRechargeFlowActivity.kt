/*
 * Hosts a multi-step EV recharge flow driven through the presenter. onCreate swaps the module held
 * in AppModules.moduleSlotK for serviceModule, resolves the presenter from the Koin scope and
 * inflates a container layout whose id is handed to the base class. Results returned to this
 * activity pass through onActivityResult. There each request code writes payment or PIN data into
 * presenter fields and then drives presenter.navigator. onDestroy hands the slot's module to
 * loadModuleSynchronized and empties the slot, so it pairs with onCreate.
 */
package com.telnono.fireblade.presentation.rechargeev.flow

import unnamed.loadModule
import unnamed.loadModuleSynchronized
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.AppModules
import unnamed.LoadListener
import unnamed.BaseActivity
import unnamed.CallbackResult
import unnamed.ContainerBinding
import unnamed.EvRechargeFlowParams
import unnamed.EvRechargeFlowPresenter
import unnamed.EvRechargeFlowView
import unnamed.FragmentArgsFactory
import org.koin.core.component.KoinComponent
import unnamed.MarginSetter
import unnamed.PaymentData
import unnamed.PaymentMeta
import unnamed.PinFlowResult
import unnamed.ShellSnackbar
import unnamed.USPaymentMethodViewModel
import unnamed.getKoinScope

class EvRechargeFlowActivity : BaseActivity(), KoinComponent, EvRechargeFlowView {

    private lateinit var presenter: EvRechargeFlowPresenter

    /**
     * Inflated on first use without locking, which holds only while just the main thread reads it;
     * setContentView and getFragmentContainerId both do.
     */
    private val binding: ContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ContainerBinding.inflate(layoutInflater)
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes not listed here have no effect beyond the super call.
        when (requestCode) {
            101 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val paymentParams: USPaymentMethodViewModel? = data?.let {
                            // API 33 and up use the typed overload; older levels cast with as?, so
                            // a missing or differently typed extra gives null either way.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("set_payment_result", USPaymentMethodViewModel::class.java)
                            } else {
                                it.getSerializableExtra("set_payment_result") as? USPaymentMethodViewModel
                            }
                        }
                        val resultMessage = data?.getStringExtra("set_payment_message_result")
                        // Without a payment method the message is dropped too, and flowState is
                        // left as it was.
                        if (paymentParams != null) {
                            // A null flowState stays null; otherwise it is replaced by a copy
                            // carrying the new payment method.
                            presenter.flowState = presenter.flowState?.let { EvRechargeFlowParams.copy(it, paymentParams, null, 16) }
                            resultMessage?.let { presenter.flowData.showMessage(it) }
                        }
                    }
                }
            }
            1213 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        if (data != null) {
                            // fromIntent reads the Google Pay result; non-OK result codes and a
                            // null intent leave the presenter untouched.
                            val paymentData: PaymentData? = PaymentData.fromIntent(data)
                            if (paymentData != null) {
                                val paymentMethodToken = paymentData.paymentMethodToken
                                // A direct token is taken; the JSON answer's parser (GooglePayResultParser,
                                // of another version) is not called here, so without a token the result
                                // is treated as failed.
                                val paymentResult: CallbackResult? = when {
                                    paymentMethodToken != null -> {
                                        val cardInfo = paymentData.cardInfo
                                        CallbackResult(
                                            PaymentMeta(paymentMethodToken.token, cardInfo.cardNetwork),
                                            cardInfo.billingAddress?.postalCode
                                        )
                                    }
                                    else -> null
                                }
                                if (paymentResult != null) {
                                    presenter.onResult(paymentResult)
                                } else {
                                    // Resets stepState through a command built from null before
                                    // showing the token error.
                                    presenter.stepState = presenter.commandService().createCommand(null)
                                    presenter.navigator.showPaymentTokenError()
                                }
                            }
                        }
                    }
                }
            }
            1110 -> {
                when (resultCode) {
                    // Null data or extras skip the branch silently; either string may be null and
                    // is stored as read.
                    RESULT_OK -> data?.extras?.let { extras ->
                        val identificationNumber = extras.getString("samsung_payment_token_result")
                        val zipCode = extras.getString("samsung_payment_zipcode_result")

                        // The token goes into customerId and the zip code into stationId, both set
                        // before showAuthorization so the next step can read them.
                        presenter.customerId = identificationNumber
                        presenter.stationId = zipCode

                        presenter.navigator.showAuthorization()
                    }

                    // Cancelling is silent, while any other non-OK code resets stepState and shows
                    // the token error.
                    RESULT_CANCELED -> {}

                    else -> {
                        presenter.stepState = presenter.commandService().createCommand(null)
                        presenter.navigator.showPaymentTokenError()
                    }
                }
            }
            1010 -> {
                when (resultCode) {
                    RESULT_OK -> data?.extras?.let { extras ->
                        val result = if (Build.VERSION.SDK_INT >= 33) {
                            extras.getSerializable("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult::class.java)
                        } else {
                            extras.getSerializable("PARAM_ARG_RESULT_PIN_FLOW") as? PinFlowResult
                        }

                        // Cancelled or Failed ask the user to create a PIN; Transaction stores its
                        // pinTransaction as contractId before authorizing; a null or other result
                        // does nothing.
                        when (result) {
                            is PinFlowResult.Cancelled, is PinFlowResult.Failed -> {
                                presenter.flowData.showCreatePinMessage()
                            }

                            is PinFlowResult.Transaction -> {
                                presenter.contractId = result.pinTransaction
                                presenter.navigator.showAuthorization()
                            }

                            else -> {
                                // ignore
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * super is not called, so back does only what the presenter decides.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Whatever module was left in the slot is passed to loadModuleSynchronized and dropped
        // before serviceModule takes its place and is passed to loadModule.
        AppModules.moduleSlotK?.let { loadModuleSynchronized(it) }
        AppModules.moduleSlotK = null
        AppModules.moduleSlotK = AppModules.serviceModule

        AppModules.moduleSlotK?.let { loadModule(it) }
        // Resolved before super.onCreate so the lateinit presenter exists if the base class calls
        // getPresenter during creation; reading it earlier would throw
        // UninitializedPropertyAccessException.
        presenter = getKoinScope().get(parameters = { FragmentArgsFactory.create(this) })

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; emptying the slot means the next onCreate finds nothing to
        // pass to loadModuleSynchronized.
        AppModules.moduleSlotK?.let { loadModuleSynchronized(it) }
        AppModules.moduleSlotK = null
    }

    override fun getFragmentContainerId(): Int = binding.container.id

    override fun getPresenter(): EvRechargeFlowPresenter = presenter

    fun showSnackbar(message: String) {
        val view = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(view as ViewGroup, message, MarginSetter.INSTANCE as (ShellSnackbar) -> Unit).show(null)
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun openUrl(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the parsed URI.
        val i = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(i)
    }

    /**
     * Reads the Serializable extra under key data; absent or of another type, the result is null.
     */
    override fun getFlowData(): EvRechargeFlowParams? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("data", EvRechargeFlowParams::class.java)
        } else {
            intent.getSerializableExtra("data") as? EvRechargeFlowParams
        }

    override fun showCreatePinMessage() {
        val message = getString(R.string.payments_transaction_create_pin_snackbar)
        showSnackbar(message)
    }

    override fun requestAuthorization(listener: LoadListener, authorization: String) {
        // The PayPal authorization (AsyncLoader, a copy of the Braintree browser flow) is not in the
        // build: the request is declined.
        listener.onFailure(IllegalStateException("PayPal authorization unavailable"))
    }
}
