/*
 * Tests the loyalty game details screen and the two game web view screens under Robolectric, each
 * opened with an intent whose "data" extra carries its params. The `open` helper builds the
 * details screen and then idles the main looper, so work the screen posts while starting has run
 * before a test reads its views. Some tests tap the play and back controls and check which
 * activity starts or whether the screen is finishing. The web view tests call the WebViewClient
 * callbacks by hand, since no real page loads here. Koin is stopped after each test so that the
 * next test's application can start it again.
 */
package com.telnono.fireblade.presentation.loyalty.games

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.gamification.GamificationDetailActivity
import com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GamificationDetailData
import unnamed.LoyaltyGameDetailsParams
import unnamed.LoyaltyGameWebViewParams
import unnamed.OfferDetailModel

/** The loyalty game details screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened with a game. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyGameDetailsActivityTest {
    /**
     * All of the fixture's texts are non-empty, so it opens without the error dialog; the last
     * test blanks one field to bring the dialog up.
     */
    private val game = OfferDetailModel(
        campaignId = "7", title = "Spin to win", subtitle = "Ends Sunday", details = "Spin the wheel for points",
        longDescription = "One spin a day", imageUrl = "https://img/7", gameUrl = "https://game/7"
    )

    @After
    fun tearDown() {
        // Koin's global context can only be started once, so it is stopped here before the next
        // test's application starts it again.
        GlobalContext.stopKoin()
    }

    /**
     * setup() runs the activity through create, start and resume, and the looper idle then runs
     * any work posted while it started.
     */
    private fun open(game: OfferDetailModel) =
        Robolectric.buildActivity(LoyaltyGameDetailsActivity::class.java, Intent().putExtra("data", LoyaltyGameDetailsParams(game))).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The !! makes a missing view fail the test with a NullPointerException instead of returning
     * an empty text.
     */
    private fun text(screen: LoyaltyGameDetailsActivity, id: Int) = screen.findViewById<ShellTextView>(id)!!.text.toString()

    // The design system's buttons hold their click listener for the caller (as the other screens' tests tap them).
    private fun tap(button: ShellMainButton) = button.clickListener!!.onClick(button)

    @Test
    fun theGameShowsWithItsTextsAndPlayOpensItsPage() {
        val screen = open(game)

        // The title, subtitle and details each show in their own text view, with no reformatting.
        assertEquals("Spin to win", text(screen, R.id.loyaltyGameDetailsTitle))
        assertEquals("Ends Sunday", text(screen, R.id.loyaltyGameDetailsSubtitle))
        assertEquals("Spin the wheel for points", text(screen, R.id.loyaltyGameDetailsDescription))
        // The accordion's label is the fixed terms-and-conditions string, not text taken from the
        // game.
        assertEquals(screen.getString(R.string.playzone_game_detail_terms_conditions), screen.findViewById<ShellListAccordion>(R.id.loyaltyGameDetailsAccordion)!!.text)
        // GONE means no error dialog shows when every text is present.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loyaltyGameDetailsDialog)!!.visibility)

        // Play opens the game's web view.
        tap(screen.findViewById(R.id.loyaltyGameDetailsMainButton)!!)
        // The started intent is compared by its component's class name, as a string.
        assertEquals("com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        // The top bar's back leaves the details.
        screen.findViewById<View>(R.id.loyaltyGameDetailsTopBar)!!.findViewById<View>(R.id.navigationIcon)!!.performClick()
        // The back click may post its work to the looper, so the looper is idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theGamesPageShowsItsProgressUntilLoadedAndItsCloseClosesIt() {
        // The web view screen is opened directly with a URL and a title; the title becomes the top
        // bar's text.
        val page = Robolectric.buildActivity(LoyaltyGameWebViewActivity::class.java, Intent().putExtra("data", LoyaltyGameWebViewParams("https://game/7", "Spin to win"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = page.findViewById<WebView>(R.id.loyaltyGameWebView)!!
        val progress = page.findViewById<View>(R.id.loyaltyGameProgressBar)!!
        // The shadow records the URL passed to the WebView, although no page is fetched.
        assertEquals("https://game/7", shadowOf(web).lastLoadedUrl)
        val bar = page.findViewById<ShellTopBar>(R.id.loyaltyGameWebViewTopBar)!!
        assertEquals("Spin to win", bar.text)
        assertEquals(ShellTextView.TextViewColor.AIRMILES_BLACK, bar.textColor)
        assertEquals(ShellTopBar.NavigationOption.CLOSE, bar.navigationIcon)

        // No page loads under Robolectric, so the test calls the client's start and finish
        // callbacks itself to move the progress bar.
        web.webViewClient.onPageStarted(web, "https://game/7", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, progress.visibility)
        web.webViewClient.onPageFinished(web, "https://game/7")
        shadowOf(Looper.getMainLooper()).idle()
        // Not VISIBLE accepts GONE or INVISIBLE, so either way of hiding the progress bar passes.
        assertTrue(progress.visibility != View.VISIBLE)

        bar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theUsGamesPageShowsOnceLoadedAndBackClosesIt() {
        // The device key store is installed before this screen is built.
        DeviceKeyStore.install()
        val page = Robolectric.buildActivity(GamificationDetailActivity::class.java, Intent().putExtra("data", GamificationDetailData("Spin to win", "https://game/7"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = page.findViewById<WebView>(R.id.gamificationWebView)!!
        val bar = page.findViewById<ShellTopBar>(R.id.gamificationDetailShellTopBar)!!
        assertEquals("Spin to win", bar.text)
        // The web view stays hidden until a page has finished loading.
        assertTrue(web.visibility != View.VISIBLE)

        // No looper idle follows here, so the finish callback must change the visibilities at
        // once, before the assertions run.
        web.webViewClient.onPageFinished(web, "https://game/7")
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(page.findViewById<View>(R.id.gamificationLoadingView)!!.visibility != View.VISIBLE)

        bar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aGameWithAnEmptyTextShowsTheErrorDialogWhoseButtonLeaves() {
        // Only the subtitle is blanked, and that one empty field is enough to show the error
        // dialog instead of the details.
        val screen = open(game.copy(subtitle = ""))
        val dialog = screen.findViewById<View>(R.id.loyaltyGameDetailsDialog)!!
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(screen.getString(R.string.general_error_title), text(screen, R.id.shellFsDialogHeaderTextView))

        // The dialog's primary sticky button ends the screen.
        tap(dialog.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
