/*
 * Checks that two text cards hide their text views when given no text. ShellCardLeadingIcon hides
 * its text for a blank string, and ShellCardSmallList hides a null subtitle while keeping the
 * title.
 */
package com.telnono.b2c.designsystem.card

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellCardLeadingIconTest {

    /**
     * One themed context shared by both tests; each test builds its own card from it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aBlankTextHidesTheLeadingIconCardsText() {
        val card = ShellCardLeadingIcon(context, null)
        // The !! fails the test at once if the layout lacks this view.
        val text = card.findViewById<TextView>(R.id.shellCardLeadingIconText)!!
        card.text = "Earn points"
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Earn points", text.text.toString())
        // A single space counts as blank, so the view goes GONE instead of showing an empty line.
        card.text = " "
        assertEquals(View.GONE, text.visibility)
    }

    @Test
    fun theSmallListCardShowsOnlyFilledTexts() {
        val card = ShellCardSmallList(context, null)
        card.cardTitle = "Title"
        // Only the subtitle is null, so only its view is GONE.
        card.cardSubtitle = null
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.shellCardSmallListTitle)!!.visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.shellCardSmallListSubTitle)!!.visibility)
    }
}
