package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * One car wash code from the history: its header and the timeline of what happened to it. The
 * presenter fills both from the history item the user picked, and its category; back returns to the history list.
 */
class BeaconCarWashHistoryDetailFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BeaconCarWashHistoryDetailBinding = BeaconCarWashHistoryDetailBinding::inflate
) : BaseFragment<BeaconCarWashHistoryDetailBinding>(), BeaconCarWashHistoryView {

    override val presenter: BeaconCarWashHistoryPresenter by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.beaconCarWashHistoryDetailTopBar.navigationIcon = ShellTopBar.NavigationOption.BACK
        binding.beaconCarWashHistoryDetailTopBar.navigationClickListener = View.OnClickListener { onNavigationClick() }
    }

    // The item's texts are the pass's, each of which the car wash service may leave out (a pass without a product name).
    override fun showHeader(title: String?, codeNumber: String?, subtitle: String?) {
        binding.beaconCarWashHistoryDetailTopBar.text = title.orEmpty()
        binding.beaconCarWashHistoryDetailCode.text = codeNumber
        binding.beaconCarWashHistoryDetailSubtitle.text = subtitle
    }

    override fun showHistoryTimeline(timeline: List<BeaconCarWashHistoryDetailState>) {
        val container = binding.beaconCarWashHistoryDetailTimeline
        container.removeAllViews()
        timeline.forEach { event ->
            container.addView(TextView(requireContext()).apply {
                text = listOfNotNull(event.action, event.siteDescription, event.date).joinToString("\n")
            })
        }
    }

    /** The item's category (its label), which the presenter shows as the screen resumes. */
    override fun showCategory(category: String) {
        binding.beaconCarWashHistoryDetailCategory.text = category
    }
}
