/*
 * Shows EV recharge speed title and content text from a view model resolved through Koin. The top
 * bar's navigation click is wired once the view exists, and a suspend collector writes each
 * non-null UI state into both text views.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EvRechargeSpeedInfoFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargeSpeedInfoBinding =
        FragmentEvRechargeSpeedInfoBinding::inflate
) : BaseFragment<FragmentEvRechargeSpeedInfoBinding>() {

    private val viewModelDelegate by viewModel<EvRechargeSpeedInfoViewModel>()

    override val viewModel: EvRechargeSpeedInfoViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.evRechargeSpeedInfoTopBar.setNavigationClickListener { onNavigationClick() }
    }

    override suspend fun startCollectingData() {
        viewModelDelegate.uiState.collect {
            // Null states are skipped, so the text already shown stays in place.
            if (it != null) {
                binding.evRechargeSpeedInfoTitle.setText(it.title)
                binding.evRechargeSpeedInfoContent.setText(it.content)
            }
        }
    }
}
