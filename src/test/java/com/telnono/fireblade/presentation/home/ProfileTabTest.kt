package com.telnono.fireblade.presentation.home

import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.HttpParams
import unnamed.LoginState
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoProfile
import unnamed.SsoTokenEntity2
import unnamed.SsoUser

/**
 * The home's More tab (ProfileFragment) in the US, the back end on this machine: its help row opens the help centre for a
 * signed-in user and the sign-in for a signed-out one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private var backEnd: HttpServer? = null

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun pressHelp(signedIn: Boolean): android.content.Intent {
        DeviceKeyStore.install()
        backEnd = HttpServer.create(InetSocketAddress("localhost", 8080), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(404, 2)
                exchange.responseBody.write("{}".toByteArray())
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        if (signedIn) {
            koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
                .saveAuthState(SsoTokenEntity2(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
            // The stored SSO user (what LoginState reads) is this test's.
            val user = SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null), null, null, null, null, null)
            loadKoinModules(module { factory<LoginState> { LoginState.Logged(user) } })
        }
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val list = (screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        var waited = 0
        while ((list.adapter as ProfileAdapter).items.isEmpty() && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val help = (list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.HELP }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(help)!!.itemView.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun aSignedInUsersHelpRowOpensTheHelpCentre() {
        val opened = pressHelp(signedIn = true)
        assertEquals("WebViewActivity", opened.component!!.className.substringAfterLast('.'))
        val params = opened.extras!!.keySet().map { opened.extras!!.get(it) }.filterIsInstance<HttpParams>().single()
        assertEquals("https://support.fuel-brand.example/hc/en-us/categories/360000176018-Pay-and-Save", params.uri)
    }

    @Test
    fun aSignedOutUsersHelpRowOpensTheSignIn() {
        assertEquals("SsoLoginActivity", pressHelp(signedIn = false).component!!.className.substringAfterLast('.'))
    }
}
