/*
 * Hosts the car wash balance flow as an activity that acts as the presenter's view and as the
 * listener for permission results. onCreate swaps in a fresh Koin module from
 * BalanceFlowModuleLoader and then resolves a CarWashRouter and the presenter from it, so the
 * module has to be loaded before either get call. Camera permission results for request code 2030
 * and the camera dialog's buttons are forwarded to the presenter's flowNavigator. Results from
 * other activities are dispatched by request code into presenter fields such as paymentInfo,
 * pinTransaction and the Samsung Pay token. onDestroy unloads the module again.
 */
package com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import unnamed.BalanceFlowBinding
import unnamed.BalanceFlowModuleLoader
import unnamed.BalanceFlowView
import unnamed.BaseActivity2
import unnamed.BasePresenter
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashBalanceFlowPresenter
import unnamed.CarWashRouter
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.DimenUtils
import unnamed.USPaymentMethodViewModel
import unnamed.PermissionResultListener
import unnamed.PermissionViewModel
import unnamed.PinFlowResult
import unnamed.ShellSnackbar

/**
 * Beacon car wash balance flow controller.
 */
class BeaconCarWashBalanceFlowActivity : BaseActivity2(), BalanceFlowView, PermissionResultListener, KoinComponent {

    /**
     * The view object.
     */
    private val binding: BalanceFlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy value is inflated on first access, which is setContentView in onCreate; NONE
        // mode gives no locking, so it must only be touched on the main thread.
        BalanceFlowBinding.inflate(layoutInflater)
    }

    /**
     * Presenter.
     */
    lateinit var presenter: BeaconCarWashBalanceFlowPresenter

    /**
     * presenter is lateinit and set in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * Returns null when there are no extras or no "data" entry; below API 33 the safe cast also
     * turns a value of the wrong type into null instead of throwing.
     */
    override fun getFlowParams(): BeaconCarWashBalanceFlowParams? {
        return intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("data", BeaconCarWashBalanceFlowParams::class.java)
            } else {
                bundle.getSerializable("data") as? BeaconCarWashBalanceFlowParams
            }
        }
    }

    /**
     * Only request code 2030 is acted on; grants for any other code are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
        if (requestCode == 2030) {
            requirePresenter().flowNavigator.onCameraPermissionGranted()
        }
    }

    /**
     * A new PermissionViewModel is fetched from Koin on every call and stored first, because
     * requirePermissionViewModel reads that field; this activity is passed as both parameters, and
     * its listener methods handle the outcome for code 2030.
     */
    override fun checkCameraPermission() {
        permissionViewModel = get<PermissionViewModel> {
            parametersOf(this, this)
        }
        // 2030 is the camera permission request code
        requirePermissionViewModel().onPermissionsGranted(2030, Manifest.permission.CAMERA)
    }

    /**
     * A denial ends in the same navigator event as closing the camera dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        if (requestCode == 2030) {
            requirePresenter().flowNavigator.onCameraPermissionCanceled()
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
        // The dialog reads its header, body and button texts from the "params" entry, which is why
        // ConfirmDialogParams travels as a Serializable argument.
        ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", params)
            }
        }.show(supportFragmentManager, object : ConfirmDialogListener {
            override fun showSuccess() = Unit
            // Closing the dialog counts as cancelling the camera permission.
            override fun close() {
                requirePresenter().flowNavigator.onCameraPermissionCanceled()
            }

            override fun setRating(rating: Int, fromUser: Boolean) {
                // Nothing here
            }

            override fun showError() {
                // This version's state machine has no settings event: the camera stays unavailable
                // and the flow falls back to entering the pass by hand.
                requirePresenter().flowNavigator.onCameraPermissionRequested()
            }
        })
    }

    override fun showCreatePinSnackbar() {
        showSnackbar(getString(R.string.payments_transaction_create_pin_snackbar))
    }

    override fun showMessage(text: String) {
        showSnackbar(text)
    }

    /**
     * The rationale dialog is reached through presenter.view, which in practice leads back to
     * showCameraPermissionDialog on this view.
     */
    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
        if (requestCode == 2030) {
            requirePresenter().view.showCameraPermissionDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // super is called first so the base class still sees every result before the request code
        // is dispatched.
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            101 -> {
                // The payment method is only replaced on RESULT_OK with a readable model; any
                // other result leaves paymentInfo unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val connectModel = intent?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getSerializable("set_payment_result", USPaymentMethodViewModel::class.java)
                        } else {
                            extras.getSerializable("set_payment_result") as? USPaymentMethodViewModel
                        }
                    }
                    if (connectModel != null) {
                        // The host's state machine has no payment-method event; the method is kept.
                        requirePresenter().paymentInfo = connectModel
                    }
                }
            }
            1213 -> {
                // Google Pay: this version's host has no Google Pay handler (the purchase steps that
                // would set one are not in), so the wallet's answer has no receiver here.
                requirePresenter()
            }
            // For a PIN flow result, Cancelled and Completed both show the create-PIN snackbar,
            // while a missing or unreadable result falls to else and does nothing.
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
                                // The PIN transaction is kept for the authorization, which the host starts.
                                val flowPresenter = requirePresenter()
                                // pinTransaction is set before proceedWithoutSubscription, so the
                                // call sees the new transaction.
                                flowPresenter.pinTransaction = result.pinTransaction
                                flowPresenter.proceedWithoutSubscription()
                            }
                            else -> Unit
                        }
                    }
                }
            }
            9704 -> {
                if (resultCode == Activity.RESULT_OK) {
                    intent?.extras?.apply {
                        // The Samsung Pay token and zip code are kept for the authorization, which the host starts.
                        val flowPresenter = requirePresenter()
                        // getString returns null for a missing key, so either Samsung Pay field
                        // can end up null; both are stored before proceedWithoutSubscription is
                        // called.
                        flowPresenter.samsungPaymentToken = getString("samsung_payment_token_result")
                        flowPresenter.samsungPaymentZipCode = getString("samsung_payment_zipcode_result")
                        flowPresenter.proceedWithoutSubscription()
                    }
                }
            }
            // 3923 (payment confirmed) sets the purchase steps' state, which this version's host has not got.
            3923 -> Unit
            // The message is shown only together with a model: for example, a result with a
            // message but no "set_payment_result" entry changes nothing and shows nothing.
            3924 -> {
                if (resultCode == Activity.RESULT_OK) {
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
                        flowPresenter.paymentInfo = connectModel
                        if (message != null) {
                            flowPresenter.view.showMessage(message)
                        }
                    }
                }
            }

            else -> {
                // Any unlisted request code was a cancelled result for the flow navigator; this
                // version's state machine has no such event.
                requirePresenter()
            }
        }
    }

    /**
     * super is not called, so back handling, including whether the activity finishes, is left
     * entirely to the presenter.
     */
    override fun onBackPressed() {
        requirePresenter().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Init
        BalanceFlowModuleLoader.loadedModule?.let { unloadKoinModules(it) }
        BalanceFlowModuleLoader.loadedModule = null
        val module = BalanceFlowModuleLoader.module
        BalanceFlowModuleLoader.loadedModule = module
        loadKoinModules(module)
        val contentView = get<CarWashRouter> {
            parametersOf(this)
        }
        // presenter is assigned before super.onCreate, so anything the base class reaches through
        // getPresenter during its onCreate finds it already set.
        presenter = get { parametersOf(this) }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The router gets the container's id only after setContentView, when that view exists in
        // the hierarchy.
        contentView.setStepIndex(binding.content.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unloads whichever module is currently recorded and clears the record, so the next
        // onCreate starts from a fresh load.
        BalanceFlowModuleLoader.loadedModule?.let { unloadKoinModules(it) }
        BalanceFlowModuleLoader.loadedModule = null
    }

    /**
     * Throws if called before onCreate has assigned presenter.
     */
    override fun requirePresenter(): BeaconCarWashBalanceFlowPresenter {
        return presenter
    }

    fun showSnackbar(text: String) {
        // The snackbar is attached to the window's content root, cast to ViewGroup, with a 20 dp
        // margin converted to pixels.
        val view = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(view as ViewGroup, text) {
            it.margin = DimenUtils.dpToPx(20).toInt()
        }.show(null)
    }
}
