package com.telnono.fireblade.presentation.homeev

import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.bindBackEnd
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Collector
import unnamed.FilterBottomSheet
import unnamed.MessageInboxConsentUseCase
import unnamed.UpdateCanadaUserParams
import com.telnono.b2c.designsystem.dialogs.ShellDialog
import unnamed.EvStationRepository
import unnamed.Location2
import unnamed.Success
import com.telnono.fireblade.domain.model.stationsev.EvStation
import unnamed.Continuation2
import unnamed.EvHomeFragment
import unnamed.SmsBannerCheckUseCase
import unnamed.UnitValue
import unnamed.AuthSessionStore
import unnamed.BuildConfigProvider
import unnamed.DeviceInfo
import unnamed.ErrorResult
import unnamed.GetEpsilonProfileParams
import unnamed.PushSyncService
import unnamed.SessionStore
import unnamed.SsoTokenEntity
import org.koin.core.qualifier.named

/** The EV home as its route opens it: the screen and its tab, their presenters built by the app's Koin (the screens' module). */
@RunWith(RobolectricTestRunner::class)
class EvHomeActivityTest {

    private var backEnd: com.sun.net.httpserver.HttpServer? = null

    @After
    fun endProcess() {
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private var prime = false

    private fun tab(): EvHomeFragment {
        // The user's stores are encrypted with the device's key store, which Robolectric lacks.
        DeviceKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            // Not in the start's definitions yet: the market's configuration (here the USA's, with Prime or without).
            single<StaticConfigurationContract> { fake { if (it == "isUSA" || (prime && it.startsWith("isPrime"))) true else null } }
        })
        // The EV home's route (from the EV is-here screen) names the screen.
        val intent = Intent(context, NavigationResolver.getScreen(RouteResolver.goToEVHomeScreenFromEvIsHere()!!.single()).java)
        val activity = Robolectric.buildActivity(EvHomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getPresenter().navigator === activity)
        assertTrue(activity.getPresenter().sessionEvents is SmsBannerCheckUseCase)
        return activity.supportFragmentManager.findFragmentByTag(EvHomeActivity.EV_HOME_TAB) as EvHomeFragment
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper: waited for up to [idleUntil]'s 60 s deadline. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun theTabShowsTheChargingCardWaitingAndHidesTheOffersThatCouldNotLoad() {
        val view = tab().requireView()
        val offers = view.findViewById<View>(R.id.scoopOffersContainer)!!

