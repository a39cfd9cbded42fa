/*
 * Pairs each action icon kind with the drawable resource that is shown for it.
 */
package com.telnono.b2c.designsystem.trackers.progresiveprofile

import androidx.annotation.DrawableRes
import com.shell.sitibv.motorist.america.R

enum class ActionIconType(@DrawableRes val icon: Int) {
    ARROW(R.drawable.ic_chevron_right),
    CHECKED(R.drawable.ic_check)
}
