package unnamed

import android.content.Context
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel
import java.text.DateFormat
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The home's continuity offer tracker (declared nowhere; written from its caller, the home's ReceiptResponseHandler,
 * and the offer's details screen, which counts the same purchases): the offer's reward and end over its purchases so
 * far of four, the secondary tracker clickable (the home opens the offer's details from it); an empty one when there is
 * no offer.
 */
object TrackerFactory : KoinComponent {
    fun createTracker(points: Int, rewardAmount: String, endDate: Date, finished: Boolean): ShellModularTrackerViewModel {
        val context = get<Context>()
        return ShellModularTrackerViewModel(
            true, context.getString(R.string.tracker_continuity_subtitle, rewardAmount),
            context.getString(R.string.tracker_continuity_info_body, DateFormat.getDateInstance().format(endDate)),
            true, null, null, ProgressStepsIndicatorModel(points, true), finished, 0
        )
    }

    fun emptyTracker(): ShellModularTrackerViewModel = ShellModularTrackerViewModel()
}
