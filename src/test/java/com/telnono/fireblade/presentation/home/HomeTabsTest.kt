package com.telnono.fireblade.presentation.home

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.HomeFragment
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ReceiptsFragment
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoTokenEntity

/**
 * The home's bottom bar as a signed-in US user presses it, with the app's Koin and the back end on this machine: each tab is
 * the home's (HomeActivity.createFragment), shown alone; More's rows open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private var backEnd: HttpServer? = null
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun theBarsTabsAreTheStationLocatorTheReceiptsAndMoreEachShownAloneAndTheHomeShownAgainLoadsItsOffers() {
        DeviceKeyStore.install()
        // (The port may be held a while by another build's test on this machine.)
        backEnd = bindBackEnd()
        backEnd!!.apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
                val body = "{}".toByteArray()
                exchange.sendResponseHeaders(404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = screen.supportFragmentManager
        val bar = screen.binding.bottomBar
        val home = fm.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment

        // The station locator: the map tab, the home hidden.
        bar.onSelectedItem(USBottomNavigationItem.STATIONS)
        val stations = fm.findFragmentByTag(USBottomNavigationItem.STATIONS.name)!!
        assertEquals("StationLocatorTabFragment", stations.javaClass.simpleName)
        assertTrue(stations.isVisible && home.isHidden)

        // The receipts, the map hidden.
        bar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        val receipts = fm.findFragmentByTag(USBottomNavigationItem.RECEIPTS.name)!!
        assertTrue(receipts is ReceiptsFragment && receipts.isVisible && stations.isHidden)

        // More: the tab's ProfileFragment lists its rows; the settings row opens the settings.
        bar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = fm.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment
        assertTrue(more.isVisible && receipts.isHidden)
        val list = more.binding.profileMenuRecyclerView
        waitFor { (list.adapter as ProfileAdapter).items.isNotEmpty() }
        val settings = (list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.SETTINGS }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(settings)!!.itemView.performClick()
        assertEquals("SettingsActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))

        // The home again: its profile and resume reads (the signed-in user's profile read again with the session's
        // token, which the stand-in account service declines; the session still valid), then its offers again.
        home.presenter.isRefreshing = true
        bar.onSelectedItem(USBottomNavigationItem.HOME)
        assertTrue(home.isVisible)
        waitFor { !home.presenter.isRefreshing }
        assertFalse(home.presenter.isRefreshing)
    }

    /** The receipts tab chosen again (its view recreated) sends its screen view once. */
    @Test
    fun theReceiptsTabChosenAgainIsTrackedOnce() {
        DeviceKeyStore.install()
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
            start()
        }
        val hits = java.util.concurrent.CopyOnWriteArrayList<String>()
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { single<unnamed.AnalyticsSdk> {
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.AnalyticsSdk::class.java)) { _, m, args ->
                if (m.name == "trackState") hits += args[0] as String
                if (m.returnType == String::class.java) "" else null
            } as unnamed.AnalyticsSdk } })
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        val bar = Robolectric.buildActivity(HomeActivity::class.java).setup().get().binding.bottomBar
        shadowOf(Looper.getMainLooper()).idle()
        bar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        bar.onSelectedItem(USBottomNavigationItem.HOME)
        waitFor { "Receipts" in hits }
        hits.clear()
        bar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        // More's view, asked for after the receipts' hits, marks that they have all come; each view is sent once the user's
        // data is read off the main thread, so the receipts' one may come after More's.
        bar.onSelectedItem(USBottomNavigationItem.MORE)
        waitFor { "Profile_main" in hits && "Receipts" in hits }
        assertEquals(listOf("Receipts"), hits.filter { it == "Receipts" })
    }
}
