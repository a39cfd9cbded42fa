/*
 * Serves the splash from a JDK HttpServer bound by bindBackEnd, answering terms and privacy
 * content and, in one test, a configuration. All other paths get 404. startSignedIn stores a
 * configuration with softUpdate true both in the Room database and in ConfigurationCache, and sets
 * when the update was last shown. startSplash then saves accepted terms and a signed-in session,
 * launches the splash, and collects the class names of the activities it starts. tearDown stops
 * the server, empties the static configuration cache, clears the session and stops Koin.
 */
package com.shell.sitibv.motorist.america

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.SharedPreferences
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContactInfo
import unnamed.AuthSessionStore
import unnamed.ConfigurationCache
import unnamed.AppConfigSource
import unnamed.DynamicConfigurationDatabaseEntity
import unnamed.OutageEntity
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity
import unnamed.StationLocatorEntity

/**
 * The splash's soft-update check for a signed-in user (the market's configuration asks for soft updates): a due
 * update opens the soft update screen above the home; one shown less than five days ago opens only the home. The
 * configuration an earlier run fetched and stored in the Room database is the one in use on a later start whose
 * configuration request fails (a new process holds no configuration in memory).
 */
@RunWith(RobolectricTestRunner::class)
class SplashSoftUpdateTest {
    /**
     * Null until a test binds a server, hence the safe call in tearDown.
     */
    private var backEnd: HttpServer? = null
    /**
     * Volatile because the server's handler thread reads it while the test thread changes it once
     * the configuration has been stored.
     */
    @Volatile private var configAnswer = 200

    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun tearDown() {
        backEnd?.stop(0)
        ConfigurationCache.dynamicConfiguration = null
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    @Test
    fun aDueSoftUpdateOpensAboveTheHome() {
        val started = startSignedIn(lastShown = -1)
        assertEquals(setOf(HomeActivity::class.java.name, SoftUpdateActivity::class.java.name), started.toSet())
    }

    @Test
    fun aSoftUpdateShownYesterdayIsNotAskedAgain() {
        // 86,400,000 ms is one day, so the update was last shown yesterday, inside the five-day
        // window.
        val started = startSignedIn(lastShown = System.currentTimeMillis() - 86_400_000)
        assertEquals(listOf(HomeActivity::class.java.name), started)
    }

    @Test
    fun aStoredConfigurationAskingForASoftUpdateIsReadBackWhenTheBackEndFails() {
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val (code, body) = when {
                    path.startsWith("/android/content/tcpp/") -> 200 to "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\"," +
                        "\"raw\":\"\"},\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}"
                    // Any path containing "config" in any case gets the configuration, but only
                    // while configAnswer is 200. Terms paths are matched first and always get 200.
                    configAnswer == 200 && path.contains("config", ignoreCase = true) -> 200 to "{\"generalSettings\":{\"version\":\"7\"," +
                        "\"eTag\":\"e-1\",\"applicationFeedbackEmail\":\"app@example.com\",\"phoneNumber\":\"555-0100\",\"softUpdate\":true}," +
                        "\"stationLocator\":{\"availableAmenities\":[],\"availableFuels\":[]}}"
                    else -> 404 to "{}"
                }
                val bytes = body.toByteArray()
                // The exact byte length is sent before the body, and close ends the exchange.
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.write(bytes)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit(); prefs.edit().putLong("soft_update_available", -1).commit() }
        // An earlier run fetched the configuration and stored it; that run's process has ended.
        Thread { koin.get<AppConfigSource>().refresh() }.apply { start(); join() }
        ConfigurationCache.dynamicConfiguration = null
        // With the cache empty and the server answering 404, the configuration can come only from
        // the database.
        configAnswer = 404
        // Compared as a set, because the order of the two screens is not checked.
        assertEquals(setOf(HomeActivity::class.java.name, SoftUpdateActivity::class.java.name), startSplash().toSet())
    }

    private fun startSignedIn(lastShown: Long): List<String> {
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                val terms = exchange.requestURI.path.startsWith("/android/content/tcpp/")
                val body = (if (terms) "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"}," +
                    "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" else "{}").toByteArray()
                exchange.sendResponseHeaders(if (terms) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        // The stored dynamic configuration (it wins over the market's built-in one) asks for soft updates.
        Thread {
            // Inserted on its own thread for the same Room reason, with join so the row exists
            // before the splash starts.
            koin.get<ShellDatabase>().getSurveyDao().insertConfig(DynamicConfigurationDatabaseEntity(0L, OutageEntity(false), null,
                StationLocatorEntity(emptyList(), emptyList(), true, false, null),
                AppContactInfo("7", "etag", "app@example.com", "555-0100", null, true), null, null, null))
        }.apply { start(); join() }
        ConfigurationCache.dynamicConfiguration = DynamicConfigurationUs().apply { generalSettings.softUpdate = true }
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit(); prefs.edit().putLong("soft_update_available", lastShown).commit() }
        return startSplash()
    }

    /** A signed-in user who accepted the terms starts the app: the screens the splash opens. */
    private fun startSplash(): List<String> {
        val koin = GlobalContext.get()
        // The accepted terms and privacy values match the bodies the server returns for the terms
        // path.
        koin.get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
            .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}")
            .putString("terms_and_conditions_accepted_version", "7.10.0").commit()
        val session = koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        // The token expires one hour (3,600,000 ms) from now, so the session counts as signed in.
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val started = mutableListOf<String>()
        idleUntil(10) {
            // Drains every started activity until nextStartedActivity returns null. The wait ends
            // once at least one has been collected.
            while (true) started.add(shadowOf(splash).nextStartedActivity?.component?.className ?: break)
            started.isNotEmpty()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper is idled, the list is drained again, so a screen started later, such as
        // the soft update above the home, is also collected.
        while (true) started.add(shadowOf(splash).nextStartedActivity?.component?.className ?: break)
        return started
    }
}
