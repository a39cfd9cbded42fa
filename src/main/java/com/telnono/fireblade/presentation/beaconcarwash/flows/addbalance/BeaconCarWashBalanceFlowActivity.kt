package com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.identity.intents.model.UserAddress
import unnamed.PaymentData
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import unnamed.AppSnackbar
import unnamed.BalanceFlowBinding
import unnamed.BalanceFlowModuleLoader
import unnamed.BalanceFlowView
import unnamed.BaseActivity2
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashViewModel2
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.ContentView
import unnamed.DimenUtils
import unnamed.GooglePayHandler
import unnamed.GooglePayPaymentResult
import unnamed.GooglePayTokenInfo
import unnamed.USPaymentMethodViewModel
import unnamed.PermissionCallback
import unnamed.PermissionViewModel
import unnamed.PinFlowResult

/**
 * Beacon car wash balance flow controller.
 */
class BeaconCarWashBalanceFlowActivity : BaseActivity2(), BalanceFlowView, PermissionCallback, KoinComponent {

    /**
     * The view object.
     */
    private val binding: BalanceFlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        BalanceFlowBinding.inflate(layoutInflater)
    }

    /**
     * Presenter.
     */
    lateinit var presenter: BeaconCarWashViewModel2

    override fun getParams(): BeaconCarWashBalanceFlowParams? {
        // API 33 added the typed getSerializable overload and deprecated the untyped one; below 33
        // a safe cast gives null instead of throwing on a wrong type.
        return intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("data", BeaconCarWashBalanceFlowParams::class.java)
            } else {
                bundle.getSerializable("data") as? BeaconCarWashBalanceFlowParams
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permission: Array<String>) {
        // 2030 is the camera request code used in checkCameraPermission; results for any other
        // code are ignored here.
        if (requestCode == 2030) {
            requirePresenter().view.showCameraPermissionDialog()
        }
    }

    override fun checkCameraPermission() {
        // A fresh PermissionViewModel is fetched on each check, bound to this activity as both
        // host and callback.
        permissionViewModel = get<PermissionViewModel> {
            parametersOf(this, this)
        }
        // 2030 is the camera permission request code
        requirePermissionViewModel().requestPermissions(2030, Manifest.permission.CAMERA)
    }

    override fun onPermissionsDenied(requestCode: Int, permission: Array<String>) {
        if (requestCode == 2030) {
            requirePresenter().flowNavigator.onCameraDenied()
        }
    }

    override fun showCameraPermissionDialog() {
        val params = ConfirmDialogParams(
            header = getString(R.string.car_wash_camera_dialog_title),
            body = getString(R.string.car_wash_camera_dialog_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.car_wash_camera_dialog_settings_button),
                secondaryButtonText = getString(R.string.car_wash_camera_dialog_no_button)
            )
        )
        ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", params)
            }
        }.show(fragmentManagerCompat()!!, object : ConfirmDialogListener {
            override fun showSuccess() = Unit
            override fun close() {
                requirePresenter().flowNavigator.onDismissCameraDialog()
            }

            override fun setRating(rating: Int, fromUser: Boolean) {
                // Nothing here
            }

            override fun showError() {
                requirePresenter().flowNavigator.onCameraSettingsSelected()
            }
        })
    }

    override fun showCreatePinSnackbar() {
        showSnackbar(getString(R.string.payments_transaction_create_pin_snackbar))
    }

    override fun showMessage(text: String) {
        showSnackbar(text)
    }

    override fun onPermissionsRationaleDismissed(requestCode: Int, permission: Array<String>) {
        if (requestCode == 2030) {
            requirePresenter().flowNavigator.onDismissCameraDialog()
        }
    }

    /**
     * Request codes route results from other screens: 101 and 3924 payment method setup, 1213
     * Google Pay, 1337 PIN flow, 9704 Samsung payment, 3923 payment confirmation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val connectModel = intent?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getSerializable("set_payment_result", USPaymentMethodViewModel::class.java)
                        } else {
                            extras.getSerializable("set_payment_result") as? USPaymentMethodViewModel
                        }
                    }
                    // A missing or mistyped payment result leaves the current payment method
                    // unchanged and does not advance the flow.
                    if (connectModel != null) {
                        val flowPresenter = requirePresenter()
                        flowPresenter.paymentMethod = connectModel
                        flowPresenter.flowNavigator.onPaymentMethodSet()
                    }
                }
            }
            1213 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (intent != null) {
                            val paymentData = PaymentData.getFromIntent(intent)
                            if (paymentData != null) {
                                val flowPresenter = requirePresenter()
                                val paymentMethodToken = paymentData.paymentMethodToken
                                // A direct payment method token is preferred; the JSON parse is
                                // only tried when a handler exists to receive the result.
                                val result = if (paymentMethodToken != null) {
                                    val cardInfo = paymentData.cardInfo
                                    val tokenInfo = GooglePayTokenInfo(paymentMethodToken.token, cardInfo.cardNetwork)
                                    val billingAddress: UserAddress? = cardInfo.billingAddress
                                    GooglePayPaymentResult(tokenInfo, billingAddress?.postalCode)
                                } else if (flowPresenter.googlePayHandler != null) {
                                    GooglePayHandler.parseResult(paymentData.toJson())
                                } else {
                                    null
                                }
                                // With no parsable result the handler callback is never called, so
                                // the flow waits as it was.
                                if (result != null) {
                                    flowPresenter.googlePayHandler?.callback?.onPaymentResult(result)
                                }
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        requirePresenter()
                    }

                    else -> {
                        requirePresenter()
                    }
                }
            }
            1337 -> {
                if (resultCode == Activity.RESULT_OK) {
                    intent?.extras?.apply {
                        when (val result = if (Build.VERSION.SDK_INT >= 33) {
                            getSerializable("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult::class.java)
                        } else {
                            getSerializable("PARAM_ARG_RESULT_PIN_FLOW") as? PinFlowResult
                        }) {
                            is PinFlowResult.Cancelled,
                            is PinFlowResult.Completed -> requirePresenter().view.showCreatePinSnackbar()
                            is PinFlowResult.Transaction -> {
                                val flowPresenter = requirePresenter()
                                // The PIN transaction must be stored before processPayment, which
                                // reads it from the presenter.
                                flowPresenter.pinTransaction = result.pinTransaction
                                flowPresenter.processPayment()
                            }
                            else -> Unit
                        }
                    }
                }
            }
            9704 -> {
                if (resultCode == Activity.RESULT_OK) {
                    intent?.extras?.apply {
                        // Token or zip code may be null if the extra is absent; they are still
                        // stored and payment proceeds.
                        val token = getString("samsung_payment_token_result")
                        val zipCode = getString("samsung_payment_zipcode_result")
                        val flowPresenter = requirePresenter()
                        flowPresenter.samsungPaymentToken = token
                        flowPresenter.samsungPaymentZipCode = zipCode
                        flowPresenter.processPayment()
                    }
                }
            }
            3923 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requirePresenter().paymentConfirmed.value = true
                }
            }
            3924 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The message is shown only when a payment method also came back; a message
                    // alone is dropped.
                    val message = intent?.extras?.getString("set_payment_message_result")
                    val connectModel = intent?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getSerializable("set_payment_result", USPaymentMethodViewModel::class.java)
                        } else {
                            extras.getSerializable("set_payment_result") as? USPaymentMethodViewModel
                        }
                    }
                    if (connectModel != null) {
                        val flowPresenter = requirePresenter()
                        flowPresenter.paymentMethod = connectModel
                        if (message != null) {
                            flowPresenter.view.showMessage(message)
                        }
                    }
                }
            }

            else -> {
                // Any unlisted request code is treated as a cancelled result by the flow
                // navigator.
                requirePresenter().flowNavigator.onResultCancelled()
            }
        }
    }

    override fun onBackPressed() {
        // Back is handed to the presenter in place of the default finish, so the flow decides
        // between going back a step and closing.
        requirePresenter().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Init
        BalanceFlowModuleLoader.loadedModule?.let { unloadKoinModules(it) }
        BalanceFlowModuleLoader.loadedModule = null
        val module = BalanceFlowModuleLoader.module
        BalanceFlowModuleLoader.loadedModule = module
        loadKoinModules(module)
        // Dependencies are resolved before super.onCreate because the base activity may already
        // call requirePresenter during its own setup.
        val contentView = get<ContentView> {
            parametersOf(this)
        }
        presenter = get { parametersOf(this) }
        super.onCreate(savedInstanceState)
        // The layout must be set before bindTo, which looks up the content container by its id.
        setContentView(binding.root)
        contentView.bindTo(binding.content.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing loadedModule on destroy keeps the next onCreate from unloading a module twice.
        BalanceFlowModuleLoader.loadedModule?.let { unloadKoinModules(it) }
        BalanceFlowModuleLoader.loadedModule = null
    }

    /**
     * Calling this before onCreate has set presenter throws UninitializedPropertyAccessException.
     */
    override fun requirePresenter(): BeaconCarWashViewModel2 {
        return presenter
    }

    fun showSnackbar(text: String) {
        val view = findViewById<View>(android.R.id.content)
        AppSnackbar.make(view as ViewGroup, text) {
            // A 20 dp margin becomes 60 px on a 3.0 density screen.
            margin = DimenUtils.dpToPx(20).toInt()
        }.show(null)
    }
}
