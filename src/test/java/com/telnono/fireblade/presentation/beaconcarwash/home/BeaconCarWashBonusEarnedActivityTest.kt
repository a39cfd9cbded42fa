/*
 * Starts the car wash bonus screen from the intent that the car wash navigator fires on a bare
 * FragmentActivity. It then checks the dialog header and that the dialog's primary button finishes
 * the screen, and After stops Koin so the next test starts clean.
 */
package com.telnono.fireblade.presentation.beaconcarwash.home

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BeaconCarWashTabNavigator

/** The car wash bonus as the car wash navigator opens it, its presenter from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashBonusEarnedActivityTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theBonusShowsItsDialogWhoseButtonCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The test expects clearState to start the bonus screen from the host; the intent is taken
        // from the host's shadow on the next line.
        BeaconCarWashTabNavigator(host).clearState()
        val screen = Robolectric.buildActivity(BeaconCarWashBonusEarnedActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.car_wash_bonus_title),
            screen.findViewById<TextView>(R.id.shellFsDialogHeaderTextView)!!.text.toString())
        // The primary button is a group whose first child takes the click.
        screen.findViewById<ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
