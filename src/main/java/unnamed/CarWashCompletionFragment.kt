package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The car wash flow's last screen, once the purchase is authorized: the pass is bought. Its button
 * tells the flow's host (the presenter's LocationCallback), whose state machine ends the flow with the pass bought. Its presenter
 * (SettingsLoader) shows the order's details below the title; its link opens the order's receipt.
 */
class CarWashCompletionFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GenericFullscreenDialogBinding = GenericFullscreenDialogBinding::inflate
) : BaseFragment<GenericFullscreenDialogBinding>(), ViewActions {

    override val presenter: SettingsLoader by inject { parametersOf(this) }

    /** The order's details as the presenter shows them (it does so as the view is created, before the dialog is set). */
    private var details: String? = null

    override fun onShow(carWashTransactionDetails: CarWashTransactionDetails) {
        details = carWashTransactionDetails.run {
            getString(R.string.cwauth2_car_wash_completion_details, product, productTotal, totalDiscount, taxes, totalAmount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog.viewModel = ShellFSDialogViewModel(
            isAnimationOnLoop = false,
            animationResId = R.raw.ani_tick,
            titleText = getString(R.string.car_wash_buy_completion_title),
            subTitleText = details,
            tertiaryButtonText = getString(R.string.cwdone_car_wash_completion_receipt),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.car_wash_buy_completion_ok_button)
            )
        )
        binding.dialog.onFSDialogListener = object : DialogListener {
            override fun onPrimaryButtonClick() {
                presenter.locationCallback.clear()
            }

            override fun onTertiaryButtonClick() {
                presenter.onReceiptClick()
            }
        }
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
