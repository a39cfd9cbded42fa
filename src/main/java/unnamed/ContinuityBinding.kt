/*
 * Holds the continuity offer details screen's root and its nine child views. They are found by id
 * once, at inflation, so callers reach them as properties instead of looking them up again.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.b2c.designsystem.trackers.ShellModularTracker

/**
 * View binding of R.layout.activity_fuel_rewards_continuity_offer_details (the continuity offer
 * details screen; declared nowhere, written from its calls).
 */
class ContinuityBinding(
    private val root: LinearLayout,
    val topBar: ShellTopBar,
    val fuelRewardsContinuityDetailsScrollView: ScrollView,
    val title: ShellTextView,
    val subtitle: ShellTextView,
    val tracker: ShellModularTracker,
    val trackerMessage: ShellTextView,
    val infoTitle: ShellTextView,
    val infoBody: ShellTextView,
    val termsLink: ShellTextView
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's own type
     * without a cast.
     */
    override fun getRoot(): LinearLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater): ContinuityBinding {
            // A null parent with attachToRoot false returns the layout's root unattached. The cast
            // throws ClassCastException if that root isn't a LinearLayout.
            val root = inflater.inflate(R.layout.activity_fuel_rewards_continuity_offer_details, null, false) as LinearLayout
            // Each !! throws NullPointerException when the layout lacks that id. Arguments go in
            // constructor order, and six slots share the type ShellTextView, so swapping two ids
            // would still compile but bind the wrong views.
            return ContinuityBinding(
                root, root.findViewById(R.id.fuelRewardsContinuityDetailsTopBar)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsScrollView)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsTitle)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsSubtitle)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsTracker)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsTrackerMessage)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsInfoTitle)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsInfoBody)!!,
                root.findViewById(R.id.fuelRewardsContinuityDetailsTermsLink)!!
            )
        }
    }
}
