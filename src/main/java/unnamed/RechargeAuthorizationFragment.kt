/*
 * Shows the EV recharge authorization screen and reacts to survey outcomes through
 * SurveyCallbacks. A completed survey fills the full-screen dialog from the authorization state
 * and sends its close button to back navigation. A cancelled survey starts SSO data collection,
 * then queues a SessionLookupFunction on the recharge view model's executor whatever the result.
 * The dialog animates only between resume and pause.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kount.api.DataCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment that shows the EV recharge authorization dialog.
 */
class RechargeAuthorizationFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargeAuthorizationBinding =
        FragmentEvRechargeAuthorizationBinding::inflate
) : BaseFragment<FragmentEvRechargeAuthorizationBinding>(), SurveyCallbacks {

    override val viewModel: RechargeViewModel by inject { parametersOf(this) }

    private val ssoAuthViewModel: SsoAuthViewModel by inject { parametersOf(this) }

    override fun onSurveyCompleted(infoEvRecharge: EvRechargeAuthorizationState) {
        binding.dialog.apply {
            // Only the first seven arguments come from the state; the trailing nulls, false and 0
            // are fixed.
            setViewModel(
                ShellFSDialogViewModel(
                    infoEvRecharge.showBackIcon, infoEvRecharge.isAnimationLoop,
                    infoEvRecharge.headerTextColor, infoEvRecharge.animationLoopFrame,
                    infoEvRecharge.animationRes, infoEvRecharge.headerText, infoEvRecharge.bodyText,
                    null, null, false, 0
                )
            )
            setOnFSDialogListener(object : DialogListener {
                override fun onCloseButtonClick() {
                    // Closing goes through the activity's back dispatcher, so registered back
                    // callbacks get to handle it.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }

    override fun onSurveyCancelled() {
        ssoAuthViewModel.initialize(requireContext(), object : DataCollectorCallback {
            override fun onError(sessionId: String?, error: DataCollector.Error) {
                // On a collector error the lookup still runs, with null for the session id.
                viewModel.executor.execute(viewModel.scope, SessionLookupFunction(viewModel, null, 1))
            }

            override fun onSuccess(sessionId: String?) {
                viewModel.executor.execute(viewModel.scope, SessionLookupFunction(viewModel, sessionId, 1))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }
}
