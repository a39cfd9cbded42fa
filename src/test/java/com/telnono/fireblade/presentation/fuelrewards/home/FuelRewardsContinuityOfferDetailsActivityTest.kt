/*
 * Drives the continuity offer details screen under Robolectric. Each test builds the screen with a
 * ReceiptDetailArgs extra holding a purchase count, ends its enter animation and drains the main
 * looper. It then reads the tracker's step progress and confetti visibility. Koin is stopped after
 * each test so no container carries into the next.
 */
package com.telnono.fireblade.presentation.fuelrewards.home

import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.b2c.designsystem.trackers.ShellModularTracker
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReceiptDetailArgs

/**
 * The continuity offer details as the home opens them (the app's Koin, the screens' module): the offer
 * rides in the intent; once the screen has come in, its tracker counts the purchases.
 */
@RunWith(RobolectricTestRunner::class)
class FuelRewardsContinuityOfferDetailsActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun open(points: Int): FuelRewardsContinuityOfferDetailsActivity {
        // The extra key is "data". The first argument becomes the tracker's progression, and "25"
        // is the value the subtitle formats (checked below).
        val intent = Intent().putExtra("data", ReceiptDetailArgs(points, "25", Date(0L)))
        val screen = Robolectric.buildActivity(FuelRewardsContinuityOfferDetailsActivity::class.java, intent).setup().get()
        // The tracker fills only once the screen has come in, so the test signals the end of the
        // enter animation itself. It then idles the main looper to run the work that follows.
        screen.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aFinishedOfferFillsTheFourStepsAndPlaysTheConfetti() {
        val screen = open(4)
        val tracker = screen.findViewById<ShellModularTracker>(R.id.fuelRewardsContinuityDetailsTracker)!!
        assertEquals(screen.getString(R.string.tracker_continuity_subtitle, "25"), screen.findViewById<ShellTextView>(R.id.fuelRewardsContinuityDetailsSubtitle)!!.text.toString())
        // With 4 purchases all four steps are filled, and the confetti wrapper is visible.
        assertEquals(4, tracker.binding.stepProgressIndicatorSecondary.getProgression())
        assertEquals(View.VISIBLE, tracker.binding.confettiAnimationWrapper.visibility)
    }

    @Test
    fun anOpenOfferShowsNoConfettiAndBackEndsTheScreen() {
        val screen = open(3)
        val tracker = screen.findViewById<ShellModularTracker>(R.id.fuelRewardsContinuityDetailsTracker)!!
        // One short of four: progression 3, and the confetti wrapper is GONE rather than merely
        // invisible.
        assertEquals(3, tracker.binding.stepProgressIndicatorSecondary.getProgression())
        assertEquals(View.GONE, tracker.binding.confettiAnimationWrapper.visibility)
        val topBar = screen.findViewById<ShellTopBar>(R.id.fuelRewardsContinuityDetailsTopBar)!!
        // The navigation icon inside the top bar is the back control, and clicking it finishes the
        // screen.
        topBar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
