package unnamed

import android.view.View
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * What the EV charging screen shows (written from EvRechargeChargingFragment, which reads it): the
 * animation, title, help button, stop button and loading of the state, and the texts of the
 * connector, price, energy and charge-time cells.
 */
data class EvRechargeUiState(
    val rawResId: Int,
    val title: String? = null,
    val helpText: String? = null,
    val helpTextColor: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY,
    val stopButtonVisibility: Int = View.GONE,
    val stopButtonText: String = "",
    val isLoading: Boolean = false,
    val iconResId: Int? = null,
    val titleText: String? = null,
    val subtitleText: String? = null,
    val metaBodyText: String? = null,
    val secondaryMetaBodyText: String? = null,
    val tertiaryMetaBodyText: String? = null,
    /** Whether the session's cells show (EvRechargeStateFactory's states; EvChargingPresenter reads it). */
    val showStatus: Boolean = false
)
