package unnamed

import com.telnono.b2c.designsystem.label.ShellLabel

/**
 * The status label of a Fuel Rewards tier: its text and its background.
 */
data class StatusDetailLabelState(
    val textResId: Int,
    val background: ShellLabel.LabelBackgroundColor
)
