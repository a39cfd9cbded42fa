package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The indoor payment step: the presenter, built for this screen, starts the payment (the card,
 * the loyalty check) and polls its status. Close leaves the step.
 */
class PaymentsQrFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaymentsQrBinding = PaymentsQrBinding::inflate
) : BaseFragment<PaymentsQrBinding>() {

    override val viewModel: PaymentPresenter by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentsQrTopBar.navigationIcon = ShellTopBar.NavigationOption.CLOSE
        binding.paymentsQrTopBar.navigationClickListener = View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.checkLoyaltyAndLoad()
    }
}
