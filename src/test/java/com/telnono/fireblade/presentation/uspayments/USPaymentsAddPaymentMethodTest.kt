/*
 * Checks the add payment method list of USPaymentsMainActivity against an HttpServer on localhost
 * port 8080 that answers each request by its path's ending and records every request line. Setup
 * loads the US configuration into the running Koin, binds the server, sets the country and saves
 * an ID token; teardown stops the server, clears the session and stops Koin, so each test starts
 * fresh. addList builds the host, waits for the list to fill, and tapRow clicks a method's row.
 * The mutable funding and offers fields shape the server's answers, so a test that changes them
 * must do so before the request it means to affect.
 */
package com.telnono.fireblade.presentation.uspayments

import com.shell.sitibv.motorist.america.start.idleUntil
import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AddPaymentMethodAdapter
import unnamed.AttachPaymentWebViewFragment
import unnamed.AuthSessionStore
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenStorage
import unnamed.UsPaymentsAddBrandedCardFragment
import unnamed.UsPaymentsAddPaymentMethodFragment
import unnamed.USPaymentsAttachBimPaymentWebViewFragment

/**
 * The add payment method list of the US payments host (the app's Koin, a signed-in US user, the payments back end served
 * on this machine): opened from the confirmation when the user has no method, it lists the methods the back end lets the
 * user attach; a row opens the method's attach step.
 */
@RunWith(RobolectricTestRunner::class)
class USPaymentsAddPaymentMethodTest {
    /**
     * The handler runs on the server's own thread while the test thread reads the list, so a
     * copy-on-write list lets both happen without locking. Each entry is the method, the path and,
     * if present, "?query", e.g. "GET /v5/wallet/funding".
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Stays null until a bind succeeds; tearDown's safe call covers a setup that never bound.
     */
    private var server: HttpServer? = null

