package com.telnono.fireblade.presentation.home

import com.shell.sitibv.motorist.america.start.idleUntil
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import com.telnono.fireblade.presentation.beaconcarwash.renewal.BeaconCarWashSubscriptionRenewalActivity
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import unnamed.AuthSessionStore
import unnamed.BeaconCarWashSubscriptionRenewalParams
import unnamed.ConfigurationCache
import unnamed.ContactRepository
import unnamed.FilterBottomSheet
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoProfile
import unnamed.SsoTokenStorage
import unnamed.SsoUser
import unnamed.TermsAndPrivacyScreenParams
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen

/**
 * The home tab's loads for a signed-in US user with a car wash subscription, as the app builds it (its Koin, the payments
 * back end on this machine): the subscription's card is looked up, and an expired one raises the subscription's pop-up;
 * the device's location hides the location card, which shows without the permission; without a Fuel Rewards session the
 * link prompt comes when due.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabLoadsTest {
    private var backEnd: HttpServer? = null
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>

    @After
    fun tearDown() {
        // A home left on screen lays out again as the next test sets up, before it has an application.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        ConfigurationCache.dynamicConfiguration = null
        GlobalContext.stopKoin()
    }

    /** The user's active subscription (12.99) charged to card src-9, which expires at [expiry]; [carWash] the configured price renewal. */
    private fun open(expiry: String, located: Boolean = false, carWash: CarWash? = null): HomeActivity {
        backEnd = (0 until 240).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(500) } }.apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests += path
                val body = when {
                    path.endsWith("/user-subscriptions") -> "{\"success\":true,\"response\":[{\"subscriberId\":77,\"subscriberStatus\":\"Active\"," +
                        "\"subscriptionTierId\":5,\"subscriptionTierName\":\"Unlimited\",\"subscriptionTierPrice\":12.99,\"userPaymentSourceId\":\"src-9\"}]}"
                    path.endsWith("/wallet/funding") -> "{\"success\":true,\"response\":{\"fundingSources\":[{\"fundingProviderName\":\"tns_cof\"," +
                        "\"isSupported\":true,\"wallets\":[{\"userPaymentSourceId\":\"src-9\",\"mainDisplayText\":\"Visa\",\"secondaryDisplayText\":\"1234\"," +
                        "\"lastFour\":\"1234\",\"expDate\":\"$expiry\",\"isCardSupported\":true}]}]}}"
                    else -> "{\"success\":false}"
                }.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        DeviceKeyStore.install()
        if (located) {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = application.getSystemService(LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.5; longitude = -74.25; accuracy = 12f; time = System.currentTimeMillis()
            })
        }
        loadKoinModules(module { single<StaticConfigurationContract> { StaticConfigurationUs() } })
        ConfigurationCache.dynamicConfiguration = DynamicConfigurationUs().apply { this.carWash = carWash }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        Thread { koin.get<ContactRepository>().setUser(SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null),
            unnamed.EReceiptSettings(false), unnamed.LoyaltyInfo(null), emptyList(), unnamed.SsoConsents(false, false, false, false, false), null)) }
            .apply { start(); join() }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller.get()
    }

    /** The pop-up [screen] raises, waited for (up to [idleUntil]'s 60 s deadline); null when none came. */
    private fun popUp(screen: HomeActivity): FilterBottomSheet? {
        idleUntil { screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) != null }
        return screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet?
    }

    /**
     * The pop-up [screen] shows after a short settle (up to [tries] rounds of 10 ms), for the checks that none comes: call it only
     * once a positive sign says the work that could raise one has answered; the settle covers the hand-over of that answer to the screen.
     */
    private fun popUpAfterSettle(screen: HomeActivity, tries: Int): FilterBottomSheet? {
        var waited = 0
        while (screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) == null && waited++ < tries) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet?
    }

    private fun button(v: View): View? = if (v is android.widget.Button) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun anExpiredSubscriptionCardRaisesThePopUpWhoseManageButtonOpensTheCarWashBalance() {
        val screen = open("2020-01-01T00:00:00.000Z")
        val prompt = popUp(screen)!!
        assertTrue(texts(prompt.requireView()).toString(), screen.getString(R.string.home_screen_pop_up_card_expired_title) in texts(prompt.requireView()))
        button(prompt.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("BeaconCarWashBalanceFlowActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun aValidSubscriptionCardRaisesNone() {
        // The card's lookup answered (its payment methods read from the back end), seen where the app's Koin makes the repository.
        val looked = java.util.concurrent.atomic.AtomicInteger()
        loadKoinModules(module { single<unnamed.ItemRepository> { val app = unnamed.PaymentRepositoryFactory.INSTANCE.invoke(this, it) as unnamed.ItemRepository
            object : unnamed.ItemRepository by app {
                override fun fetchPaymentMethodsByPolicy(ssoIdToken: String?, s: String?, dataPolicy: com.telnono.fireblade.domain.DataPolicy?) =
                    app.fetchPaymentMethodsByPolicy(ssoIdToken, s, dataPolicy).also { looked.incrementAndGet() } } } })
        val screen = open("2099-01-01T00:00:00.000Z")
        idleUntil { requests.any { it.endsWith("/wallet/funding") } && looked.get() > 0 }
        assertTrue(requests.toString(), requests.any { it.endsWith("/wallet/funding") })
        // The lookup's answer is in; a short settle lets its result (emitted right after) reach the home, which raises no pop-up.
        assertNull(popUpAfterSettle(screen, 50))
    }

    /** Located, the location card and the local offers (none in this version) go; without the permission the card shows. */
    @Test
    fun theLocationCardShowsOnlyWithoutTheDevicesLocation() {
        // The location read, seen where the app's Koin makes it; its answer reaches the tab a moment later.
        val read = java.util.concurrent.atomic.AtomicBoolean()
        loadKoinModules(module { factory<unnamed.DeviceLocationRepository> { val app = unnamed.PFactory.INSTANCE.invoke(this, it) as unnamed.DeviceLocationRepository
            object : unnamed.DeviceLocationRepository by app { override fun getLocalLocation(millis: Int, accuracy: Int?) = app.getLocalLocation(millis, accuracy).also { read.set(true) } } } })
        val located = open("2099-01-01T00:00:00.000Z", located = true)
        val card = located.findViewById<View>(R.id.homepageActivateLocalOffersCard)!!
        idleUntil { read.get() }
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.GONE, located.findViewById<View>(R.id.homepageLocalOffersContainer)!!.visibility)
    }

    @Test
    fun withoutThePermissionTheLocationCardShowsAsksForItAndARefusalForGoodOffersTheSettings() {
        val screen = open("2099-01-01T00:00:00.000Z")
        val local = screen.findViewById<View>(R.id.homepageLocalOffersContainer)!!
        val card = screen.findViewById<View>(R.id.homepageActivateLocalOffersCard)!!
        idleUntil { card.visibility == View.VISIBLE }
        assertEquals(View.GONE, local.visibility)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(screen).lastRequestedPermission!!
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), asked.requestedPermissions.toList())

        // Refused once (the system would explain it next time): the card stays, without a prompt.
        val packages = shadowOf(screen.packageManager)
        asked.requestedPermissions.forEach { packages.setShouldShowRequestPermissionRationale(it, true) }
        refuse(screen, asked.requestCode, asked.requestedPermissions)
        assertEquals(View.VISIBLE, card.visibility)
        assertNull(screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG))
        // Refused for good: the prompt, whose button opens the app's settings page; the card stays.
        asked.requestedPermissions.forEach { packages.setShouldShowRequestPermissionRationale(it, false) }
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        refuse(screen, asked.requestCode, asked.requestedPermissions)
        val prompt = popUp(screen)!!
        button(prompt.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals(View.VISIBLE, card.visibility)
    }

    /** The name changed on the profile edit (the SSO account accepting it) greets the user when the home shows again. */
    @Test
    fun theNameEditedOnTheProfileGreetsTheUserOnTheHome() {
        val screen = open("2099-01-01T00:00:00.000Z")
        val title = screen.findViewById<TextView>(R.id.homepageTitle)!!
        idleUntil { "Dana" in title.text }
        val sent = java.util.concurrent.CopyOnWriteArrayList<String?>()
        GlobalContext.get().get<unnamed.SessionStore>(org.koin.core.qualifier.named("ssoMemoryDataSourceInstance"))
            .saveAuthState(unnamed.SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        loadKoinModules(module { factory<unnamed.SsoApi> { object : unnamed.SsoApi by unnamed.SsoApiStandIn() {
            override fun updateProfile(update: unnamed.UserUpdate, accessToken: String) { sent += update.firstName } } } })
        val edit = Robolectric.buildActivity(com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity::class.java).setup()
        val name = edit.get().findViewById<com.telnono.b2c.designsystem.edittext.ShellIconEditText>(R.id.editProfileNameEditText)!!
        idleUntil { name.text == "Dana" }
        controller.pause().stop()
        name.text = "Ann"
        com.shell.sitibv.motorist.america.start.press(edit.get().findViewById(R.id.editProfilePrimaryButton)!!)
        val content = edit.get().findViewById<ViewGroup>(android.R.id.content)!!
        idleUntil { (0 until content.childCount).any { content.getChildAt(it) is unnamed.ShellSnackbar } }
        assertEquals(listOf("Ann"), sent)
        edit.pause().stop().destroy()

        controller.restart().start().resume()
        idleUntil { "Ann" in title.text }
        assertEquals(screen.getString(R.string.home_screen_title, "Ann"), title.text.toString())
    }

    /** The system's answer to the permission request: each permission refused. */
    private fun refuse(screen: HomeActivity, requestCode: Int, permissions: Array<String>) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, screen, "dispatchRequestPermissionsResult",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, requestCode),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size) { -1 })))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Without a Fuel Rewards session the Fuel Rewards card shows, and the link prompt is due at the home's second show (the first marks it), once; its link the sign-in. */
    @Test
    fun theFuelRewardsLinkPromptShowsAtTheNextShowAndItsLinkOpensTheSignIn() {
        val screen = open("2099-01-01T00:00:00.000Z")
        // The Fuel Rewards answer is in (its signed-out card shows); the prompt's check follows it: a short settle, then none.
        idleUntil { screen.findViewById<View>(R.id.homepageFRSignedOutCard)!!.visibility == View.VISIBLE }
        assertNull(popUpAfterSettle(screen, 100))
        assertEquals(screen.getString(R.string.usa_homepage_fr_signed_out_subtitle),
            screen.findViewById<com.telnono.b2c.designsystem.card.ShellCardModular>(R.id.homepageFRSignedOutCard)!!.takeIf { it.visibility == View.VISIBLE }?.subtitle)
        controller.pause().resume()
        val prompt = popUp(screen)!!
        assertTrue(texts(prompt.requireView()).toString(), screen.getString(R.string.home_link_fr_popup_title) in texts(prompt.requireView()))
        button(prompt.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FuelRewardsLoginActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    /** A new configured renewal date opens the price notice (for result 104) with the subscription's price; its OK marks it shown: not again. */
    @Test
    fun aNewPriceRenewalOpensTheNoticeOnce() {
        val screen = open("2099-01-01T00:00:00.000Z", carWash = CarWash("2099-03-05T00:00:00.000Z", 14.5))
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult!!
        assertEquals(104, started.requestCode)
        assertEquals(BeaconCarWashSubscriptionRenewalParams("12.99"), started.intent.getSerializableExtra("data"))
        // Its terms answer 2, for which the home opens the car wash subscription terms.
        val terms = Robolectric.buildActivity(BeaconCarWashSubscriptionRenewalActivity::class.java, started.intent).setup().get()
        terms.findViewById<ShellFSDialog>(R.id.fullScreenDialog)!!.onFSDialogListener!!.onSecondaryButtonClick()
        idleUntil { terms.isFinishing }
        assertEquals(2, shadowOf(terms).resultCode)
        shadowOf(screen).receiveResult(started.intent, 2, null)
        assertEquals(LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS, (shadowOf(screen).nextStartedActivity.getSerializableExtra("data") as TermsAndPrivacyScreenParams).legalScreen)
        val notice = Robolectric.buildActivity(BeaconCarWashSubscriptionRenewalActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(notice.window.decorView).toString(), texts(notice.window.decorView).any { "March 05, \$12.99, \$14.50" in it })
        notice.findViewById<ShellFSDialog>(R.id.fullScreenDialog)!!.onFSDialogListener!!.onPrimaryButtonClick()
        idleUntil { notice.isFinishing }
        assertTrue(notice.isFinishing)
        controller.pause().stop().destroy()
        val funded = requests.count { it.endsWith("/wallet/funding") }
        // The renewal check's answer, counted once handed on (its callback then queued on the main looper), seen where the app's Koin makes the check.
        val checked = java.util.concurrent.atomic.AtomicInteger()
        loadKoinModules(module { factory<unnamed.RenewalCheckUseCase> { val app = unnamed.RenewalDateUseCaseFactory.INSTANCE.invoke(this, it) as unnamed.RenewalCheckUseCase
            object : unnamed.RenewalCheckUseCase() {
                override fun execute(collector: unnamed.Collector<*>?, continuation: unnamed.Continuation2<*>?): Any? {
                    app.params = params
                    @Suppress("UNCHECKED_CAST")
                    return app.execute(unnamed.Collector<Any?> { value -> (collector as unnamed.Collector<Any?>).invoke(value); checked.incrementAndGet() }, continuation)
                }
            } } })
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { requests.count { it.endsWith("/wallet/funding") } != funded && checked.get() > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(again).nextStartedActivityForResult }.none { it.requestCode == 104 })
    }
}
