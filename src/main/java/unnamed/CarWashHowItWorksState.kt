package unnamed

import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The car wash help list: its title (with the title's look) and its rows in display order.
 */
data class CarWashHowItWorksState @JvmOverloads constructor(
    val screenTitle: String,
    val listItems: List<BeaconCarWashHowItWorksViewModelItem>,
    val titlePaddingStart: Float = 16f,
    val titlePaddingBottom: Float = 16f,
    val screenTitleStyle: ShellTextView.TextViewStyle = ShellTextView.TextViewStyle.HEADING5,
    val screenTitleColor: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY
)

/** The help screen's state: no list until the view model builds it. */
data class CarWashHowItWorksUiState(val carWashState: CarWashHowItWorksState?)
