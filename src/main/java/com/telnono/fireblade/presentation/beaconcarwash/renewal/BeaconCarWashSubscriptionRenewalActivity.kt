/*
 * Hosts a full-screen renewal dialog whose content comes from the view model's state flow. The
 * inflated layout root is itself the dialog and fills both slots of the binding. onCreate sets it
 * as content and attaches a listener built with this activity. collectUiState pushes each dialog
 * view model into the dialog. collectEffect ends the screen on every event, setting result 1 for
 * price detail and 2 for terms so the caller can tell them apart.
 */
package com.telnono.fireblade.presentation.beaconcarwash.renewal

import android.os.Bundle
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.BaseActivity
import unnamed.DialogViewBinding
import unnamed.SubscriptionRenewalDialogListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BeaconCarWashSubscriptionRenewalActivity : BaseActivity() {

    /**
     * The view model is built with this activity: its factory reads the params from the
     * launching intent's "data" extra.
     */
    override val viewModel: RenewalViewModel by inject { parametersOf(this) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Fails if inflation returns null, and the cast below fails unless the layout root is a
        // ShellFSDialog.
        val view = layoutInflater.inflate(R.layout.activity_beacon_car_wash_subscription_renewal, null, false)
            ?: throw NullPointerException("rootView")
        val dialog = view as ShellFSDialog
        DialogViewBinding(dialog, dialog)
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.state.flow.collect {
            // A state with no dialog model is skipped, so the last content shown stays in place.
            it.viewModel?.let { viewModel ->
                binding.fullScreenDialog.viewModel = viewModel
            }
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.events.collect {
            when (it) {
                // Finishes without setting a result, so the caller gets the default
                // RESULT_CANCELED, which is 0 like NO_RESULT.
                RenewalEvent.CloseScreen.INSTANCE -> {
                    finish()
                }

                RenewalEvent.GoToPriceDetail.INSTANCE -> {
                    setResult(1)
                    finish()
                }

                RenewalEvent.GoToTermsAndConditions.INSTANCE -> {
                    setResult(2)
                    finish()
                }
            }
        }
    }

    companion object {
        const val NO_RESULT = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.view)
        binding.fullScreenDialog.onFSDialogListener = SubscriptionRenewalDialogListener(this)
    }
}
