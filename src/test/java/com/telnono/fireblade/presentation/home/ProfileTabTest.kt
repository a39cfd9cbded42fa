/*
 * Opens the US home's More tab under Robolectric, against a local server that answers every path
 * with a 404 and "{}", and checks where its help, two-factor banner and car-wash rows lead.
 * openMore prepares each test: it binds the server, stores the US country and registers an SsoApi
 * whose checkAccessToken returns the test's smsDue. When the user is signed in, it also saves a
 * session token valid for an hour and a logged-in LoginState for a fixed user. It then builds
 * HomeActivity, selects More and lays out the rows. checked waits until the tab's presenter has
 * left NOT_CHECKED. tearDown closes the activity, the server, the session and Koin, in that order.
 */
package com.telnono.fireblade.presentation.home

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState
import com.telnono.fireblade.presentation.twoFactorInfo.TwoFactorInfoActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.FlowBuilder
import unnamed.HttpParams
import unnamed.LoginState
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ProfileHelpPresenter
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.ShellDialogViewModel
import unnamed.SsoApi
import unnamed.SsoApiStandIn
import unnamed.SsoProfile
import unnamed.SsoTokenEntity
import unnamed.SsoUser

/**
 * The home's More tab (ProfileFragment) in the US, the back end on this machine: its help row opens the help centre for a
 * signed-in user and the sign-in for a signed-out one; its 2FA banner shows while the tab's SMS check finds the prompt due.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * Bound and started by openMore; tearDown stops it.
     */
    private var backEnd: HttpServer? = null
    /**
     * The controller is kept, not just the activity, so tearDown can drive pause, stop and
     * destroy.
     */
    private var home: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        // A test that failed before building the activity skips this chain.
        home?.pause()?.stop()?.destroy()
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /** The home's More tab, its rows shown; the SSO answers the SMS two-factor check with [smsDue]. */
    private fun openMore(signedIn: Boolean, smsDue: Boolean = false): Pair<HomeActivity, RecyclerView> {
        DeviceKeyStore.install()
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(404, 2)
                exchange.responseBody.write("{}".toByteArray())
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // Loaded before the activity is built, so the tab's SMS check sees smsDue; every other
        // SsoApi call is delegated to a new SsoApiStandIn on each request, since this is a
        // factory.
        loadKoinModules(module { factory<SsoApi> { object : SsoApi by SsoApiStandIn() { override fun checkAccessToken(accessToken: String) = smsDue } } })
        if (signedIn) {
            // The expiry is 3600_000 ms, one hour, after now.
            koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
                .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
            // The stored SSO user (what LoginState reads) is this test's.
            val user = SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null), null, null, null, null, null)
            // Overrides LoginState, so the tab sees this user as logged in.
            loadKoinModules(module { factory<LoginState> { LoginState.Logged(user) } })
        }
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val screen = home!!.get()
        // Lets the home's startup work finish before More is selected.
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val list = (screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        // Rows come after the fragment loads them; before that, an index lookup would give -1.
        idleUntil { (list.adapter as ProfileAdapter).items.isNotEmpty() }
        // The list is laid out at 1080 by 8000 so that every row has a bound view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return screen to list
    }

    private fun pressHelp(signedIn: Boolean): android.content.Intent {
        val (screen, list) = openMore(signedIn)
        val help = (list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.HELP }
        list.findViewHolderForAdapterPosition(help)!!.itemView.performClick()
        // This is null if the click started nothing, and the callers' component!! then fails.
        return shadowOf(screen).nextStartedActivity
    }

    /** The tab's presenter once its own SMS two-factor check has answered. */
    private fun checked(screen: HomeActivity): ProfileHelpPresenter {
        val presenter = (screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).viewModel
        // NOT_CHECKED holds until the SsoApi check has answered.
        idleUntil { presenter.prompt2faState != PromptSms2faState.NOT_CHECKED }
        return presenter
    }

    @Test
    fun aSignedInUsersHelpRowOpensTheHelpCentre() {
        val opened = pressHelp(signedIn = true)
        assertEquals("WebViewActivity", opened.component!!.className.substringAfterLast('.'))
        // Scans every extra for the HttpParams; single() fails if there is none or more than one.
        val params = opened.extras!!.keySet().map { opened.extras!!.get(it) }.filterIsInstance<HttpParams>().single()
        assertEquals("https://support.fuel-brand.example/hc/en-us/categories/360000176018-Pay-and-Save", params.uri)
    }

    @Test
    fun aSignedOutUsersHelpRowOpensTheSignIn() {
        assertEquals("SsoLoginActivity", pressHelp(signedIn = false).component!!.className.substringAfterLast('.'))
    }

    @Test
    fun aDueSmsPromptShowsTheBannerWhoseLearnMoreOpensTheTwoFactorInfoAndDismissHidesIt() {
        val (screen, list) = openMore(signedIn = true, smsDue = true)
        val presenter = checked(screen)
        // With smsDue true, the check leads to NEED_TO_SHOW.
        assertEquals(PromptSms2faState.NEED_TO_SHOW, presenter.prompt2faState)
        val adapter = list.adapter as ProfileAdapter
        // The banner is the adapter's first item.
        assertTrue(adapter.items.first().profileBannerViewModel!!.isVisible)
        // The list is laid out again after the check changed the items, so the holder at position
        // 0 shows the banner.
        list.layout(0, 0, 1080, 8000)
        val bannerView = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The button container's first child takes the click, and the tap opens the two-factor
        // info.
        bannerView.findViewById<ViewGroup>(R.id.layoutShellBannerTwoActionsPrimaryButton)!!.getChildAt(0).performClick()
        val info = shadowOf(screen).nextStartedActivity
        assertEquals("TwoFactorInfoActivity", info.component!!.className.substringAfterLast('.'))
        // The information shows; its button opens the SSO widget's SMS two-factor set-up.
        val infoScreen = Robolectric.buildActivity(TwoFactorInfoActivity::class.java, info).setup().get()
        assertEquals(screen.getString(R.string.two_factor_info_title), infoScreen.findViewById<TextView>(R.id.twoFactorInfoTitle)!!.text.toString())
        infoScreen.findViewById<ViewGroup>(R.id.twoFactorInfoButton)!!.getChildAt(0).performClick()
        // The info button starts a screen whose "data" extra is a FlowBuilder for the SMS set-up
        // flow.
        assertEquals(SSOWidgetFlow.ENABLE_SMS_AUTH, (shadowOf(infoScreen).nextStartedActivity.getSerializableExtra("data") as FlowBuilder).flow)
        // Dismissed, it hides at once and stays hidden when the tab loads its rows again.
        bannerView.findViewById<ViewGroup>(R.id.layoutShellBannerTwoActionsSecondaryButton)!!.getChildAt(0).performClick()
        assertFalse(adapter.items.first().profileBannerViewModel!!.isVisible)
        // Called directly to reload the rows; after the idle, the state must still be DISMISSED
        // and the banner hidden.
        presenter.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PromptSms2faState.DISMISSED, presenter.prompt2faState)
        assertFalse(adapter.items.first().profileBannerViewModel!!.isVisible)
    }

    @Test
    fun noDueSmsPromptLeavesTheBannerHidden() {
        val (screen, list) = openMore(signedIn = true, smsDue = false)
        // With smsDue false, the check goes straight to DISMISSED.
        assertEquals(PromptSms2faState.DISMISSED, checked(screen).prompt2faState)
        assertFalse((list.adapter as ProfileAdapter).items.first().profileBannerViewModel!!.isVisible)
    }

    /** The car wash row: its access pop-up first; "do not show again" stores the skip, its OK opens the car wash, and the row then opens it at once. */
    @Test
    fun theCarWashRowShowsItsPopUpUntilDoNotShowAgain() {
        val (screen, list) = openMore(signedIn = true)
        // Measures and lays out again before each press, since the list may have changed between
        // presses.
        fun pressCarWash() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            val row = (list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.CAR_WASH }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pressCarWash()
        // The first press starts nothing; the pop-up shows instead.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        val popUp = screen.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") as DialogFragment
        val dialog = popUp.dialog!!.window!!.decorView
        // A depth-first search for a TextView with exactly this text; it returns null if there is
        // none.
        fun withText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { withText(g.getChildAt(it), text) } }
        assertNotNull(withText(dialog, screen.getString(R.string.ev_profile_access_carwash_popup_title)))
        // The text link's tap runs the model's link action (SchemeLinkMovementMethod, on the string's app link).
        (popUp.requireArguments().getSerializable("params") as ShellDialogViewModel).onTextLinkClick!!.invoke()
        withText(dialog, screen.getString(R.string.ev_profile_access_carwash_popup_button_ok))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The car wash is started as a HomeActivity intent.
        assertEquals("HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))

        pressCarWash()
        // Once the skip is stored, the row starts HomeActivity at once, with no pop-up.
        assertEquals("HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }
}
