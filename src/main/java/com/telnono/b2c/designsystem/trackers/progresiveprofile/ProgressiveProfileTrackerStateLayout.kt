/*
 * Maps each tracker layout state, closeable, collapsed or expanded, to the drawable resource used
 * for its control icon.
 */
package com.telnono.b2c.designsystem.trackers.progresiveprofile

import androidx.annotation.DrawableRes
import com.shell.sitibv.motorist.america.R

enum class ProgressiveProfileTrackerStateLayout(@DrawableRes val icon: Int) {
    CLOSEABLE(R.drawable.ic_close_shellapp),
    COLLAPSED(R.drawable.ic_chevron_down),
    EXPANDED(R.drawable.ic_chevron_up)
}
