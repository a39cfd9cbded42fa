/*
 * Drives the app under Robolectric from the splash through market selection and the welcome
 * screen. It then checks the home's layout and tabs, the sign-in screen's texts, the station
 * filter rows, and the home's EV switch. Each test starts a local back end in setUp and builds a
 * fresh SplashActivity, so every journey begins again from the start. The start package's next and
 * open helpers chain a screen to the activity it starts. idleUntil repeats a condition while the
 * main looper runs.
 */
package com.shell.sitibv.motorist.america

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.find
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.ShellTertiaryButton
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.homeev.EvHomeActivity
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.sso.SsoLoginActivity
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.HomeFragment

/**
 * The screens as a new user sees them from the start (the splash, "United States", the welcome), with the project's own back
 * end: the home's content above its bar and each tab's, the sign-in screen's words, the station filters' rows, the EV switch.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensShowTest {
    /**
     * Exists only once setUp has run, hence lateinit.
     */
    private lateinit var backEnd: backend.BackEnd

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
    }

    @After
    fun tearDown() {
        // Open screens are closed first, while the back end and Koin they may still use are
        // running. The session is then cleared through a new AuthSessionStore before Koin stops.
        closeScreens()
        backEnd.stop()
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /** From the start to the welcome, through market selection's "United States". */
    private fun welcome(): Activity {
        // Setting up the splash runs its launch, and the activity it starts must be
        // CountrySelectionActivity.
        var screen = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), CountrySelectionActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.countrySelectionRecyclerView)!!
        // The click goes to the row whose first TextView contains "United States". That choice
        // starts the splash again, which leads on to the welcome.
        idleUntil(50) { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, TextView::class.java)?.text?.contains("United States") == true }.performClick()
        screen = open(next(screen, SplashActivity::class.java))
        return open(next(screen, WelcomeActivity::class.java))
    }

    /** A guest's home: the welcome's "Continue". */
    private fun home(): HomeActivity {
        val welcome = welcome()
        // The tertiary button of the welcome's sticky buttons continues without signing in, and
        // the screen it starts must be the home.
        find(welcome.window.decorView, ShellStickyButtons::class.java)!!.findViewById<View>(R.id.shellStickyButtonsTertiary)!!.performClick()
        return open(next(welcome, HomeActivity::class.java)) as HomeActivity
    }

    @Test
    fun theHomeShowsItsCardsAboveTheBarAndEachTabsContentWhenTapped() {
        val home = home()
        val content = home.findViewById<View>(R.id.usShellBottomBarComponentContent)!!
        val bar = home.findViewById<View>(R.id.usShellBottomBarComponentMenu)!!
        assertTrue("content ${content.height} px high", content.height > 0)
        // The content must end exactly where the bar begins, so no card is laid out under the bar.
        assertEquals(bar.top, content.bottom)
        // The home's first card (a guest's: Fuel Rewards, sign in or join) is seen within the content, above the bar.
        val card = (home.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).binding.homepageFRSignedOutCard
        val seen = android.graphics.Rect()
        // The card shows once the home's guest state has loaded (a background use case).
        assertTrue(idleUntil(50) { card.isShown && card.getGlobalVisibleRect(seen) && seen.height() > 0 } && seen.bottom <= bar.top)
        for (tab in listOf(USBottomNavigationItem.STATIONS, USBottomNavigationItem.RECEIPTS, USBottomNavigationItem.MORE)) {
            home.binding.bottomBar.onSelectedItem(tab)
            // Elvis binds tighter than >, so a missing fragment or view counts as height 0. The
            // wait therefore continues until the tab's view has been laid out.
            idleUntil(50) { home.supportFragmentManager.findFragmentByTag(tab.name)?.view?.height ?: 0 > 0 }
            val shown = home.supportFragmentManager.findFragmentByTag(tab.name)!!.requireView()
            // Each tab's view must be shown, fill the content's width exactly, and have some
            // height.
            assertTrue("$tab ${shown.width}x${shown.height}", shown.isShown && shown.width == content.width && shown.height > 0)
        }
    }

    @Test
    fun theSignInScreenShowsItsTitleHintsAndButtonWords() {
        val welcome = welcome()
        // The click goes to the first child of the secondary button rather than to the button
        // itself.
        find(welcome.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton.getChildAt(0).performClick()
        val signIn = open(next(welcome, SsoLoginActivity::class.java))
        // The top bar's title and the primary button both carry the same sign-in string.
        assertEquals(signIn.getString(R.string.welcome_screen_wk_sign_in_button), signIn.findViewById<ShellTopBar>(R.id.ssoLoginTopBar)!!.text)
        assertEquals(signIn.getString(R.string.welcome_sign_in_email), signIn.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.hint)
        assertEquals(signIn.getString(R.string.welcome_sign_in_password), signIn.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.hint)
        assertEquals(signIn.getString(R.string.welcome_screen_wk_sign_in_button), signIn.findViewById<ShellPrimaryButton>(R.id.ssoLoginButton)!!.text)
        val forgot = signIn.findViewById<ShellTertiaryButton>(R.id.ssoLoginForgotPassword)!!
        assertTrue(forgot.isShown && forgot.text.isNotEmpty())
    }

    @Test
    fun theFilterRowsShowAcrossTheScreenAndATapPicksOne() {
        // home() runs the start flow first. Its activity is not used further, and the filters
        // screen is then built on its own.
        home()
        val filters = Robolectric.buildActivity(StationLocatorFiltersActivity::class.java).setup().get()
        val list = filters.findViewById<RecyclerView>(R.id.filtersRecycler)!!
        // Waits until at least one child is a ShellListComponent, since the list can hold other
        // kinds of rows.
        idleUntil(50) { (0 until list.childCount).any { list.getChildAt(it) is ShellListComponent } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it is ShellListComponent } as ShellListComponent
        assertEquals(list.width, row.width)
        assertTrue(row.title.isShown && row.title.width > 0 && row.title.text.isNotEmpty())
        // The adapter position is noted before the click, so the row can be looked up again
        // afterwards even if its view holder is rebound.
        val position = list.getChildAdapterPosition(row)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A picked row shows the filled checkbox as its trailing icon.
        assertEquals(R.drawable.ic_checkbox_filled, (list.findViewHolderForAdapterPosition(position)!!.itemView as ShellListComponent).trailIconResId)
    }

    @Test
    fun aTapOnTheHomesEvSwitchGoesOnToTheEvHome() {
        val home = home()
        val switch = (home.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).binding.evSwitch
        // Robolectric never marks a shown window's views visible (aggregated), as JourneyTest's sign-up says.
        switch.onVisibilityAggregated(true)
        val now = SystemClock.uptimeMillis()
        // The touch lands 10 px in from the right edge at half height. For example, a 200 by 60 px
        // switch is touched at (190, 30).
        val x = switch.width - 10f
        val y = switch.height / 2f
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The thumb slides over (its 250 ms), then its morph starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(switch.isChecked)
        // Robolectric draws no frame: the window is drawn once, as a device's next frame would, which runs the thumb's animation.
        home.window.decorView.draw(Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888)))
        // The notifications' question first; its "No thanks" goes on to the EV home.
        val question = open(next(home, NotificationPermissionActivity::class.java))
        find(question.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton.getChildAt(0).performClick()
        // Only the start of the EV home is checked, so the result of next is not opened.
        next(question, EvHomeActivity::class.java)
    }
}
