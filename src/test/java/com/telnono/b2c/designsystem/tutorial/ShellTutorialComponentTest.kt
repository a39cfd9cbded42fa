/*
 * Tests ShellTutorialComponent's pages, page indicator, primary button and intro animation through
 * its binding. setupPages feeds one slide list to both the pager adapter and the indicator, and
 * reports selected page indexes to a callback. The companion extensions setYellowPrimaryButton and
 * applyAnimation are called on the instance through their imports. The animation's end is
 * triggered by invoking the animation layout's onAnimationEnd directly, and then the main looper
 * is idled.
 */
package com.telnono.b2c.designsystem.tutorial

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.pagination.ShellPageIndicatorType
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent.Companion.applyAnimation
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent.Companion.setYellowPrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TutorialPageConfig
import unnamed.TutorialSlide

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellTutorialComponentTest {

    @Test
    fun pagesFollowThePagerAndTheIntroLocksSwipingUntilItEnds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val tutorial = ShellTutorialComponent(context, null)
        val selected = ArrayList<Int>()
        // Three slides, the second with a further argument, and a callback that collects selected
        // page indexes.
        tutorial.setupPages(listOf(TutorialSlide("One"), TutorialSlide("Two", "Second"), TutorialSlide("Three")),
            TutorialPageConfig(indicatorType = ShellPageIndicatorType.TEAL)) { selected.add(it) }

        assertEquals(3, tutorial.binding.tutorialPager.adapter!!.count)
        assertEquals(3, tutorial.binding.tutorialIndicator.childCount)
        tutorial.binding.tutorialPager.currentItem = 2
        // The list is [0, 2]: page 0 is reported by setup itself, and jumping straight to page 2
        // reports 2 without 1.
        assertEquals(listOf(0, 2), selected)
        // The indicator follows the pager to the same page.
        assertEquals(2, tutorial.binding.tutorialIndicator.currentPage)

        var clicks = 0
        tutorial.setYellowPrimaryButton("Next") { clicks++ }
        // The clickable view is the first child of the primary button container, and one click
        // reaches the lambda once.
        tutorial.binding.tutorialPrimaryButton.getChildAt(0).performClick()
        assertEquals(1, clicks)

        tutorial.applyAnimation(R.raw.us_indoor_tutorial, 0.4f)
        // While the intro animation plays, swiping is off and the info text is fully transparent.
        assertFalse(tutorial.binding.tutorialPager.swipeEnabled)
        assertEquals(0f, tutorial.binding.tutorialInfoTextView.alpha)
        tutorial.binding.animationLayout.onAnimationEnd!!.invoke()
        // Idling lets any work the end handler posted run before swiping is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tutorial.binding.tutorialPager.swipeEnabled)
    }
}
