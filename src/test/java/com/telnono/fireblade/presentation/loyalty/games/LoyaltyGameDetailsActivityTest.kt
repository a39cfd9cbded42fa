package com.telnono.fireblade.presentation.loyalty.games

import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.textview.ShellTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoyaltyGameDetailsParams
import unnamed.OfferDetailModel

/** The loyalty game details screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened with a game. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyGameDetailsActivityTest {
    private val game = OfferDetailModel(
        campaignId = "7", title = "Spin to win", subtitle = "Ends Sunday", details = "Spin the wheel for points",
        longDescription = "One spin a day", imageUrl = "https://img/7", gameUrl = "https://game/7"
    )

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun open(game: OfferDetailModel) =
        Robolectric.buildActivity(LoyaltyGameDetailsActivity::class.java, Intent().putExtra("data", LoyaltyGameDetailsParams(game))).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun text(screen: LoyaltyGameDetailsActivity, id: Int) = screen.findViewById<ShellTextView>(id)!!.text.toString()

    // The design system's buttons hold their click listener for the caller (as the other screens' tests tap them).
    private fun tap(button: ShellMainButton) = button.clickListener!!.onClick(button)

    @Test
    fun theGameShowsWithItsTextsAndPlayOpensItsPage() {
        val screen = open(game)

        assertEquals("Spin to win", text(screen, R.id.loyaltyGameDetailsTitle))
        assertEquals("Ends Sunday", text(screen, R.id.loyaltyGameDetailsSubtitle))
        assertEquals("Spin the wheel for points", text(screen, R.id.loyaltyGameDetailsDescription))
        assertEquals(screen.getString(R.string.playzone_game_detail_terms_conditions), screen.findViewById<ShellListAccordion>(R.id.loyaltyGameDetailsAccordion)!!.text)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loyaltyGameDetailsDialog)!!.visibility)

        // Play opens the game's web view.
        tap(screen.findViewById(R.id.loyaltyGameDetailsMainButton)!!)
        assertEquals("com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGameWithAnEmptyTextShowsTheErrorDialogWhoseButtonLeaves() {
        val screen = open(game.copy(subtitle = ""))
        val dialog = screen.findViewById<View>(R.id.loyaltyGameDetailsDialog)!!
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(screen.getString(R.string.general_error_title), text(screen, R.id.shellFsDialogHeaderTextView))

        tap(dialog.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
