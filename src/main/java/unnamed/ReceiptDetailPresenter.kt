package unnamed

import android.content.Context
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel
import java.text.DateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Fuel Rewards continuity offer details screen's presenter (declared nowhere; written from the
 * screen's calls and ReceiptDetailFactory): the offer the home opened it with ([args]), shown as a
 * state whose tracker counts the purchases towards the four the offer asks for.
 */
class ReceiptDetailPresenter(
    @JvmField val args: ReceiptDetailArgs?,
    private val repository: ReceiptDetailRepository,
    @JvmField val activityHelper: ReceiptDetailActivityHelper,
    errorReporter: ErrorReporter
) : BasePresenter<ReceiptDetailActivityHelper>(activityHelper, errorReporter) {

    val state: MutableStateFlow<ContinuityOfferDetailsUiState> =
        MutableStateFlow(ContinuityOfferDetailsUiState(details(activityHelper.context)))

    val uiState: StateFlow<ContinuityOfferDetailsUiState> get() = state

    /** The offer's texts; the tracker's steps come once the screen is shown. */
    private fun details(context: Context): ContinuityOfferDetailsState {
        val points = args?.currentPoints ?: 0
        return ContinuityOfferDetailsState(
            ShellTopBar.NavigationOption.BACK,
            TextContent(context.getString(R.string.tracker_continuity_title), ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.HEADING5),
            TextContent(context.getString(R.string.tracker_continuity_subtitle, args?.rewardAmount.orEmpty()), ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.BODY1),
            ShellModularTrackerViewModel(
                false, context.getString(R.string.tracker_continuity_purchases),
                context.getString(R.string.tracker_continuity_purchases_count, points), true, null, null, null, false, 0
            ),
            null,
            TextContent(context.getString(R.string.tracker_continuity_info_title), ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.SUBTITLE1),
            TextContent(context.getString(R.string.tracker_continuity_info_body, args?.endDate?.let { DateFormat.getDateInstance().format(it) }.orEmpty()), ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.BODY1),
            ShellTextViewLinkViewModel(
                ShellTextViewLinkLabel(context.getString(R.string.tracker_continuity_terms), ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.BODY1)
            )
        )
    }
}

/** The repository ReceiptDetailFactory hands the presenter, under the name Koin binds it by. */
typealias ReceiptDetailRepository = ReceiptDetailRepositoryRef
