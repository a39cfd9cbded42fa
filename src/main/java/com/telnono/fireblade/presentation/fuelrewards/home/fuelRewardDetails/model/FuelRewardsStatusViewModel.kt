/*
 * Maps each loyalty tier to the label it shows. The label is a StatusDetailLabelState that pairs a
 * string resource with a gradient background.
 */
package com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model

import com.telnono.b2c.designsystem.label.ShellLabel
import com.shell.sitibv.motorist.america.R
import java.io.Serializable
import unnamed.StatusDetailLabelState

enum class FuelRewardsStatusViewModel(val labelSettings: StatusDetailLabelState?) : Serializable {
    SILVER(
        labelSettings = StatusDetailLabelState(
            textResId = R.string.usa_homepage_fr_silver_status,
            background = ShellLabel.LabelBackgroundColor.SILVER_GRADIENT
        )
    ),
    GOLD(
        labelSettings = StatusDetailLabelState(
            textResId = R.string.usa_homepage_fr_gold_status,
            background = ShellLabel.LabelBackgroundColor.YELLOW_GRADIENT
        )
    ),
    PLATINUM(
        labelSettings = StatusDetailLabelState(
            textResId = R.string.usa_homepage_fr_platinum_status,
            background = ShellLabel.LabelBackgroundColor.PLATINUM_GRADIENT
        )
    ),
    /**
     * UNKNOWN carries no label settings, so callers must handle a null labelSettings before
     * drawing a tier label.
     */
    UNKNOWN(null)
}
