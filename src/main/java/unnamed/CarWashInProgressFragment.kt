/*
 * Shows a full-screen dialog telling the user a car wash is in progress, with a looping car
 * animation, a close button and a single primary button. Koin injects the view model and the
 * analytics tracker lazily, each with this fragment as its parameter. onViewCreated fills the
 * dialog with its texts and click listener, while onResume and onPause start and stop its
 * animation. The binding comes from bindingInflater, which defaults to the shared
 * FragmentInflater. Analytics is sent only when reset is called from outside.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CarWashInProgressFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBeaconCarWashInProgressBinding> = FragmentInflater.INFLATER
) : BaseFragment<FragmentBeaconCarWashInProgressBinding>(), Clearable {

    /**
     * The fragment is passed so that Koin can build a view model scoped to this screen; nothing is
     * resolved until the property is first read.
     */
    override val viewModel: CarWashInProgressViewModel by inject { parametersOf(this) }
    private val analytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    override fun onResume() {
        super.onResume()
        // Animation plays while the fragment is resumed and is stopped on pause.
        binding.secondaryDialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.secondaryDialog.stopAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.secondaryDialog) {
            val body = getString(R.string.car_wash_in_progress_body)
            val title = getString(R.string.car_wash_in_progress_title)
            val primaryButtonText = getString(R.string.car_wash_in_progress_ok_button)
            // Inside with, this assignment targets the dialog's viewModel, because the fragment's
            // viewModel is a read-only val; getString still resolves to the fragment.
            viewModel = ShellFSDialogViewModel(
                showCloseButton = true,
                isAnimationOnLoop = true,
                animationResId = R.raw.ani_car,
                titleText = title,
                subTitleText = body,
                stickyButtonsViewModel = StickyButtonsViewModel(primaryButtonText)
            )
            // Close and primary button both are the flow's back (its navigator ends the flow from
            // this step); secondary and tertiary clicks do nothing.
            onFSDialogListener = object : DialogListener {
                override fun onSecondaryButtonClick() {}

                override fun onCloseButtonClick() {
                    requireActivity().onBackPressed()
                }

                override fun onPrimaryButtonClick() {
                    requireActivity().onBackPressed()
                }

                override fun onTertiaryButtonClick() {}
            }
        }
    }

    /**
     * Each call logs one screen view named "Car Wash In Progress" with no extra properties, so
     * repeated resets log repeated views.
     */
    override fun reset() {
        analytics.trackScreen("Car Wash In Progress", emptyMap())
    }
}
