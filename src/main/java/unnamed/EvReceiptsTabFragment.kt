/*
 * Shows the EV receipts list. The view model is injected with this fragment as its parameter. The
 * adapter is attached once the view exists, and collected UI states go to
 * EvReceiptsStateCollector.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

internal class EvReceiptsTabFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvReceiptsBinding = EvReceiptsBindingInflater.INFLATE,
) : BaseFragment<FragmentEvReceiptsBinding>(), KoinComponent, ConfigurationListener {

    override val viewModel by inject<ReceiptViewModel> { parametersOf(this) }

    /**
     * A tap first reports the click with the item's transaction id, then opens that receipt's
     * details.
     */
    val receiptsAdapter = P97CommonReceiptListAdapter { item ->
        viewModel.analyticsTracker.onReceiptClick(item.transactionId)
        viewModel.navigator.goToReceiptDetails(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.evReceiptsList.adapter = receiptsAdapter
    }

    override suspend fun startCollectingData() {
        super.startCollectingData()
        // Suspends until the flow ends or the collecting coroutine is cancelled.
        viewModel.uiState.flow.collect(EvReceiptsStateCollector(this))
    }
}
