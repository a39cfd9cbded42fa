/*
 * Lets the user pick a charger when reporting a problem with an EV recharge. onViewCreated creates
 * the adapter and wires the top bar and recycler. startCollectingData then renders each uiState
 * emission into the top bar icon, the title and the list. Collection relies on chargerAdapter
 * having been assigned in onViewCreated. Charger taps and back navigation are both passed to the
 * view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvRechargeReportIssueSelectChargerFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargeReportIssueSelectChargerBinding =
        FragmentEvRechargeReportIssueSelectChargerBinding::inflate,
) : BaseFragment<FragmentEvRechargeReportIssueSelectChargerBinding>() {
    private val chargerViewModel: EvRechargeReportIssueViewModel by viewModel()
    
    private lateinit var chargerAdapter: TrailAdapter
    
    override suspend fun startCollectingData() {
        super.startCollectingData()
        // collect suspends for as long as the flow emits, so any code after this call waits until
        // collection ends.
        chargerViewModel.uiState.collect { value ->
            val (pageState) = value

            (binding as FragmentEvRechargeReportIssueSelectChargerBinding).run {
                // The icon comes from the state, so the view model decides which navigation icon
                // to show.
                evReportIssueSelectChargerTopBar.navigationIcon = pageState.topBarIcon

                val titleContent = pageState.title
                with(evReportIssueSelectChargerTitle) {
                    setText(titleContent.text)
                    textStyle = titleContent.style
                    setTextColor(titleContent.color)
                }

                // Each emission replaces the whole list, and notifyDataSetChanged redraws every
                // row because no diff is computed.
                with(chargerAdapter) {
                    items.clear()
                    items.addAll(pageState.list)
                    notifyDataSetChanged()
                }
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap lambda passes the tapped item straight to the view model.
        chargerAdapter =
            TrailAdapter(requireContext()) { chargerViewModel.handleChargerItemTap(it) }
        
        (binding as FragmentEvRechargeReportIssueSelectChargerBinding).run {
            evReportIssueSelectChargerTopBar.setNavigationClickListener {
                chargerViewModel.onBackNavigationClick()
            }
            evReportIssueSelectChargerTopBar.attachScrollListener(evReportIssueSelectChargerRecycler, null)
            with(evReportIssueSelectChargerRecycler) {
                // A LinearLayoutManager lays the chargers out as a simple vertical list.
                layoutManager =
                    LinearLayoutManager(context)
                adapter = chargerAdapter
            }
        }
    }
    
    override val viewModel get() = chargerViewModel
}
