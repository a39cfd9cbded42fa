package com.telnono.fireblade.presentation.home

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.AirmilesAuthCoordinator
import unnamed.AirmilesAuthToken
import unnamed.AirmilesTokenRepositoryImpl
import unnamed.AirmilesTokenRepository
import unnamed.AuthSessionStore
import unnamed.BeaconCarWashApi
import unnamed.BooleanData
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SsoApi
import unnamed.SsoApiStandIn
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity
import unnamed.Success
import unnamed.ViewModelUpdater

/**
 * The Canadian home (beacon car wash on, the Air Miles scheme) as the app's Koin builds it for a signed-in user: its
 * view-ready car wash load is the car wash service's session, and its Air Miles check answers the user's link state.
 */
@RunWith(RobolectricTestRunner::class)
class CanadianHomeStartTest {
    private var home: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        // A home left on screen lays out again as the next test sets up, before it has an application.
        home?.pause()?.stop()?.destroy()
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun openSignedIn(carWashToken: String?): HomeActivity {
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationCa() }
            single<DynamicConfigurationContract> { DynamicConfigurationCa() }
            // The SSO account's car wash token (the SSO stand-in declines it unless a test gives one).
            if (carWashToken != null) factory<SsoApi> {
                object : SsoApi by SsoApiStandIn() {
                    override fun fetchCarWashConfig(accessToken: String) = carWashToken
                    override fun checkCarWashConfig(accessToken: String) {}
                }
            } else factory<SsoApi> {
                // The stand-in's decline, counted once given (the sign that the home's car wash load has had its answer).
                val standIn = SsoApiStandIn()
                object : SsoApi by standIn {
                    override fun fetchCarWashConfig(accessToken: String) = try { standIn.fetchCarWashConfig(accessToken) } finally { carWashAsked.incrementAndGet() }
                }
            }
        })
        val session = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return home!!.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The car wash token requests the SSO stand-in declined (no token given). */
    private val carWashAsked = java.util.concurrent.atomic.AtomicInteger()

    private fun carWashUser(): String? = runCatching { GlobalContext.get().get<BeaconCarWashApi>().token }.getOrNull()

    @Test
    fun theCanadianHomeSignsTheUserInToTheCarWashServiceOnViewReady() {
        val home = openSignedIn("car-wash-token")
        assertTrue(home.getPresenter().carWashUseCase is ViewModelUpdater)
        idleUntil { carWashUser() != null }
        assertEquals("car-wash-token", carWashUser())
    }

    @Test
    fun withoutTheSsoAccountsCarWashTokenTheHomeComesUpWithNoCarWashSession() {
        val home = openSignedIn(null)
        // The car wash load asked for the token and was declined; a short settle lets its answer reach the home.
        idleUntil { carWashAsked.get() > 0 }
        repeat(5) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(home.getPresenter().carWashUseCase is ViewModelUpdater)
        assertEquals(null, carWashUser())
    }

    @Test
    fun theAirMilesCheckAnswersWhetherTheUsersAirMilesAccountIsLinked() {
        val check = openSignedIn(null).getPresenter().airMilesUseCase
        assertTrue(check is AirmilesAuthCoordinator)
        fun answer(): Any? { var a: Any? = null; check.execute({ a = it }, null); return a }
        assertEquals(false, ((answer() as Success<*>).data as BooleanData).value)

        (GlobalContext.get().get<AirmilesTokenRepository>() as AirmilesTokenRepositoryImpl)
            .saveToken("user-1", AirmilesAuthToken(3600, "user-1", "am-access", "am-refresh", "Bearer"))
        assertEquals(true, ((answer() as Success<*>).data as BooleanData).value)

        // No SSO user stored: a failure, which the home takes as not linked.
        AuthSessionStore().clearSession()
        assertTrue(answer() !is Success<*>)
    }
}