    /** The user's funding accounts: none attached yet (no wallets), Google Pay among them. */
    private var funding: String? = listOf("tns_cof", "bim", "paypal", "google_pay", "citi").joinToString(",", "[", "]") {
        "{\"fundingProviderName\":\"$it\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":[]}"
    }

    /** The offers bank's answer (none: an empty answer, which loads no offer). */
    private var offers: String? = null

    /**
     * The order matters: the Koin lookups of SettingsStore and SsoTokenStorage need the app's Koin
     * context already running, and the server must be serving before any test builds the host that
     * calls it.
     */
    @Before
    fun signedInUsUser() {
        DeviceKeyStore.install()
        // Binds the static and dynamic configuration contracts to their US classes in the running
        // Koin context, so code resolving them gets the US variants.
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationUs() }
            single<DynamicConfigurationContract> { DynamicConfigurationUs() }
        })
        // Port 8080 may still be held by an earlier server, so binding is retried up to 600 times,
        // 500 ms apart, about 300 seconds in all. runCatching turns a failed bind into null; if no
        // try succeeds, server stays null and the server!! below throws.
        for (i in 0 until 600) {
            server = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (server != null) break
            Thread.sleep(500)
        }
        // The "/" context matches every path, so this one handler answers all of the app's calls
        // to this host.
        server!!.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI.path + (exchange.requestURI.query?.let { "?$it" } ?: "")
            val path = exchange.requestURI.path
            // The first matching branch wins, so the funding == null check must come before the
            // plain funding branch. An unmatched path, or filterOffers while offers is null, gets
            // an empty successful response. "wallet/paypal/clienttoken" also ends with
            // "clienttoken".
            val body = when {
                path.endsWith("wallet/funding") && funding == null -> "{\"success\":false,\"error\":{\"key\":\"unknown_error\"}}"
                path.endsWith("wallet/funding") -> "{\"success\":true,\"response\":{\"fundingSources\":$funding}}"
                path.endsWith("clienttoken") -> "{\"success\":true,\"response\":{\"token\":\"client-1\"}}"
                path.endsWith("filterOffers") && offers != null -> offers!!
                else -> "{\"success\":true,\"response\":{}}"
            }.toByteArray()
            // The status is always 200, even for the failure body, so a refusal is carried only by
            // "success":false in the JSON. The length is the byte count, which must match what is
            // written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            // Closing ends the exchange; without it the client would keep waiting for more of the
            // body.
            exchange.close()
        }
        server!!.start()
        // commit() writes the US country at once, before any host screen reads it.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The expiry is in epoch seconds, 3600 past now, e.g. 1700000000 + 3600 = 1700003600, so
        // the token stays unexpired for the whole test.
        GlobalContext.get().get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
    }

    @After
    fun tearDown() {
        // A delay of 0 frees port 8080 at once, so the next test's bind loop usually succeeds on
        // its first try.
        server?.stop(0)
        // The signed-in session outlives the test's Koin: no later test is signed in.
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /**
     * Waits for a fragment with this tag, then looks it up again; the wait's outcome is ignored,
     * so the result is null if it never appeared, and the callers' casts then fail.
     */
    private fun step(host: USPaymentsMainActivity, tag: String): Fragment? {
        idleUntil { host.supportFragmentManager.findFragmentByTag(tag) != null }
        return host.supportFragmentManager.findFragmentByTag(tag)
    }

    /** The home's outdoor flow on its confirmation with no method: it asks for one to be added. */
    private fun addList(): Pair<USPaymentsMainActivity, AddPaymentMethodAdapter> {
        // The intent's component is the one screen NavigationResolver gives for the home's
        // payments route; single() throws unless exactly one is returned. setup() runs the host
        // through create, start and resume.
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).setup().get()
        // The presenter's receipt flag is set only after the tutorial step exists, and before the
        // wait for the list.
        step(host, "USPaymentsTutorial")
        host.getPresenter().setReceiptRequired(false)
        val list = step(host, "USPaymentsAddPaymentMethodFragment") as UsPaymentsAddPaymentMethodFragment
        val adapter = list.binding.usPaymentsAddPaymentMethodRecyclerView.adapter as AddPaymentMethodAdapter
        // The adapter fills from the funding answer; returning earlier would hand tests an empty
        // method list.
        idleUntil { adapter.paymentMethods.isNotEmpty() }
        return host to adapter
    }

    /**
     * Clicks the row of the given method kind in the add payment method list, then lets the main
     * looper run what the click posted.
     */
    private fun tapRow(host: USPaymentsMainActivity, adapter: AddPaymentMethodAdapter, kind: USPaymentMethodEnum) {
        val list = (host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment") as UsPaymentsAddPaymentMethodFragment)
            .binding.usPaymentsAddPaymentMethodRecyclerView
        // Nothing in the test lays views out on its own, so the list is measured and laid out 1080
        // by 5000 to give every row a view holder before one is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val row = adapter.paymentMethods.indexOfFirst { it.paymentMethodViewModel.paymentMethodEnum == kind }
        // Adapter positions run two ahead of paymentMethods' indices, e.g. a method at index 0 is
        // clicked at position 2.
        list.findViewHolderForAdapterPosition(row + 2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListOffersTheAttachableMethodsAndACardRowOpensItsAttachPage() {
        val (host, adapter) = addList()
        // Each test begins with the list loaded from the funding call, so this proves the list
        // came from the server.
        assertTrue(requests.toString(), requests.any { it.endsWith("v5/wallet/funding") })
        // Google Pay is never attached; the others are offered, in the back end's order (a Citi account is both cards).
        assertEquals(listOf(USPaymentMethodEnum.CARD_ON_FILE, USPaymentMethodEnum.BIM, USPaymentMethodEnum.PAYPAL,
            USPaymentMethodEnum.CITI_APPLY_AND_BUY, USPaymentMethodEnum.SHELL_BRANDED),
            adapter.paymentMethods.map { it.paymentMethodViewModel.paymentMethodEnum })
        // The presenter's options and the adapter's rows hold the same kinds in the same order.
        assertEquals(adapter.paymentMethods.map { it.paymentMethodViewModel.paymentMethodEnum }, host.getPresenter().paymentOptions.map { it.paymentMethodEnum })

        // The card on file needs the location: granted, its attach page opens with the card on file's address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted before the tap, so the row goes straight to its attach page.
        tapRow(host, adapter, USPaymentMethodEnum.CARD_ON_FILE)
        val page = step(host, "USPaymentsAttachPaymentWebViewFragment") as AttachPaymentWebViewFragment
        val request = page.args!!.attachPaymentMethodWidgetData
        assertEquals(USPaymentMethodEnum.CARD_ON_FILE, request.paymentMethod.paymentMethodEnum)
        // The endpoint's full text is the assertion message, shown if the check fails.
        assertTrue(request.endPointUrl, request.endPointUrl.startsWith("https://"))
        assertEquals(host.packageName, request.packageName)
    }

    /** The market's promo cards (the offers bank's US promo cards category) show in the list's carousel; a tapped one opens its details. */
    @Test
    fun thePromoCardsShowInTheCarouselAndATappedOneOpensItsDetails() {
        // One offer whose validity window covers the present; set before addList, since the
        // filterOffers call happens while the list loads.
        offers = """{"page":1,"pages":1,"total":1,"results":[{"offerId":7,"tileNumber":7,"title":"Wash deal","summary":"s","description":"d",
            "img":"i","showValidUntil":false,"validFromUTC":"2020-01-01T00:00:00Z","validUntilUTC":"2099-01-01T00:00:00Z","tags":["Fuel"],"points":0}]}"""
        val (host, adapter) = addList()
        idleUntil { adapter.promoCards.isNotEmpty() }
        // The request line keeps its query, so the category parameter can be checked in the
        // recorded text.
        assertTrue(requests.toString(), requests.any { it.contains("/filterOffers?") && "categoryId=34" in it })
        assertEquals(listOf("Wash deal"), adapter.promoCards.map { it.mainContentTitle })

        val list = (host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment") as UsPaymentsAddPaymentMethodFragment)
            .binding.usPaymentsAddPaymentMethodRecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // With promo cards present, adapter position 2 holds the carousel, itself a RecyclerView,
        // which needs its own layout before its first card has a view holder.
        val carousel = list.findViewHolderForAdapterPosition(2)!!.itemView as androidx.recyclerview.widget.RecyclerView
        carousel.measure(0, 0)
        carousel.layout(0, 0, 1080, 600)
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(host).nextStartedActivity
        // Compares only the part after the last dot, so the class's package does not matter.
        assertEquals("OfferDetailsActivity", details.component!!.shortClassName.substringAfterLast('.'))
        val params = details.getSerializableExtra("data") as unnamed.OfferDetailsParams
        assertEquals("Wash deal", params.offer.title)
        assertEquals(com.telnono.fireblade.domain.model.loyalty.OfferType.PROMO_CARD, params.offerType)
    }

    @Test
    fun aBimRowOpensTheBimAccountPageOnceTheLocationMayBeUsed() {
        val (host, adapter) = addList()
        tapRow(host, adapter, USPaymentMethodEnum.BIM)
        // Asked for the location first: nothing opens until it is granted.
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("USPaymentsAttachBimPaymentWebViewFragment"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric does not deliver a permission result on its own, so the host's callback is
        // called directly; a result of 0 is PackageManager.PERMISSION_GRANTED.
        host.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        assertTrue(step(host, "USPaymentsAttachBimPaymentWebViewFragment") is USPaymentsAttachBimPaymentWebViewFragment)
    }

    /** The location refused for a BIM row: the payment methods' location dialog, whose settings button opens the app's settings. */
    @Test
    fun aBimRowWithTheLocationRefusedShowsTheLocationDialogWhoseSettingsOpenTheAppSettings() {
        val (host, adapter) = addList()
        tapRow(host, adapter, USPaymentMethodEnum.BIM)
        // Both results are -1, PackageManager.PERMISSION_DENIED.
        host.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(-1, -1))
        // Lets the dialog's fragment transaction run before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag(unnamed.FilterBottomSheet.TAG) as unnamed.FilterBottomSheet
        // Collects every view in the dialog whose text matches the location dialog's title string.
        val title = ArrayList<View>().apply { dialog.requireView().findViewsWithText(this, host.getString(com.shell.sitibv.motorist.america.R.string.payment_methods_location_dialog_title), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(title.isNotEmpty())
        // Cleared first so the next started activity read below is the one from the settings
        // button.
        shadowOf(host).clearNextStartedActivities()
        dialog.requireView().findViewById<android.view.ViewGroup>(com.shell.sitibv.motorist.america.R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        // This action is Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(host).nextStartedActivity?.action)
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("USPaymentsAttachBimPaymentWebViewFragment"))
    }

    @Test
    fun aBrandedCardRowOpensTheCardForm() {
        val (host, adapter) = addList()
        tapRow(host, adapter, USPaymentMethodEnum.SHELL_BRANDED)
        assertTrue(step(host, "USPaymentsAddShellBrandedFragment") is UsPaymentsAddBrandedCardFragment)
    }

    /** Neither attaches through a page: an eGift card opens the add eGift card screen, Samsung Pay the device's Samsung Pay app. */
    @Test
    fun anEGiftRowOpensTheAddEGiftCardScreenAndASamsungPayRowItsApp() {
        // Replaces the funding answer before addList runs, so these two names are the list's only
        // rows, which the taps below expect as E_GIFT and SAMSUNG.
        funding = listOf("prepaid_closed_loop", "samsung_pay").joinToString(",", "[", "]") {
            "{\"fundingProviderName\":\"$it\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":[]}"
        }
        val (host, adapter) = addList()
        tapRow(host, adapter, USPaymentMethodEnum.E_GIFT)
        val started = shadowOf(host).nextStartedActivityForResult
        // The request code the host uses for this screen, checked as given.
        assertEquals(8881, started.requestCode)
        assertEquals("AddEGiftCardActivity", started.intent.component!!.shortClassName.substringAfterLast('.'))

        // Registers a launcher activity for that package, so the package manager can resolve a
        // launch of it.
        val samsungPay = ComponentName("com.samsung.android.spay", "com.samsung.android.spay.Main")
        shadowOf(host.packageManager).addActivityIfNotPresent(samsungPay)
        shadowOf(host.packageManager).addIntentFilterForActivity(samsungPay,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        tapRow(host, adapter, USPaymentMethodEnum.SAMSUNG)
        assertEquals("com.samsung.android.spay", shadowOf(host).nextStartedActivity.component!!.packageName)
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("USPaymentsAttachPaymentWebViewFragment"))
    }

    @Test
    fun aPayPalRowFetchesItsTokenAndTheDeclinedCheckLeavesTheList() {
        val (host, adapter) = addList()
        tapRow(host, adapter, USPaymentMethodEnum.PAYPAL)
        val list = host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment") as UsPaymentsAddPaymentMethodFragment
        // The server answers the token path with "client-1"; idleUntil's result is asserted so a
        // request that never came fails here.
        assertTrue(requests.toString(), idleUntil { requests.any { it.endsWith("wallet/paypal/clienttoken") } })
        // The host's PayPal check (its stand-in) declines: the flow leaves the list for its error step.
        assertTrue(idleUntil { !list.isResumed })
    }

    /** The attach page's success address: the added card is looked up, is the flow's, and the confirmation shows again. */
    @Test
    fun anAttachedCardIsTheFlowsAndTheConfirmationShowsAgain() {
        val (host, adapter) = addList()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tapRow(host, adapter, USPaymentMethodEnum.CARD_ON_FILE)
        val page = step(host, "USPaymentsAttachPaymentWebViewFragment") as AttachPaymentWebViewFragment
        val web = page.binding.usPaymentsAttachPaymentWebView
        // Swapped after the page opened, so the card lookup that the success address triggers
        // finds wallet "src-1".
        funding = "[{\"fundingProviderName\":\"tns_cof\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":" +
            "[{\"userPaymentSourceId\":\"src-1\",\"isCardSupported\":true,\"mainDisplayText\":\"Visa\",\"secondaryDisplayText\":\"1234\"}]}]"
        // Drives the page's WebViewClient directly with the success URL plus the source id; true
        // means the client handled the address instead of loading it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, page.args!!.attachPaymentMethodWidgetData.successUrl + "?userPaymentSourceId=src-1"))
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true }
        assertEquals("src-1", host.getPresenter().currentCard!!.userPaymentSourceId)
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment"))
    }

    @Test
    fun backOnTheListClosesTheFlowAsItsTopBarDoes() {
        val (host, _) = addList()
        // The host finishes from the list rather than stepping back inside the flow.
        host.onBackPressed()
        assertTrue(host.isFinishing)
    }

    @Test
    fun aRefusedLoadShowsNoMethodAndLeavesTheFlowWithoutOptions() {
        // With funding null, the funding call answers "success":false.
        funding = null
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).setup().get()
        step(host, "USPaymentsTutorial")
        host.getPresenter().setReceiptRequired(false)
        val list = step(host, "USPaymentsAddPaymentMethodFragment") as UsPaymentsAddPaymentMethodFragment
        val adapter = list.binding.usPaymentsAddPaymentMethodRecyclerView.adapter as AddPaymentMethodAdapter
        // Waits until the funding call was made and the adapter is no longer loading; the negated
        // OR is both together.
        idleUntil { !(requests.none { it.endsWith("v5/wallet/funding") } || adapter.isLoading) }
        // Runs what the refused answer posted before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requests.toString(), requests.any { it.endsWith("v5/wallet/funding") })
        assertTrue(!adapter.isLoading && adapter.paymentMethods.isEmpty())
        // Nothing is kept: the list loads again when it next opens.
        assertEquals(null, host.getPresenter().paymentOptions)
    }

    /**
     * Paying with Samsung Pay at the confirmation opens its step for the amount; its client (the stand-in SDK) declines:
     * the step ends cancelled and the flow stays on the confirmation.
     */
    @Test
    fun aSamsungPayPaymentOpensItsStepWhichTheDeviceDeclines() {
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).setup().get()
        step(host, "USPaymentsTutorial")
        // Places a SAMSUNG method on the presenter without the list, so the flow can reach the
        // confirmation.
        host.getPresenter().saveCard(unnamed.USPaymentMethodViewModel(USPaymentMethodEnum.SAMSUNG, "Samsung Pay", null, null, null, null, null, 0,
            true, false, false, false, false, null, false, null, null, null, null, null, null))
        host.getPresenter().setReceiptRequired(false)
        (step(host, "USPaymentsConfirmationFragment") as unnamed.PaymentsConfirmationFragment).viewModel.submitPayment()
        val started = shadowOf(host).nextStartedActivityForResult
        // The request code the host uses for this step, checked as given.
        assertEquals(8800, started.requestCode)

        // Built from the host's own intent, so the activity sees exactly what the host sent; it
        // has finished by the end of setup.
        val samsung = Robolectric.buildActivity(USPaymentsSamsungPayActionActivity::class.java, started.intent).setup().get()
        assertTrue(samsung.isFinishing)
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(samsung).resultCode)
        // Hands the activity's result back to the host, as the system would.
        shadowOf(host).receiveResult(started.intent, shadowOf(samsung).resultCode, shadowOf(samsung).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
    }
}