        assertTrue(view.isShown)
        assertEquals("-", view.findViewById<ShellCardModular>(R.id.chargingCard)!!.title)
        // The scoop's carousel showed its loading title; the offers bank answers nothing here (no server), so it goes.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ev_offers_homepage_loading),
            view.findViewById<TextView>(R.id.scoopOffersTitle)!!.text.toString())
        waitFor { offers.visibility == View.GONE }
        assertEquals(View.GONE, offers.visibility)
    }

    @Test
    fun theScreenAsksForTheSmsTwoFactorCheckAsItStarts() {
        val presenter = (tab().requireActivity() as EvHomeActivity).getPresenter()
        // No SSO back end here: the check fails, which dismisses the prompt.
        waitFor { presenter.smsCheckState != PromptSms2faState.NOT_CHECKED }
        assertEquals(PromptSms2faState.DISMISSED, presenter.smsCheckState)
    }

    @Test
    fun inAPrimeMarketTheSignedInUsersPrimeProfileIsSyncedWithTheDevicesDetails() {
        prime = true
        val asked = java.util.Collections.synchronizedList(mutableListOf<GetEpsilonProfileParams>())
        // The loyalty (Epsilon) back end answers no profile; the sync's request is what it was asked.
        loadKoinModules(module {
            factory<PushSyncService> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushSyncService::class.java)) { _, method, args ->
                if (method.name == "fetchProfile") asked += args[2] as GetEpsilonProfileParams
                ErrorResult<Any>(IllegalStateException("no profile"))
            } as PushSyncService }
        })
        DeviceKeyStore.install()
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        tab()
        waitFor { asked.any { it.androidOsVersion != null } }
        val device = GlobalContext.get().get<BuildConfigProvider>().buildType.data as DeviceInfo
        val sync = asked.single { it.androidOsVersion != null }
        assertEquals(device.model to device.version, sync.androidModel to sync.androidOsVersion)
        AuthSessionStore().clearSession()
    }

    /** The nearest station is searched around the device: without the location permission the tab offers it; skip hides the card, allow asks the system. */
    @Test
    fun withoutTheLocationPermissionTheNearestStationsPlaceOffersItAndSkipHidesIt() {
        val tab = tab()
        val binding = tab.binding
        waitFor { binding.permissionsCard.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.nearestStationContainer.visibility)
        assertEquals(View.GONE, binding.nearestStationCard.visibility)

        binding.permissionsCardStickyButtons.stickyButtonsListener!!.onPrimaryButtonClick()
        val asked = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked?.action)

        binding.permissionsCardStickyButtons.stickyButtonsListener!!.onSecondaryButtonClick()
        assertEquals(View.GONE, binding.nearestStationContainer.visibility)
        assertTrue(tab.viewModel.permissionRequested)
    }

    /** The card's allow refused for good (no rationale due): the EV location popup, whose settings button opens the app's settings. */
    @Test
    fun locationRefusedForGoodFromThePermissionCardShowsTheEvPopupWhoseSettingsOpenTheAppSettings() {
        val tab = tab()
        waitFor { tab.binding.permissionsCard.visibility == View.VISIBLE }
        tab.binding.permissionsCardStickyButtons.stickyButtonsListener!!.onPrimaryButtonClick()
        val screen = tab.requireActivity()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity?.action)
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        shadowOf(Looper.getMainLooper()).idle()
        val popup = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        val title = ArrayList<View>().apply { popup.requireView().findViewsWithText(this, screen.getString(R.string.ev_location_permission_popup_title), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(title.isNotEmpty())
        (popup.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0)).performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(screen).nextStartedActivity?.action)
    }

    /** With the permission and a fix, the nearest station is searched around the device; its card opens the station's details. */
    @Test
    fun aLocatedDeviceShowsTheNearestStationWhoseCardOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 40.7; longitude = -74.0; time = 1 })
        val around = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        val station = EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.7, -74.0,
            null, emptyList(), 0f, null, "Blink", "BLK", null)
        // The EV back end's search answers the station; the rest is the app's repository.
        val stations = GlobalContext.get().get<EvStationRepository>()
        loadKoinModules(module {
            single<EvStationRepository> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
                if (method.name == "searchEvStations") { around += args[0]; Success(listOf(station), null) } else method.invoke(stations, *(args ?: arrayOf()))
            } as EvStationRepository }
        })
        val tab = tab()
        waitFor { around.isNotEmpty() && tab.binding.nearestStationContainer.visibility == View.VISIBLE }
        assertEquals(40.7, (around.last() as Location2).latitude, 0.0)
        assertEquals(View.VISIBLE, tab.binding.nearestStationCard.visibility)

        tab.binding.nearestStationCard.performClick()
        val details = NavigationResolver.getScreen(RouteResolver.goToEvStationLocatorDetailFromEvHomeScreen()!!.single()).java.name
        assertEquals(details, shadowOf(tab.requireActivity()).nextStartedActivity?.component?.className)

    }

    private val defaultCard = unnamed.USPaymentMethodViewModel(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.CARD_ON_FILE, "Visa 4242",
        null, "4242", null, "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)

    /**
     * The EV home on a located device (a default card) whose nearest search finds [found], once the charge sheet has
     * its station update.
     */
    private fun locatedHome(found: List<EvStation>): EvHomeActivity {
        DeviceKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 40.7; longitude = -74.0; time = 1 })
        val stations = GlobalContext.get().get<EvStationRepository>()
        loadKoinModules(module {
            single<EvStationRepository> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
                if (method.name == "searchEvStations") Success(found, null) else method.invoke(stations, *(args ?: arrayOf()))
            } as EvStationRepository }
            factory<unnamed.PaymentMethodCollector> { unnamed.PaymentMethodCollector { _, _, loaded -> loaded.invoke(defaultCard) } }
            // The market's dynamic configuration (the home's soft update check reads its general settings).
            single<com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract> {
                fake { if (it == "getGeneralSettings") com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings() else null } }
        })
        val screen = tab().requireActivity() as EvHomeActivity
        waitFor { screen.getPresenter().sessionState != null }
        return screen
    }

    /**
     * A located device with no EV station near: the nearest station's place goes, and the Charge button's sheet (a default
     * card) says no station is near; its button opens the EV station locator.
     */
    @Test
    fun withNoStationNearTheChargeButtonsSheetOpensTheEvStationLocator() {
        val screen = locatedHome(emptyList())
        assertEquals(View.GONE, (screen.supportFragmentManager.findFragmentByTag(EvHomeActivity.EV_HOME_TAB) as EvHomeFragment).binding.nearestStationContainer.visibility)

        screen.binding.bottomBar.fabClickListener!!.invoke()
        waitFor { screen.getPresenter().lastState?.type != com.telnono.fireblade.presentation.homeev.PaymentSheetType.LOADING }
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.NO_NEAREST_STATION, screen.getPresenter().lastState!!.type)
        screen.findViewById<android.view.ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        assertEquals(com.telnono.fireblade.presentation.stationlocatorev.EvStationLocatorActivity::class.java.name,
            shadowOf(screen).nextStartedActivity!!.component!!.className)
    }

    /**
     * A located device with an EV station near and no running charge: the Charge button's sheet (a default card) shows
     * the station; its button opens the station's details.
     */
    @Test
    fun withAStationNearTheChargeButtonsSheetShowsItAndOpensItsDetails() {
        val screen = locatedHome(listOf(EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.7, -74.0,
            null, emptyList(), 0f, null, "Blink", "BLK", null)))

        screen.binding.bottomBar.fabClickListener!!.invoke()
        waitFor { screen.getPresenter().lastState?.type != com.telnono.fireblade.presentation.homeev.PaymentSheetType.LOADING }
        val shown = screen.getPresenter().lastState!!
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.NEAREST_STATION, shown.type)
        assertEquals(listOf("Visa 4242", "Main St", "1 Main St"), shown.sheetViewModel.bodyListElements!!.take(3).map { it.itemTitle })
        screen.findViewById<android.view.ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        val details = NavigationResolver.getScreen(RouteResolver.goToEvStationLocatorDetailFromEvHomeScreen()!!.single()).java.name
        assertEquals(details, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** In a Prime market, a signed-in user whose loyalty profile answers has Prime: the inbox icon shows and opens the inbox. */
    @Test
    fun inAPrimeMarketASignedInPrimeUsersInboxIconOpensTheInbox() {
        prime = true
        loadKoinModules(module {
            factory<PushSyncService> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushSyncService::class.java)) { _, method, _ ->
                if (method.name == "fetchProfile") Success(Any(), null) else null
            } as PushSyncService }
        })
        DeviceKeyStore.install()
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        val tab = tab()
        waitFor { tab.binding.shellInboxIcon.visibility == View.VISIBLE }
        AuthSessionStore().clearSession()
        tab.binding.shellInboxIcon.performClick()
        val inbox = NavigationResolver.getScreen("InboxScreen").java.name
        assertEquals(inbox, shadowOf(tab.requireActivity()).nextStartedActivityForResult?.intent?.component?.className)
    }

    /** The EV switch turned off asks for the EV newsletter consent in a sheet; its accept sends yes, its decline no; either goes on to the fuel home. */
    @Test
    fun theEvSwitchTurnedOffAsksForTheNewsletterConsentSendsTheAnswerAndOpensTheFuelHome() {
        val sent = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        loadKoinModules(module {
            factory<MessageInboxConsentUseCase> { object : MessageInboxConsentUseCase() {
                override fun execute(c: Collector<*>?, k: Continuation2<*>?): Any { sent += params; return UnitValue.INSTANCE }
            } }
        })
        val tab = tab()
        val activity = tab.requireActivity()
        for (accept in listOf(true, false)) {
            tab.binding.evSwitch.animationFinishedListener!!(false)
            activity.supportFragmentManager.executePendingTransactions()
            val sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
            val listener = (sheet.requireView() as ShellDialog).shellDialogListener!!
            if (accept) listener.showError() else listener.close()
            waitFor { sent.size == (if (accept) 1 else 2) }
            assertEquals(NavigationResolver.getScreen("HomeActivity").java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        assertEquals(listOf(UpdateCanadaUserParams(evNewsletterConsent = true), UpdateCanadaUserParams(evNewsletterConsent = false)), sent.toList())
    }

    /** A signed-in user whose running session the EV back end on this machine answers (the location's EVSE E-1, a 50 kW CCS). */
    private fun servedSession(located: Boolean = true) {
        val status = """"commands":{"latest_status":{"auth_id":"a-1","command_status":"START_CHARGER_ACCEPTED","command_status_key":"","message":"ok"}}"""
        val session = """{"auth_id":"a-1","session":{"cpo_id":"c1","id":"sess-1","kwh":2.0,"start_datetime":"2026-12-16T00:00:00","total_cost":1.5,""" +
            (if (located) """"location":{"id":"s1","name":"North Station","address":"1 Main Street","country":"USA","evses":[{"evse_id":"US*BLK*E1",""" +
            """"physical_reference":"E-1","connectors":[{"standard":"IEC_62196_T1_COMBO","voltage":400,"amperage":125}]}]},""" else "") +
            """"last_updated":"2026-12-16T00:10:00"},$status}"""
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                val query = String(exchange.requestBody.readAllBytes())
                val body = when {
                    exchange.requestURI.path.startsWith("/token") -> """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                    query.contains("getActiveChargingTransactions ") -> """{"data":{"getActiveChargingTransactions":[$session]}}"""
                    query.contains("stopSession") -> { stopped = true; """{"data":{"stopSession":{"auth_id":"a-1","command_status":"STOP_CHARGER_ACCEPTED","command_status_key":"","message":"ok"}}}""" }
                    query.contains("getActiveChargingTransactionByAuthId") -> """{"data":{"getActiveChargingTransactionByAuthId":${if (stopped) """{"auth_id":"a-1","session":null,$status}""" else session}}}"""
                    else -> "{}"
                }.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        loadKoinModules(module {
            // The app's repository, afresh: a test that replaced it leaves the app's single holding its old instance,
            // whose station updates an earlier screen still collects.
            single<EvStationRepository> { unnamed.EvStationRepositoryImpl(get(), get()) }
            single<com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract> { fake() }
            single<unnamed.ContactRepository> { fake { when (it) {
                "getUser" -> Success(unnamed.SsoUser("user-1", unnamed.SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null),
                    null, null, null, null, null), com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
                "getSsoToken" -> Success(unnamed.SsoToken(Long.MAX_VALUE, "sso-access", "sso-refresh"), com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
                else -> null } } }
        })
    }

    @Volatile private var stopped = false

    /** A running session answered without its location: the card says so and opens the charging step, whose stop ends it. */
    @Test
    fun aRunningSessionWithoutItsStationOpensTheChargingStepWhoseStopEndsIt() {
        servedSession(located = false)
        val tab = tab()
        val card = tab.binding.chargingCard
        val unknown = tab.getString(R.string.ev_station_location_station_null_name)
        waitFor { card.title == unknown }
        assertEquals(unknown, card.title)

        card.performClick()
        val flow = Robolectric.buildActivity(com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity::class.java,
            shadowOf(tab.requireActivity()).nextStartedActivity!!).setup().get()
        val charging = flow.supportFragmentManager.fragments.filterIsInstance<unnamed.EvRechargeChargingFragment>().single()
        charging.binding.evChargingStopButton.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val question = flow.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        question.dialog!!.window!!.decorView.findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        waitFor { flow.supportFragmentManager.fragments.any { it is unnamed.RechargeSessionEndedFragment } }
        assertTrue(stopped)
        assertTrue(flow.supportFragmentManager.fragments.any { it is unnamed.RechargeSessionEndedFragment })
    }

    /** The charging step opened with [started]: its connector cell shows the session's plug, power and EVSE. */
    private fun assertChargingOnTheSessionsConnector(started: Intent) {
        val flow = Robolectric.buildActivity(com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity::class.java, started).setup().get()
        val charging = flow.supportFragmentManager.fragments.filterIsInstance<unnamed.EvRechargeChargingFragment>().single()
        val cell = charging.binding.evChargingConnectorCell
        waitFor { cell.titleText.isNotEmpty() }
        assertEquals(flow.getString(R.string.ev_recharge_while_station_id) + " E-1", cell.subtitleText)
        assertTrue(cell.titleText, cell.titleText.endsWith(" • 50 " + flow.getString(R.string.ev_station_locator_details_kw)))
        flow.finish()
    }

    /**
     * A signed-in user's running session: the charging card names its station, and opens the charging step on the
     * session's station and its connector (the location's EVSE).
     */
    @Test
    fun aRunningSessionsCardOpensTheChargingStepOnItsStationAndConnector() {
        servedSession()
        val tab = tab()
        val card = tab.binding.chargingCard
        waitFor { card.title == "North Station" }
        assertEquals("North Station", card.title)

        card.performClick()
        assertChargingOnTheSessionsConnector(shadowOf(tab.requireActivity()).nextStartedActivity!!)
    }

    /** The bar's Charge button shows the payment sheet; with a running session (and a default card) its button checks the charge. */
    @Test
    fun theChargeButtonsSheetOfARunningSessionOpensItsChargingStep() {
        servedSession()
        val card = unnamed.USPaymentMethodViewModel(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.CARD_ON_FILE, "Visa 4242",
            null, "4242", null, "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)
        loadKoinModules(module {
            factory<unnamed.PaymentMethodCollector> { unnamed.PaymentMethodCollector { _, _, loaded -> loaded.invoke(card) } }
        })
        val screen = tab().requireActivity() as EvHomeActivity
        waitFor { screen.getPresenter().sessionState is unnamed.StationUpdate.ActiveSession }
        screen.binding.bottomBar.fabClickListener!!.invoke()
        val sheet = screen.findViewById<View>(R.id.homePaymentSheet)!!
        assertEquals(View.VISIBLE, sheet.visibility)
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.ACTIVE_SESSION, screen.getPresenter().lastState!!.type)

        sheet.findViewById<android.view.ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        assertChargingOnTheSessionsConnector(shadowOf(screen).nextStartedActivity!!)
    }

    /** Without a stored payment method the Charge button's sheet offers to add one: its button opens the EV payment method flow. */
    @Test
    fun withoutAPaymentMethodTheChargeButtonsSheetAddsOne() {
        servedSession()
        loadKoinModules(module {
            factory<unnamed.PaymentMethodCollector> { unnamed.PaymentMethodCollector { _, _, loaded -> loaded.invoke(null) } }
        })
        val screen = tab().requireActivity() as EvHomeActivity
        screen.binding.bottomBar.fabClickListener!!.invoke()
        // The sheet loads until the station update (here the running session) comes.
        waitFor { screen.getPresenter().lastState?.type != com.telnono.fireblade.presentation.homeev.PaymentSheetType.LOADING }
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.NO_PAYMENT_METHOD, screen.getPresenter().lastState!!.type)

        screen.findViewById<android.view.ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult!!
        assertEquals(102, asked.requestCode)
        assertEquals("USPaymentsMainActivity", asked.intent.component!!.className.substringAfterLast('.'))
    }

    /** A stored method that is not the default: the sheet's main button makes it the default, and the sheet is built again with it. */
    @Test
    fun aNonDefaultMethodsSheetMakesItTheDefaultAndShowsTheSession() {
        servedSession()
        fun card(default: Boolean) = unnamed.USPaymentMethodViewModel(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.CARD_ON_FILE,
            "Visa 4242", null, "4242", null, "source-1", null, 0, default, false, false, false, false, null, false, null, null, null, null, null, null)
        val made = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        loadKoinModules(module {
            factory<unnamed.PaymentMethodCollector> { unnamed.PaymentMethodCollector { _, _, loaded -> loaded.invoke(card(made.isNotEmpty())) } }
            factory<unnamed.ResourceFetcher> { object : unnamed.ResourceFetcher() {
                override fun execute(c: Collector<*>?, k: Continuation2<*>?): Any { made += params; unnamed.UseCase.emit(c, Success(Any(), null)); return UnitValue.INSTANCE }
            } }
        })
        val screen = tab().requireActivity() as EvHomeActivity
        screen.binding.bottomBar.fabClickListener!!.invoke()
        waitFor { screen.getPresenter().lastState?.type == com.telnono.fireblade.presentation.homeev.PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD }
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD, screen.getPresenter().lastState!!.type)

        screen.findViewById<android.view.ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        waitFor { screen.getPresenter().lastState?.type == com.telnono.fireblade.presentation.homeev.PaymentSheetType.ACTIVE_SESSION }
        assertEquals("tns_cof", (made.single() as unnamed.SetDefaultPaymentParams).paymentSourceId)
        assertEquals(com.telnono.fireblade.presentation.homeev.PaymentSheetType.ACTIVE_SESSION, screen.getPresenter().lastState!!.type)
    }

    /** The EV welcome as its route opens it with a payment method: back keeps it, the fuel card opens the home with the method, the EV card the EV home. */
    @Test
    fun theEvWelcomesFuelCardOpensTheHomeWithItsMethodAndItsEvCardTheEvHome() {
        val card = unnamed.USPaymentMethodViewModel(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.CARD_ON_FILE,
            "Visa 4242", null, "4242", null, "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)
        loadKoinModules(module { single<StaticConfigurationContract> { fake { if (it == "isUSA") true else null } } })
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToEvIsHereScreen()!!.single()).java)
            .putExtra("data", unnamed.EvIsHereParams(com.telnono.fireblade.presentation.splashev.EvIsHereFlow.ACTIVE_SESSION, true, card))
        val welcome = Robolectric.buildActivity(com.telnono.fireblade.presentation.splashev.EvIsHereActivity::class.java, intent).setup().get()
        welcome.onBackPressedDispatcher.onBackPressed()
        assertTrue(!welcome.isFinishing)

        welcome.findViewById<ShellCardModular>(R.id.fuelDriverButton)!!.performClick()
        val home = shadowOf(welcome).nextStartedActivity
        assertEquals(NavigationResolver.getScreen("HomeActivity").java.name, home.component!!.className)
        assertEquals(card, (home.getSerializableExtra("data") as unnamed.HomeExtras).paymentMethod)
        welcome.findViewById<ShellCardModular>(R.id.evDriverButton)!!.performClick()
        assertEquals(EvHomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
