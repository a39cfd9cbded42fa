/*
 * Tests ShellModularTracker's setUpWithViewModel against view models built by offer, which differ
 * only in step count and finished flag. Each test first attaches the tracker to a running activity
 * through shown. It then idles the main looper so the posted update has run before any binding
 * view is read. The assertions cover the secondary step indicator, the title, the primary layout
 * and the confetti wrapper.
 */
package com.telnono.b2c.designsystem.trackers

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.shell.sitibv.motorist.america.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import unnamed.ShellModularTrackerSetSecondaryProgressStepsIndicatorModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellModularTrackerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** The tracker posts its update, which runs once the view is on a window. */
    private fun shown(): ShellModularTracker {
        // setup() moves the activity through create, start and resume, so the content view set
        // next is attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ShellModularTracker(context, null).also { activity.setContentView(it) }
    }

    /**
     * Arguments are positional: the title and the "of 4" subtitle stay fixed, while steps go into
     * both the subtitle and the steps model, and finished is passed through.
     */
    private fun offer(steps: Int, finished: Boolean) = ShellModularTrackerViewModel(
        false, "Buy 4 fill-ups", "$steps of 4", true, null, null,
        ShellModularTrackerSetSecondaryProgressStepsIndicatorModel(steps, true), finished, 0
    )

    @Test
    fun aFinishedOfferPlaysTheConfettiOnceItsStepsAreShown() {
        val tracker = shown()
        tracker.setUpWithViewModel(offer(4, true))
        // Idling runs the update the tracker posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, tracker.binding.stepProgressIndicatorSecondary.visibility)
        // The indicator's progression equals the step count in the model, here 4.
        assertEquals(4, tracker.binding.stepProgressIndicatorSecondary.getProgression())
        assertEquals("Buy 4 fill-ups", tracker.binding.shellModularTrackerSecondaryTitle.text.toString())
        // A finished offer with its steps shown makes the confetti wrapper visible.
        assertEquals(View.VISIBLE, tracker.binding.confettiAnimationWrapper.visibility)
    }

    @Test
    fun anOpenOfferWithNoStepsShowsNoConfettiAndHidesTheEmptyPrimaryBlock() {
        val tracker = shown()
        tracker.setUpWithViewModel(offer(0, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tracker.binding.stepProgressIndicatorSecondary.getProgression())
        // With zero steps and an open offer, the confetti wrapper stays GONE, and this model also
        // leaves the primary layout GONE.
        assertEquals(View.GONE, tracker.binding.primaryLayout.visibility)
        assertEquals(View.GONE, tracker.binding.confettiAnimationWrapper.visibility)
    }
}
