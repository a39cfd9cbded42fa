/*
 * Drives the payments host, USPaymentsMainActivity, through its steps under Robolectric and checks
 * what it shows, what it sends and what it hands back to the activity that started it. Hosts are
 * built through host(), which records each controller so tearDown can close it before Koin stops.
 * step() waits until a tagged fragment is present. The back end is either a JDK HttpServer on a
 * fixed local port (signedInWithBackEnd, which also signs the user in) or Koin bindings to dynamic
 * proxies (backEnd, answering). Server tests stop the server and clear the session in finally.
 */
package com.telnono.fireblade.presentation.uspayments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.pin.PinStatusEnum
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.android.controller.ActivityController
import unnamed.CardListAdapter
import unnamed.ChargeResponse
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.ErrorTriple
import unnamed.Failure
import unnamed.IdTokenHolder
import unnamed.ItemRepository
import unnamed.PinFlowResult
import unnamed.PinStatusHolder
import unnamed.Station
import unnamed.Success
import unnamed.USPaymentsPayParams
import unnamed.USPaymentAuthorizationData
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import unnamed.CarWashModels
import unnamed.CitiCardPendingFragment
import unnamed.AnalyticsClient
import unnamed.EvRechargeFlowParams
import unnamed.PaymentsCompleteFragment
import unnamed.PaymentsConfirmationFragment
import unnamed.PaymentsQrFragment
import unnamed.PaymentsStartFuelingFragment
import unnamed.RequestHolder
import unnamed.StartChargeNavigator
import unnamed.TransactionStatusModel
import unnamed.USPaymentMethodItem
import unnamed.USPaymentMethodViewModel
import unnamed.UsPaymentsRequest
import unnamed.UsPaymentMethodSelectFragment
import unnamed.UsPaymentsAddBrandedCardFragment
import unnamed.UsPaymentsErrorFragment
import unnamed.UsPaymentsPayInsideParams

/** The payments host's answers: the chosen method back to the screen that asked for it, its steps kept open. */
@RunWith(RobolectricTestRunner::class)
class USPaymentsHostAnswersTest {

    /**
     * The method most tests pass around, a SHELL_BRANDED view model. The first test checks it with
     * assertSame, so the host has to hand back this very instance, not an equal copy. It is also
     * the method payWithAPin pays with.
     */
    private val card = USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
        "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null)

    /**
     * Runs before each test. The US static configuration is bound here; tests for another market,
     * or for the car wash feature, load their own StaticConfigurationContract later so theirs is
     * the one resolved when their host is built.
     */
    @Before
    fun market() {
        // DeviceKeyStore.install() runs before any binding is loaded and before any host is built.
        DeviceKeyStore.install()
        loadKoinModules(module { single<StaticConfigurationContract> { StaticConfigurationUs() } })
    }

    /**
     * Every controller built through host() is added here in creation order, including those built
     * inside helpers. Activities built directly with Robolectric.buildActivity (the EV flow, the
     * PIN flow, the action activity) are not in this list.
     */
    private val hosts = ArrayList<ActivityController<USPaymentsMainActivity>>()

    /** The hosts close first: their steps' use cases still running (a status poll) are cancelled, not answered in the next test's start. */
    @After
    fun tearDown() {
        // Each recorded host is taken through pause, stop and destroy in that order, the order in
        // which an activity is left. Only after that is Koin stopped on the next line.
        hosts.forEach { it.pause().stop().destroy() }
        // stopKoin drops every module loaded during the test, such as the market configurations,
        // the proxied repositories and the analytics proxy, so no binding carries over into the
        // next test.
        GlobalContext.stopKoin()
    }

    /**
     * setup() takes the activity through create, start, post-create and resume and makes it
     * visible, so the activity under the returned controller is resumed and its first step is
     * committed or pending. The controller is recorded for tearDown before it is returned.
     */
    private fun host(intent: Intent): ActivityController<USPaymentsMainActivity> =
        Robolectric.buildActivity(USPaymentsMainActivity::class.java, intent).setup().also { hosts += it }

    /** The home's outdoor flow (its route's screen, no arguments), on its first step (the tutorial). */
    private fun outdoorFlow(): ActivityController<USPaymentsMainActivity> = host(
        Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
    ).also { step(it.get(), "USPaymentsTutorial") }

    /**
     * Returns the fragment under tag once idleUntil has seen it, looking it up a second time to
     * get it. If idleUntil gives up, the result is null: callers that cast with as then fail with
     * a cast exception, while the as? and != null callers carry on. The lookup does not check that
     * the fragment is resumed or has a view, so tests that need either wait for it separately.
     */
    private fun step(host: USPaymentsMainActivity, tag: String): Fragment? {
        idleUntil { host.supportFragmentManager.findFragmentByTag(tag) != null }
        return host.supportFragmentManager.findFragmentByTag(tag)
    }

    /** The EV confirmation asks for a payment method (request 101); the choice made in the host comes back to the EV flow. */
    private fun askFromTheEvFlow(): Pair<EvRechargeFlowActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        // The EV activity is built with its component named explicitly and a "data" extra of
        // EvRechargeFlowParams in the AUTHORIZING state. This is the state from which it asks for
        // a payment method.
        val ev = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, Intent()
            .setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))).setup().get()
        // onBrowserSwitchStarted, on a StartChargeNavigator for this activity, is what starts the
        // host for a result. The shadow keeps the start instead of launching anything, so the test
        // builds the host from the recorded intent itself.
        StartChargeNavigator(ev).onBrowserSwitchStarted()
        // nextStartedActivityForResult pops the recorded start and gives both its intent and its
        // request code. The caller starts the host with that intent and later answers through it.
        val started = shadowOf(ev).nextStartedActivityForResult
        // receiveResult later finds this request code again by matching the same intent, so the
        // test has to hand back started.intent and not a new one.
        assertEquals(101, started.requestCode)
        // Both parts are returned: the EV activity to receive the answer, and the recorded start
        // to build the host from.
        return ev to started
    }

    @Test
    fun aFlowStartedForAPaymentMethodGetsTheChosenMethodBack() {
        val (ev, started) = askFromTheEvFlow()
        // The host starts from the intent the EV flow sent, so it opens on the payment method
        // choice and knows it must answer its caller.
        val host = host(started.intent).get()
        // The cast fails the test at once if the choice step never shows, because step then
        // returns null.
        val choice = step(host, "USPaymentsSelectPaymentMethodFragment") as UsPaymentMethodSelectFragment
        // The screen's attach dialog hands its method on; the choice closes the screen, the last one, so the host ends.
        choice.renderDialogState(CarWashModels.AttachPayment(card, "attach", null, null, null))
        // The dialog's listener is called directly instead of clicking a view. The !! fails the
        // test if no listener has been set.
        choice.binding.paymentsSelectPaymentMethodFSDialog.onFSDialogListener!!.onPrimaryButtonClick()
        // idleFor moves the main looper's clock 300 ms ahead and runs whatever the click posted
        // within that window, so the host has made its choice and begun finishing before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertTrue(host.isFinishing)
        // The presenter keeps the very card instance handed in, which is why this check uses
        // assertSame.
        assertSame(card, host.getPresenter().getCurrentCard())
        // RESULT_OK is the code the host set; the shadow keeps it after finish, so the test can
        // read it.
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // receiveResult delivers the host's code and result intent to the EV activity as the
        // answer to request 101, the way the system would after the host ends.
        shadowOf(ev).receiveResult(started.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        // The EV presenter's view state equals the chosen card, so the method crossed from one
        // activity to the other through the result intent. It is compared with equality here, not
        // identity.
        assertEquals(card, ev.getPresenter().getViewState())
    }

    @Test
    fun theChoiceShowsTheMethodItWasAskedWithAndAnswersTheOneChosen() {
        // The request carries card as the method already chosen, in PAYMENT_METHOD mode with
        // origin SELECT_PAYMENT_FROM_SHEET. It goes into the host wrapped in a RequestHolder under
        // the "data" extra.
        val asked = RequestHolder(UsPaymentsRequest(OriginFlow.SELECT_PAYMENT_FROM_SHEET, card, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 0))
        // Here the host class is named directly instead of being resolved through the navigation
        // route; both paths lead to USPaymentsMainActivity.
        val host = host(Intent(RuntimeEnvironment.getApplication(), USPaymentsMainActivity::class.java).putExtra("data", asked)).get()
        val choice = step(host, "USPaymentsSelectPaymentMethodFragment") as UsPaymentMethodSelectFragment
        // The user's methods don't load (no session): it shows the method it was asked with.
        val list = choice.binding.paymentsSelectPaymentMethodRecycler
        // The adapter fills after the step shows, so the test waits until it holds items. single()
        // on the next line then requires exactly one row, the asked method.
        idleUntil { (list.adapter as CardListAdapter).items.isNotEmpty() }
        // The cast to USPaymentMethodItem fails if the single row is some other kind of item, such
        // as a header.
        val row = (list.adapter as CardListAdapter).items.single() as USPaymentMethodItem
        assertEquals(card, row.paymentMethodViewModel)

        // The row's click (the list lays its rows out).
        list.measure(0, 0)
        // A RecyclerView makes its row views only during layout; without measure and layout,
        // getChildAt(0) would be null. A 1080 by 5000 px box gives the rows room.
        list.layout(0, 0, 1080, 5000)
        // The click goes through the row's view, as a tap would, so the adapter's own click
        // handling is what picks the method.
        list.getChildAt(0).performClick()
        // The 300 ms idle lets the click's posted work finish the host before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(host.isFinishing)
        // The chosen method comes back in the result intent under "set_payment_result", the same
        // key the attach test reads.
        assertEquals(card, shadowOf(host).resultIntent.getSerializableExtra("set_payment_result"))
    }

    /**
     * The payments back end on this machine for a signed-in US user: each request (method, path and query) is recorded
     * and answered with [answer]'s body for its path and query, else an empty success.
     */
    private fun signedInWithBackEnd(requests: MutableList<String>, bodies: MutableList<String>? = null, code: (String) -> Int = { 200 }, answer: (String) -> String? = { null }): com.sun.net.httpserver.HttpServer {
        // server stays nullable because binding can fail on every attempt. The !! after the loop
        // then throws, and the test fails before any handler is set up.
        var server: com.sun.net.httpserver.HttpServer? = null
        // Up to 600 attempts, 500 ms apart, which is about five minutes in all, to bind the fixed
        // port. HttpServer.create throws while a previous server still holds the port.
        for (i in 0 until 600) {
            // runCatching turns a failed bind into null so the loop can try again. A backlog of 0
            // lets the system pick its default queue length.
            server = runCatching { com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            // The loop stops at the first bind that succeeds, so a free port costs no wait.
            if (server != null) break
            // The 500 ms sleep sets the pace of the 600 attempts.
            Thread.sleep(500)
        }
        // A single handler on "/" takes every path, so one answer function covers the whole back
        // end.
        server!!.createContext("/") { exchange ->
            val asked = exchange.requestURI.path + (exchange.requestURI.query?.let { "?$it" } ?: "")
            // The HTTP method and a space go first, giving entries such as "DELETE
            // /wallet/funding/src-9", which tests find with contains or startsWith("POST ").
            requests += exchange.requestMethod + " " + asked
            // The request body is read before the answer is sent. It is copied only when the
            // caller passed a bodies list; with null nothing is read.
            bodies?.add(exchange.requestBody.readBytes().decodeToString())
            // When answer gives null, the default is an empty success envelope; otherwise the
            // answer's text is sent unchanged as UTF-8 bytes.
            val body = (answer(asked) ?: "{\"success\":true,\"response\":{}}").toByteArray()
            // The exact byte length gives a fixed-length response. code lets a test answer a path
            // with, for example, 503 while keeping any body.
            exchange.sendResponseHeaders(code(asked), body.size.toLong())
            exchange.responseBody.write(body)
            // Closing ends the exchange. No executor is set, so the JDK server handles exchanges
            // one after another on its own thread, and a slow answer holds back every later
            // request.
            exchange.close()
        }
        // start() runs that thread apart from the test thread. This is why callers record into
        // CopyOnWriteArrayLists that the test thread reads and prints.
        server.start()
        // The stored country is set to US and committed. canadianPumpStep overwrites it with CA,
        // which works only because it runs after this helper.
        GlobalContext.get().get<unnamed.SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The id token's expiry is in epoch seconds: if now is T seconds, it is T + 3600, an hour
        // ahead, so the token stays valid for the whole test.
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        // The server is returned so the caller can stop it in its finally block and free the port.
        return server
    }

    /** The outdoor tutorial seen, the device at 40.5,-74.25 (location granted) and the user's card on file (or [method]) its default method. */
    private fun atAStationWithTheCardOnFile(method: unnamed.PaymentMethodDto = unnamed.PaymentMethodDto(USPaymentMethodEnum.CARD_ON_FILE, false, null,
            unnamed.PaymentCardDto("src-9", "Visa 1234", "Visa", "", null, true, null, "visa", "1234", "Visa", null), 0)): android.app.Application {
        // The application is returned so callers can build their host intents against it.
        val app = RuntimeEnvironment.getApplication()
        // The tutorial flag is committed synchronously, so a host started right after it skips the
        // tutorial. The tests then find the pump step first.
        GlobalContext.get().get<android.content.SharedPreferences>().edit().putBoolean("is_payments_outdoor_tutorial_shown", true).commit()
        // Both location permissions are granted on the shadow application, so the flow may read
        // the device location.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(android.location.LocationManager::class.java)
        // GPS is enabled on the shadow LocationManager so the last-known fix set next is reported
        // for an enabled provider.
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // The fix carries the coordinates that the station lookups later send as lat and lon, an
        // accuracy of 12 m, and a time of now rather than zero.
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, android.location.Location(android.location.LocationManager.GPS_PROVIDER)
            .apply { latitude = 40.5; longitude = -74.25; accuracy = 12f; time = System.currentTimeMillis() })
        // The method is saved through ItemRepository together with ConfigToggle's current flag.
        // Later hosts read it as the user's default; aRemovedDefaultCardIsNotTheNextPaymentsMethod
        // finds it as the current card with source src-9.
        GlobalContext.get().get<ItemRepository>().savePaymentMethod(method, GlobalContext.get().get<unnamed.ConfigToggle>().isEnabled())
        return app
    }

    /**
     * The payment method details' remove button asks first; its "yes" removes the method through the payments back end
     * (a JDK server on this machine), the flow drops it and goes back to the step before (the confirmation, which then
     * asks for a method to be added).
     */
    @Test
    fun theRemoveButtonRemovesTheMethodAndTheFlowGoesBack() = removedFromItsDetails(USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE,
        "Visa 1234", null, "1234", null, "src-9", null, 0, true, false, false, false, false, false, null, null, null, null, 0)) { host, requests ->
        assertTrue(requests.toString(), requests.contains("DELETE /wallet/funding/src-9"))
        // The details fragment has been removed from the fragment manager, not just hidden behind
        // the confirmation.
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment"))
        // Back on the confirmation, which has no method left: it asks for one to be added.
        assertTrue(step(host, "USPaymentsAddPaymentMethodFragment") is unnamed.UsPaymentsAddPaymentMethodFragment)
    }

    /** An eGift card removed from its details leaves the wallet's funding (v5); no car wash code is marked as used. */
    @Test
    fun anEGiftCardRemovedFromItsDetailsLeavesTheWallet() = removedFromItsDetails(USPaymentMethodViewModel(USPaymentMethodEnum.E_GIFT,
        "eGift", null, "6789", null, "42", null, 0, true, false, false, false, false, false, null, null, null, null, 0)) { _, requests ->
        assertTrue(requests.toString(), requests.contains("DELETE /v5/wallet/funding/42"))
        // none checks every recorded request, so any call whose path mentions carwashcodes fails
        // the test.
        assertTrue(requests.toString(), requests.none { "carwashcodes" in it })
    }

    /** The flow on the confirmation with [method], removed from its details ("yes" on the dialog); then [check] with the back end's requests. */
    private fun removedFromItsDetails(method: USPaymentMethodViewModel, check: (USPaymentsMainActivity, List<String>) -> Unit) {
        // The server's thread appends while the test thread reads and prints, so the list has to
        // be safe for concurrent use.
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Signing in happens here, inside signedInWithBackEnd, before the host is built.
        val server = signedInWithBackEnd(requests)
        try {
            // outdoorFlow has no request extra, so the host waits on its tutorial step before the
            // presenter is driven.
            val host = outdoorFlow().get()
            // The method is saved straight into the presenter, bypassing the stored-method load.
            host.getPresenter().saveCard(method)
            // The tests call setReceiptRequired(false) just before waiting for the confirmation,
            // which then appears.
            host.getPresenter().setReceiptRequired(false)
            step(host, "USPaymentsConfirmationFragment")
            // showCardOptions opens the method's details over the confirmation, so removing it
            // returns the flow to the confirmation.
            host.getPresenter().showCardOptions(method)
            val details = step(host, "USPaymentsPaymentMethodDetailsFragment") as unnamed.PaymentMethodDetailsFragment
            (details.binding.paymentMethodDetailsButton.getChildAt(0) as View).performClick()
            // The remove button's first child takes the click, and the removal asks first through
            // a dialog under the ConfirmDialogFragment tag.
            val dialog = step(host, "ConfirmDialogFragment")!!
            // On this dialog the secondary button is the one that removes. The click goes to the
            // button group's first child, as elsewhere in these tests.
            dialog.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsSecondaryButton)!!.getChildAt(0).performClick()
            // The removal ends only after the back end has answered the DELETE, so the test waits
            // for the details step to leave before checking.
            idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment") == null }
            // The presenter's current card is cleared along with the removal.
            assertNull(host.getPresenter().getCurrentCard())
            // check runs inside try, so the server is still up while it reads the recorded
            // requests.
            check(host, requests)
        } finally {
            // stop(0) closes at once without waiting for open exchanges, which frees the port for
            // the next test's bind loop.
            server.stop(0)
            // The signed-in session outlives the test's Koin: no later test is signed in.
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** The default card removed from its details (the payments back end on this machine): the next pay at the pump starts without it. */
    @Test
    fun aRemovedDefaultCardIsNotTheNextPaymentsMethod() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests)
        try {
            val app = atAStationWithTheCardOnFile()
            // pumpStep is a local function so each call builds a new host with the same outdoor
            // request. The second call shows whether the removed card is still read as the
            // default.
            fun pumpStep() = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502)))).get()
                .also { step(it, "USPaymentsEnterPumpNumberFragment") }
            // The first host is the one that removes the card.
            val host = pumpStep()
            // The stored card saved by atAStationWithTheCardOnFile is this host's current card; !!
            // fails the test if there is none.
            val card = host.getPresenter().getCurrentCard()!!
            assertEquals("src-9", card.userPaymentSourceId)
            // The details step opens from the current card itself, so the method removed is the
            // stored default.
            host.getPresenter().showCardOptions(card)
            val details = step(host, "USPaymentsPaymentMethodDetailsFragment") as unnamed.PaymentMethodDetailsFragment
            (details.binding.paymentMethodDetailsButton.getChildAt(0) as View).performClick()
            // The details button's confirm dialog is answered through its secondary button, the
            // removing one, in a single chain.
            step(host, "ConfirmDialogFragment")!!.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsSecondaryButton)!!.getChildAt(0).performClick()
            idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment") == null }
            // The DELETE path ends with the stored method's source id.
            assertTrue(requests.toString(), requests.contains("DELETE /wallet/funding/src-9"))

            // A fresh host now has no current card, so the removal reached the stored method and
            // not just the first host's presenter.
            assertNull(pumpStep().getPresenter().getCurrentCard())
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * The home's pay at the pump for a signed-in user whose card is the device's default, at a Shell station with mobile
     * payments where the device is: the pump entered, the stations around the device load and the station is the flow's;
     * the confirmation's pay button authorizes the pump, fuelling starts, and once the back end's transaction is finished
     * the completion shows, whose "View receipt" shows the transaction's receipt.
     */
    @Test
    fun aSignedInUserPaysAtThePumpAndSeesTheFinishedTransactionsReceipt() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // finished switches the status answers: while it is false they say BeginFueling,
        // afterwards Finished. The test flips it once the fuelling step has been checked.
        var finished = false
        // The when branches are tried in order. The status branch guarded by !finished comes
        // before the plain status branch, so it wins until finished is set, and after that status
        // requests fall through to Finished.
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                // The charge answers transaction tx-5 and the pump code that the fuelling step
                // shows digit by digit.
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"pumpAuthCode\":\"4821\"}}"
                asked.startsWith("/transactions/status/") && !finished -> "{\"success\":true,\"response\":{\"status\":\"BeginFueling\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"Finished\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                // The details answer carries totalAmount 23.5, which the receipt shows as $23.50.
                asked.startsWith("/sip/transaction/details/") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"posTransactionId\":\"rcpt-1\"," +
                    "\"storeName\":\"Main St\",\"storeAddress\":\"1 Main St\",\"storeCity\":\"Town\",\"storeState\":\"TX\",\"storeZip\":\"77001\"," +
                    "\"posDateTimeUtc\":\"2026-12-16T05:00:00.000Z\",\"totalAmount\":23.5}}"
                else -> null
            }
        }
        try {
            // The US dynamic configuration is bound for this test only; tearDown's stopKoin drops
            // it again.
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // Location, the skipped tutorial and the stored card are all set before the host
            // exists, so the host finds them when it starts.
            val app = atAStationWithTheCardOnFile()
            // The home's pay sheet's pump button (HomeNavigator.openUsPaymentsOutdoor).
            val host = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502)))).get()
            // The pump step is the first step because the tutorial flag is set.
            val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
            // The user types the pump once the field has its focus (a moment after the step shows).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The text is set on the bound field directly, with no key events involved.
            pump.binding.enterPumpNumberEditText.text = "4"
            (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
            // The confirmation comes only after the station lookup run by the pump click. The next
            // line checks that the lookup sent the device's coordinates.
            val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            assertTrue(requests.toString(), requests.any { "m=aroundLocation" in it && "lat=40.5&lon=-74.25" in it })
            // The presenter's selected method has id "12", the id of the single station in the
            // aroundLocation answer.
            assertEquals("12", host.getPresenter().getSelectedMethod()!!.id)

            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            // The confirmation's pay button sent the charge, and the flow moved on to fuelling
            // with the answer's transaction.
            val fuelling = step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment
            // The transaction id is the charge answer's tx-5.
            assertEquals("tx-5", fuelling.getTransactionId())
            assertTrue(requests.toString(), requests.any { it.startsWith("POST ") && it.endsWith("pay/outside/store") })
            // Waits until the first status poll has reached the server, then runs the looper so
            // its BeginFueling answer is applied before the checks.
            idleUntil { requests.any { it.startsWith("GET /transactions/status/tx-5") } }
            shadowOf(Looper.getMainLooper()).idle()
            // Still resumed under BeginFueling: that status keeps the flow on fuelling.
            assertTrue(fuelling.isResumed)
            // The code view's binding container holds one TextView per character of the code.
            val code = fuelling.binding.usPaymentsStartFuelingPumpCode.binding.container
            // Joining the children's text, "4", "8", "2", "1" gives "4821", the charge answer's
            // pumpAuthCode.
            assertEquals("4821", (0 until code.childCount).joinToString("") { (code.getChildAt(it) as android.widget.TextView).text })
            // From here on, status polls answer Finished.
            finished = true
            // Waits for the poll that brings Finished and for the completion that follows it.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsCompletionFragment") != null }
            val complete = step(host, "USPaymentsCompletionFragment") as PaymentsCompleteFragment
            // The completion's data comes from the details request for tx-5.
            assertTrue(requests.toString(), requests.contains("GET /sip/transaction/details/tx-5"))

            (complete.binding.completionStickyButtons.secondaryButton.getChildAt(0) as View).performClick()
            // The completion's secondary button leads to the receipt step.
            val receipt = (step(host, "USPaymentsReceiptFragment") as unnamed.UsPaymentsReceiptFragment).binding
            // 23.5 from the details answer is shown as $23.50, with two decimals and the dollar
            // sign.
            assertEquals("$23.50", receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText)
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** Pay at the pump turned (recreated) on the confirmation: the rebuilt flow asks for the pump again, and then pays. */
    @Test
    fun payAtThePumpRecreatedOnTheConfirmationAsksForThePumpAgainAndPays() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"pumpAuthCode\":\"4821\"}}"
                // Status always answers New, so once charged the flow stays on its fuelling step.
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"New\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                else -> null
            }
        }
        try {
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // The controller, not the activity, is kept. recreate() replaces the activity, and
            // controller.get() returns the current one on each call.
            val controller = host(Intent(atAStationWithTheCardOnFile(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java))
            // A local helper so that both passes, before and after recreation, enter the pump the
            // same way.
            fun enterPump() {
                // The recreated host restores the pump step from its back stack without a view, until the flow shows it again.
                idleUntil { step(controller.get(), "USPaymentsEnterPumpNumberFragment")?.view != null }
                val pump = step(controller.get(), "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
                // The pause gives the field its focus before the text is typed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                pump.binding.enterPumpNumberEditText.text = "4"
                (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
                // Entering the pump ends when the confirmation step is present.
                step(controller.get(), "USPaymentsConfirmationFragment")
            }
            // The first pass brings the flow to the confirmation.
            enterPump()
            // recreate() destroys the host and rebuilds it from its saved state, as a rotation
            // would.
            controller.recreate()
            // After recreation the pump has to be entered again before the confirmation returns.
            enterPump()
            // The confirmation restored from the back stack may have no view yet, so the test
            // waits for one before reading its binding.
            idleUntil { step(controller.get(), "USPaymentsConfirmationFragment")?.view != null }
            val confirmation = step(controller.get(), "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            // The charge made after recreation answered tx-5, so the rebuilt flow still pays.
            assertEquals("tx-5", (step(controller.get(), "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** A card on file whose funding needs the PIN (the back end's pinRequired): pay asks for the user's PIN, and nothing is charged before it. */
    @Test
    fun aCardWhoseFundingNeedsThePinAsksForItBeforeThePumpIsCharged() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                // The PIN status answer is SET, so the flow asks for an existing PIN rather than
                // creating one.
                asked.endsWith("pin/status") -> "{\"success\":true,\"response\":{\"status\":\"SET\"}}"
                else -> null
            }
        }
        try {
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // The same card as the default, except that its second constructor argument is true.
            val app = atAStationWithTheCardOnFile(unnamed.PaymentMethodDto(USPaymentMethodEnum.CARD_ON_FILE, true, null,
                unnamed.PaymentCardDto("src-9", "Visa 1234", "Visa", "", null, true, null, "visa", "1234", "Visa", null), 0))
            // No request extra: with the tutorial flag set, the host opens on the pump step.
            val host = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).get()
            val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            pump.binding.enterPumpNumberEditText.text = "4"
            (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
            val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            // Waits until the host has started an activity for a result, here the PIN flow.
            idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
            // The PIN flow is built from that intent to see which screen it opens on.
            val pinFlow = Robolectric.buildActivity(PinFlowActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            assertTrue(pinFlow.supportFragmentManager.findFragmentByTag("PinFragment") != null)
            // The PIN status was fetched before the PIN flow opened.
            assertTrue(requests.toString(), requests.any { it.endsWith("pin/status") })
            // No charge request reached the server before a PIN was given.
            assertFalse(requests.toString(), requests.any { it.endsWith("pay/outside/store") })
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** Paying with a BIM account whose wallet the back end refuses when the payment asks for it: the error of the refusal's key, no charge. */
    @Test
    fun aBimAccountRefusedWhenPayingShowsTheErrorOfItsKey() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // refuse stays false until the confirmation shows. Funding requests made earlier get the
        // default success, and only those after the pay click are refused.
        var refuse = false
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                // The refusal carries a key and an errorType of Validation.
                asked.endsWith("wallet/funding") && refuse -> "{\"success\":false,\"error\":{\"key\":\"velocity_max_daily_purchases_exceeded\",\"errorType\":\"Validation\"}}"
                else -> null
            }
        }
        try {
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // A BIM method whose payload starts with true; the terms test below starts its payload
            // with false.
            val app = atAStationWithTheCardOnFile(unnamed.PaymentMethodDto(USPaymentMethodEnum.BIM, false, unnamed.UsPaymentsBimPayload(true, "3", null, null), null, 0))
            val host = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).get()
            val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            pump.binding.enterPumpNumberEditText.text = "4"
            (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
            val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            // Flipped after the confirmation is checked and before its pay button, so only the
            // funding check that paying triggers is refused.
            refuse = true
            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The expected title is the string resource whose name contains the refusal's key.
            assertEquals(host.getString(R.string.payments_error_velocity_max_daily_purchases_exceeded_title), error.binding.dialog.viewModel!!.titleText)
            // The refusal stops the flow before any charge request.
            assertFalse(requests.toString(), requests.any { it.endsWith("pay/outside/store") })
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** Paying with a BIM account whose new contract terms are not accepted yet: the terms sheet's accept sends the acceptance of that version, then the pump is charged. */
    @Test
    fun theBimTermsAcceptedOnTheConfirmationReachTheBackEndBeforeThePumpIsCharged() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                // The funding answer lists a bim source with bimContractAcceptanceState false and
                // bimContractVersion "3".
                asked.endsWith("wallet/funding") -> "{\"success\":true,\"response\":{\"fundingSources\":[{\"fundingProviderName\":\"bim\",\"isSupported\":true," +
                    "\"pinRequired\":false,\"payload\":{\"bimContractAcceptanceState\":false,\"bimContractVersion\":\"3\"},\"wallets\":[]}]}}"
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"pumpAuthCode\":\"4821\"}}"
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"New\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                else -> null
            }
        }
        try {
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // The stored BIM payload also starts with false and carries version "3".
            val app = atAStationWithTheCardOnFile(unnamed.PaymentMethodDto(USPaymentMethodEnum.BIM, false, unnamed.UsPaymentsBimPayload(false, "3", null, null), null, 0))
            val host = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).get()
            val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            pump.binding.enterPumpNumberEditText.text = "4"
            (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
            val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            // The pay click brings up the terms under the ConfirmDialogFragment tag.
            val terms = step(host, "ConfirmDialogFragment")!!
            // Nothing about the terms has been sent while the sheet is merely shown.
            assertTrue(requests.none { "terms-and-conditions" in it })
            // On the terms sheet the primary button is the accept.
            terms.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
            // The flow reaches fuelling with tx-5, so the charge went out after the accept.
            assertEquals("tx-5", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
            // The acceptance is a POST whose path ends with the version 3 that both the stored
            // payload and the funding answer carry.
            assertTrue(requests.toString(), requests.contains("POST /wallet/bim/terms-and-conditions/3"))
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * Pay at the pump where the market sells car washes (the static configuration's car wash feature) and the station's
     * store details list one: the pump entered, the car wash step lists it by its display name; chosen, the confirmation
     * shows it, the pump's charge carries its product code and fuelling starts.
     */
    @Test
    fun aSignedInUserBuysTheStationsCarWashWithTheFuel() {
        val bodies = buyTheStationsCarWashWithTheFuel()
        // The charge body names CW1, the product code from the store details, so the chosen wash
        // went into the pump's charge.
        assertTrue(bodies.toString(), bodies.any { "\"carWashProductCode\":\"CW1\"" in it })
    }

    /** The wash and the fuel paid with an eGift card: its balance asked and shown, and the pump paid from it with the wash. */
    @Test
    fun aSignedInUserPaysTheWashAndTheFuelWithAnEGiftCard() {
        // An E_GIFT method with source id "42", which makes the shared helper also check the
        // balance on the confirmation.
        val bodies = buyTheStationsCarWashWithTheFuel(unnamed.PaymentMethodDto(USPaymentMethodEnum.E_GIFT, false, null,
            unnamed.PaymentCardDto("42", "eGift", "", "", null, true, null, "", "6789", "eGift", null), 0))
        // single() requires exactly one recorded body that names CW1: the charge.
        val pay = bodies.single { "\"carWashProductCode\":\"CW1\"" in it }
        // The same charge body carries the eGift source id "42", in quotes, and
        // prepaid_closed_loop.
        assertTrue(pay, "\"42\"" in pay && "prepaid_closed_loop" in pay)
    }

    /** Buys the station's wash with the fuel, paid with [method]; answers the bodies that reached the back end. */
    private fun buyTheStationsCarWashWithTheFuel(method: unnamed.PaymentMethodDto? = null): List<String> {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Bodies are recorded in the order the server receives them, alongside the request lines.
        val bodies = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests, bodies) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m12\"}]}"
                // The store details list one wash priced 9.99 with code CW1 and formattedPrice
                // "$9.99"; the confirmation shows the latter.
                asked.contains("stores/details/") -> "{\"success\":true,\"response\":{\"storeId\":\"m12\",\"numberOfPumps\":8,\"storeName\":\"Main St\",\"tenantId\":\"t\",\"tenantName\":\"t\",\"address\":{\"streetAddress\":\"1 Main St\",\"city\":\"Town\",\"stateCode\":\"TX\",\"postalCode\":\"77001\",\"countryIsoCode\":\"US\"},\"geoLocation\":{\"latitude\":40.5,\"longitude\":-74.25}," +
                    "\"mobilePaymentStatus\":{\"allowInsidePayment\":true,\"allowOutsidePayment\":true},\"carWashDetails\":{\"lastUpdatedOn\":\"\",\"carWashItems\":" +
                    "[{\"name\":\"Tchless Ba\",\"price\":9.99,\"productCode\":\"CW1\",\"formattedPrice\":\"$9.99\"}]}}}"
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"pumpAuthCode\":\"4821\"}}"
                // The pump not yet in use (an answer without status and date is an error, whose step replaces this one).
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"New\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                // The prepaid balance answer is "25.5", which the confirmation shows as $25.50.
                asked.contains("wallet/prepaid/account") -> "{\"success\":true,\"response\":{\"balanceAmount\":\"25.5\"}}"
                else -> null
            }
        }
        try {
            // A plain US configuration that every call except one is passed on to.
            val us = StaticConfigurationUs()
            loadKoinModules(module {
                single<DynamicConfigurationContract> { DynamicConfigurationUs() }
                single<StaticConfigurationContract> {
                    // A proxy implementing StaticConfigurationContract: isCarWashEnabled answers
                    // true, and every other method is invoked on us. A null args array, given for
                    // methods without parameters, becomes an empty one for the spread.
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, a ->
                        if (m.name == "isCarWashEnabled") true else m.invoke(us, *(a ?: arrayOf()))
                    } as StaticConfigurationContract
                }
            })
            // A null method means the helper's default card is stored; otherwise the given method
            // is.
            val app = if (method == null) atAStationWithTheCardOnFile() else atAStationWithTheCardOnFile(method)
            val host = host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502)))).get()
            val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            pump.binding.enterPumpNumberEditText.text = "4"
            (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
            // With car washes enabled and one listed for the store, the step after the pump is the
            // wash choice rather than the confirmation.
            val choice = step(host, "USPaymentsSelectCarwashFragment") as unnamed.CarwashSelectionFragment
            val list = choice.binding.carwashMethodsRecycler
            // Measured and laid out so that the list has row views to click.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 3000)
            list.getChildAt(0).performClick()
            // Runs the looper after the row click so the selection is applied before continue is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle()
            (choice.binding.selectCarwashContinueButton.getChildAt(0) as View).performClick()
            val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
            // The 300 ms idle lets the confirmation render its rows before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // The subtitle is the wash's display name from resources, a space, then the store's
            // formattedPrice.
            assertEquals(host.getString(R.string.carwash_name_touchless_basic_wash) + " $9.99", confirmation.binding.paymentsConfirmationCarwash.subtitleText)
            // Only the eGift run checks the balance; the card on file has none.
            if (method?.paymentMethodEnum == USPaymentMethodEnum.E_GIFT) {
                // The balance arrives after the confirmation shows, so the test waits for it to
                // appear in the method row's subtitle.
                assertTrue(idleUntil { confirmation.binding.paymentsConfirmationSelectPaymentMethod.subtitleText.contains("$25.50") })
                // With the balance known, the pay button is enabled.
                assertTrue(confirmation.binding.paymentsConfirmationMainButton.isEnabled)
            }

            (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
            // The charge answered tx-5 and fuelling started.
            assertEquals("tx-5", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
            assertTrue(requests.toString(), requests.any { it.startsWith("POST ") && it.endsWith("pay/outside/store") })
            // The return sits inside try, so finally still stops the server and clears the session
            // before the caller reads the bodies.
            return bodies
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** The confirmation's pump row opens the pump step; the pump entered there is the flow's, back on the confirmation. */
    @Test
    fun thePumpEnteredFromTheConfirmationIsTheFlowsPump() {
        val host = outdoorFlow().get()
        host.getPresenter().saveCard(card)
        // The pump is preset to 4 so that the change to 7 can be seen.
        host.getPresenter().pumpNumber = 4
        host.getPresenter().setReceiptRequired(false)
        val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
        // The confirmation's pump row opens the pump step on top of it.
        confirmation.binding.paymentsConfirmationPumpNumberSelection.performClick()
        val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
        pump.binding.enterPumpNumberEditText.text = "7"
        (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
        // The pump step is popped after its select, so the test waits until it has gone.
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment") == null }
        // 7 replaced the preset 4 in the presenter.
        assertEquals(7, host.getPresenter().pumpNumber)
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment"))
        // The confirmation underneath is resumed again and not rebuilt as a new step.
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
    }

    @Test
    fun leavingTheChoiceWithoutAMethodAnswersNothing() {
        // The EV activity is not needed here; only the recorded start is used.
        val (_, started) = askFromTheEvFlow()
        val host = host(started.intent).get()
        step(host, "USPaymentsSelectPaymentMethodFragment")
        // Back on the choice, before any method is picked, ends the host.
        host.onBackPressed()

        assertTrue(host.isFinishing)
        // RESULT_CANCELED is the result the host leaves when it ends without a choice.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        // No result intent is set at all, so the caller gets no method.
        assertNull(shadowOf(host).resultIntent)
    }

    @Test
    fun anAttachedMethodComesBackWithItsMessage() {
        val host = outdoorFlow().get()
        // The car wash purchase's answer to an attached method (PaymentResultHandler): its snackbar text goes back with it.
        host.getPresenter().showAttachedSnackbar(card, false)

        // The host finishes from this single call, without any step being shown.
        assertTrue(host.isFinishing)
        // The result intent carries both the method and a message.
        val answer = shadowOf(host).resultIntent
        // The method uses the same key the choice steps answer with.
        assertEquals(card, answer.getSerializableExtra("set_payment_result"))
        // The message under set_payment_message_result contains the method's display name.
        assertTrue(answer.getStringExtra("set_payment_message_result")!!.contains("Shell card"))
    }

    @Test
    fun theBrandedCardFormStaysOpen() {
        // The controller is kept so that the same host can be paused and resumed.
        val controller = outdoorFlow()
        val host = controller.get()
        // showEmpty leads to the branded card form.
        host.getPresenter().showEmpty()
        val form = step(host, "USPaymentsAddShellBrandedFragment")
        assertTrue(form is UsPaymentsAddBrandedCardFragment)

        // Resumed, paused and resumed again, the form stays the host's step.
        controller.pause().resume()
        // Runs whatever the resume posted before the fragment is looked up again.
        shadowOf(Looper.getMainLooper()).idle()
        // The same fragment instance is still under its tag, so pausing did not replace it.
        assertSame(form, host.supportFragmentManager.findFragmentByTag("USPaymentsAddShellBrandedFragment"))
        // The form is resumed again along with the host.
        assertTrue(form!!.isResumed)
        // The host does not treat the pause as leaving the flow.
        assertFalse(host.isFinishing)
    }

    @Test
    fun aHostBackFromAnotherScreenGoesOnWithItsFlow() {
        val controller = outdoorFlow()
        val host = controller.get()
        // Another screen over the host (the location settings, a web page), then back to the host.
        controller.pause().stop().restart().resume()
        // The host came back resumed after being stopped and restarted.
        assertEquals(Lifecycle.State.RESUMED, host.lifecycle.currentState)

        // The presenter still drives the steps after the restart, so the confirmation follows as
        // usual.
        host.getPresenter().setReceiptRequired(false)
        assertTrue(step(host, "USPaymentsConfirmationFragment") is PaymentsConfirmationFragment)
    }

    @Test
    fun backOnTheCompletionClosesTheFlow() {
        // US dynamic configuration for this test only.
        loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
        val host = outdoorFlow().get()
        // Confirmation and fuelling value on the back stack, then the completion.
        host.getPresenter().setReceiptRequired(false)
        // The confirmation is put on the back stack first.
        step(host, "USPaymentsConfirmationFragment")
        // setRequestCode(null) moves the flow from the confirmation to the fuelling value step.
        host.getPresenter().setRequestCode(null)
        // The fuelling value step is put on top of the confirmation.
        step(host, "USPaymentsFuellingValueFragment")
        // showRecentPaymentList(null) shows the completion on top of both.
        host.getPresenter().showRecentPaymentList(null)
        assertTrue(step(host, "USPaymentsCompletionFragment") is PaymentsCompleteFragment)

        // Back on the completion ends the host even though two steps are still on the back stack.
        host.onBackPressed()
        assertTrue(host.isFinishing)
    }

    @Test
    fun theErrorStepStartsAndIsLeftWithoutItsLoading() {
        loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
        val host = outdoorFlow().get()
        host.getPresenter().setReceiptRequired(false)
        step(host, "USPaymentsConfirmationFragment")
        // The failure code unknown_error is shown with the flag true.
        host.getPresenter().showPaymentFailureCode("unknown_error", true)
        val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
        // The error's dialog view model has sticky buttons set.
        assertTrue(error.binding.dialog.viewModel!!.stickyButtonsViewModel != null)

        // The next step replaces it: the error step stops (its loading ends) and the step shows without it.
        host.getPresenter().setRequestCode(null)
        // The next step is found under its own tag after replacing the error step.
        assertTrue(step(host, "USPaymentsFuellingValueFragment") != null)
        // The loading view belongs to the host's layout, not to any step, so it outlives the step
        // that showed it.
        val loading = host.findViewById<View>(R.id.usPaymentsLoading)!!
        // Waits for the loading view to be hidden once the error step has stopped.
        idleUntil { loading.visibility == View.GONE }
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun theCitiCardPendingStepTracksItsScreenAndItsOkOpensTheAddMethodList() {
        // Screen names tracked through AnalyticsClient land here, in call order.
        val screens = mutableListOf<String>()
        loadKoinModules(module {
            // A proxy for AnalyticsClient: trackScreen adds its first argument to screens, and
            // every call returns null.
            single<AnalyticsClient> { java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, method, args ->
                if (method.name == "trackScreen") screens += args[0] as String
                null
            } as AnalyticsClient }
        })
        val host = outdoorFlow().get()
        // clearState leads to the pending step under its tag.
        host.getPresenter().clearState()
        val pending = step(host, "USPaymentsShellBrandedApplyBuyUnderReviewFragment")
        // Runs the looper so that the step resumes and tracks its screen.
        shadowOf(Looper.getMainLooper()).idle()

        // The pending step is shown and resumed, and the host stays open.
        assertTrue(pending is CitiCardPendingFragment && pending.isResumed)
        assertFalse(host.isFinishing)
        // The step tracked Payments_Citi_Card_Accepted.
        assertTrue(screens.contains("Payments_Citi_Card_Accepted"))
        // Its animation plays while it is shown (the test's window leaves its drawable hidden, so the test shows it).
        val animation = (pending as CitiCardPendingFragment).binding.dialog.bindingDialog.shellFsDialogLottieAnimation
        // setVisible runs inside the condition, so it is repeated on every poll until the
        // animation reports that it is playing.
        assertTrue(idleUntil { animation.drawable?.setVisible(true, false); animation.isAnimating })

        // Its OK closes it and opens the add payment method list (not the pump number).
        pending!!.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        // The OK leads to the add payment method step.
        assertTrue(step(host, "USPaymentsAddPaymentMethodFragment") is unnamed.UsPaymentsAddPaymentMethodFragment)
        // The pending step has been removed from the fragment manager.
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsShellBrandedApplyBuyUnderReviewFragment"))
        // The pump step never appeared in between.
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment"))
    }

    /**
     * Pays at the confirmation with the Shell card (a method that needs a PIN), at station st-1 and pump 4, the user's PIN
     * in the given status: the flow opens the PIN flow for its answer. The back end records the pump's charge.
     */
    private fun payWithAPin(status: PinStatusEnum, charged: MutableList<USPaymentsPayParams>): Pair<USPaymentsMainActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        // Payments answer by method name. chargeOrder records its second argument, the pay params,
        // and every unlisted method falls back to answering's default.
        backEnd { name, args ->
            when (name) {
                "getPinStatus" -> Success(PinStatusHolder(status), DataStatus.REMOTE)
                "chargeOrder" -> Success(ChargeResponse("tx-1", "1234"), DataStatus.REMOTE).also { charged.add(args!![1] as USPaymentsPayParams) }
                "getTransactionStatus" -> Success(TransactionStatusModel(USPaymentsTransactionStatusEnum.PROCESSING), DataStatus.REMOTE)
                else -> null
            }
        }
        // The host is built only after backEnd, so it resolves the proxied repositories.
        val host = outdoorFlow().get()
        val flow = host.getPresenter()
        flow.saveCard(card)
        // The station id is st-1 with coordinates of zero; the flow is given a station without a
        // lookup.
        flow.selectedStation = Station("st-1", null, "Main St", null, null, null, null, null, 0.0, 0.0, null, null, null, null)
        // Pump 4 is what the charge is checked to carry.
        flow.pumpNumber = 4
        // The confirmation follows this call.
        flow.setReceiptRequired(false)
        (step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment).viewModel.submitPayment()
        // submitPayment hands off through a started activity, so the test waits until one has been
        // recorded.
        idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        // The start is popped here; the caller answers through its intent.
        val started = shadowOf(host).nextStartedActivityForResult
        // 1555 is the request code expected for the PIN flow's start.
        assertEquals(1555, started.requestCode)
        return host to started
    }

    /** The signed-in user's token, and the payments back end answering as given (else with an error). */
    private fun backEnd(payments: (String, Array<Any?>?) -> Any?) = loadKoinModules(module {
        // Only forceRefreshToken answers, with the token "sso-1" from REMOTE; ContactRepository's
        // other methods get answering's default.
        single<ContactRepository> { answering(ContactRepository::class.java) { name, _ -> if (name == "forceRefreshToken") Success(IdTokenHolder("sso-1"), DataStatus.REMOTE) else null } }
        // ItemRepository answers through the given function, so each test chooses its payments
        // answers.
        single<ItemRepository> { answering(ItemRepository::class.java, payments) }
    })

    /**
     * Builds a JDK dynamic proxy of type. Each call's method name and arguments go to answer (args
     * is null for calls without parameters). When answer gives null, a method whose declared
     * return type is exactly unnamed.Result gets an empty ErrorResult, and any other method gets
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> answering(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == unnamed.Result::class.java) ErrorResult<Any>() else null
        } as T

    @Test
    fun payingWithAPinAsksForItAndTheVerifiedPinAuthorizesThePump() {
        // Charges that reach the back end are recorded here, one entry per call.
        val charged = ArrayList<USPaymentsPayParams>()
        // The PIN status SET leads the PIN flow to its entry screen.
        val (host, started) = payWithAPin(PinStatusEnum.SET, charged)
        // The PIN flow opens on its PIN entry.
        val pinFlow = Robolectric.buildActivity(PinFlowActivity::class.java, started.intent).setup().get()
        // The PIN flow opens on the PinFragment tag, the entry of an existing PIN.
        assertTrue(pinFlow.supportFragmentManager.findFragmentByTag("PinFragment") != null)

        // The host receives an OK answer carrying PinFlowResult.Transaction("pin-1"), as if the
        // user had entered a PIN.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.Transaction("pin-1")))
        // The authorization step sends the pump's charge with the PIN (the wallet funding's reference).
        idleUntil { charged.isNotEmpty() }
        // single() requires exactly one charge, for pump 4.
        assertEquals(4, charged.single().pumpNumber)
        // The PIN result's "pin-1" is sent as the wallet funding payload's fundingReference.
        assertEquals("pin-1", charged.single().walletRequest.fundingPayload.fundingReference)
        // The charge answered tx-1, and fuelling starts with it.
        assertEquals("tx-1", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
    }

    /** Paying with Samsung Pay, approved on the device (the stand-in's answer set here): its token goes on to the authorization, which charges the pump. */
    @Test
    fun anApprovedSamsungPayPaymentAuthorizesThePumpWithItsToken() {
        // As in payWithAPin, charges are recorded as they reach the proxied back end.
        val charged = ArrayList<USPaymentsPayParams>()
        backEnd { name, args ->
            when (name) {
                "chargeOrder" -> Success(ChargeResponse("tx-1", "1234"), DataStatus.REMOTE).also { charged.add(args!![1] as USPaymentsPayParams) }
                "getTransactionStatus" -> Success(TransactionStatusModel(USPaymentsTransactionStatusEnum.PROCESSING), DataStatus.REMOTE)
                else -> null
            }
        }
        val host = outdoorFlow().get()
        host.getPresenter().apply {
            // A SAMSUNG method with neither a last four nor a source id.
            saveCard(USPaymentMethodViewModel(USPaymentMethodEnum.SAMSUNG, "Samsung Pay", null, null, null, null, null, 0,
                true, false, false, false, false, null, false, null, null, null, null, null, null))
            selectedStation = Station("st-1", null, "Main St", null, null, null, null, null, 0.0, 0.0, null, null, null, null)
            pumpNumber = 4
            setReceiptRequired(false)
        }
        (step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment).viewModel.submitPayment()
        idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        // 8800 is the request code expected for the action activity's start.
        assertEquals(8800, started.requestCode)
        // PaymentManager.approved is a static set just before the action activity is built, so the
        // activity reads it during setup.
        PaymentManager.approved = arrayOf("spay-1", "10001")
        // try/finally resets the static even if building the activity throws, so no later test
        // sees an approval.
        val samsung = try {
            Robolectric.buildActivity(USPaymentsSamsungPayActionActivity::class.java, started.intent).setup().get()
        } finally {
            PaymentManager.approved = null
        }
        // The action activity set RESULT_OK during setup.
        assertEquals(Activity.RESULT_OK, shadowOf(samsung).resultCode)
        // Its result intent goes to the host as the answer to the recorded start.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(samsung).resultIntent)

        // The approval leads to the authorization step.
        val authorization = step(host, "USPaymentsAuthorizationFragment")!!
        // The step's "data" argument carries the token "spay-1", the first value of the approval
        // array.
        assertEquals("spay-1", (authorization.requireArguments().getSerializable("data") as USPaymentAuthorizationData).samsungPayToken)
        idleUntil { charged.isNotEmpty() }
        assertEquals(4, charged.single().pumpNumber)
        // The charge names SAMSUNG as its funding provider.
        assertEquals(USPaymentMethodEnum.SAMSUNG, charged.single().walletRequest.fundingProviderName)
        assertEquals("tx-1", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
    }

    @Test
    fun aPinFlowLeftWithoutAPinLeavesTheFlowOnItsStep() {
        val charged = ArrayList<USPaymentsPayParams>()
        val (host, started) = payWithAPin(PinStatusEnum.SET, charged)
        // Cancelled arrives with RESULT_OK; it is the extra, not the result code, that says no PIN
        // was given.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.Cancelled))
        // Runs whatever the result posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // No authorization step was added.
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsAuthorizationFragment"))
        // No charge was made.
        assertTrue(charged.isEmpty())
        // The host stays open on its step.
        assertFalse(host.isFinishing)
    }

    @Test
    fun payingWithAMethodWhosePinIsNotCreatedYetOpensThePinCreation() {
        // PIN status UNSET; the host is not needed afterwards.
        val (_, started) = payWithAPin(PinStatusEnum.UNSET, ArrayList())
        val pinFlow = Robolectric.buildActivity(PinFlowActivity::class.java, started.intent).setup().get()
        // With no PIN yet, the PIN flow opens on CreatePinFragment.
        assertTrue(pinFlow.supportFragmentManager.findFragmentByTag("CreatePinFragment") != null)
    }

    /**
     * The home's indoor payment with the back end on this machine: the QR step sends the payment and shows its code; the
     * transaction paid at the counter is finished, and the flow shows the completion with its receipt.
     */
    @Test
    fun anIndoorPaymentFinishedAtTheCounterShowsItsReceipt() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                // The inside payment answers transaction tx-8 and a code.
                asked.endsWith("pay/inside") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-8\",\"pumpAuthCode\":\"482913\"}}"
                // Status answers Finished from the first poll, so the flow goes on as soon as it
                // polls.
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"Finished\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                asked.startsWith("/sip/transaction/details/") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-8\",\"posTransactionId\":\"rcpt-8\",\"storeName\":\"Main St\"," +
                    "\"posDateTimeUtc\":\"2026-12-16T05:00:00.000Z\",\"totalAmount\":12.5}}"
                else -> null
            }
        }
        // Declared outside try so that finally can stop the QR step's polling timer even when an
        // assert fails.
        var qr: PaymentsQrFragment? = null
        try {
            loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
            // The indoor mode with no tutorial flag set, so the host waits on its tutorial step
            // first.
            val host = host(Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENT_INDOOR_FLOW, null, null, false, null, 502)))).get()
            step(host, "USPaymentsTutorial")
            // The method is saved into the presenter directly.
            host.getPresenter().saveCard(card)
            // submitPayment with all four arguments null starts the inside payment.
            host.getPresenter().submitPayment(null, null, null, null)
            // The QR step shows the payment's code while it polls.
            qr = step(host, "UsPaymentsQRFragment") as PaymentsQrFragment
            // The Finished status takes the flow to the completion.
            val complete = step(host, "USPaymentsCompletionFragment") as PaymentsCompleteFragment
            assertTrue(requests.toString(), requests.any { it.startsWith("POST ") && it.endsWith("pay/inside") })
            // The polls named tx-8, the inside payment's transaction.
            assertTrue(requests.toString(), requests.any { it.startsWith("GET /transactions/status/tx-8") })
            // The details come from the transaction's sip details path.
            assertTrue(requests.toString(), requests.contains("GET /sip/transaction/details/tx-8"))
            (complete.binding.completionStickyButtons.secondaryButton.getChildAt(0) as View).performClick()
            val receipt = (step(host, "USPaymentsReceiptFragment") as unnamed.UsPaymentsReceiptFragment).binding
            // totalAmount 12.5 is shown as $12.50.
            assertEquals("$12.50", receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText)
        } finally {
            // The QR view model's polling timer is cancelled here, since it would go on otherwise
            // after the server is stopped.
            qr?.viewModel?.pollingTimer?.cancel()
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** The indoor payment's transaction status refused by the back end with its key: the QR step shows the error of that key. */
    @Test
    fun anIndoorTransactionStatusRefusedShowsTheErrorOfItsKey() {
        // A fresh list is passed because this test does not read the requests.
        val server = signedInWithBackEnd(java.util.concurrent.CopyOnWriteArrayList()) { asked ->
            when {
                asked.endsWith("pay/inside") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-8\",\"pumpAuthCode\":\"482913\"}}"
                // The status request is refused with transaction_status_error.
                asked.startsWith("/transactions/status/") -> "{\"success\":false,\"error\":{\"key\":\"transaction_status_error\",\"errorType\":\"Validation\"}}"
                else -> null
            }
        }
        // Kept outside try for the timer cancel in finally.
        var qr: PaymentsQrFragment? = null
        try {
            val host = host(Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENT_INDOOR_FLOW, null, null, false, null, 502)))).get()
            step(host, "USPaymentsTutorial")
            host.getPresenter().saveCard(card)
            host.getPresenter().submitPayment(null, null, null, null)
            qr = step(host, "UsPaymentsQRFragment") as PaymentsQrFragment
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The expected title is the resource named after the refusal's key.
            assertEquals(host.getString(R.string.payments_error_transaction_status_error_title), error.binding.dialog.viewModel!!.titleText)
        } finally {
            // The polling timer is cancelled so it does not go on after the test.
            qr?.viewModel?.pollingTimer?.cancel()
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * In Canada the pump's finished transaction fetches its details (the payments back end's `v5/transactions/{id}`) and
     * the flow shows the completion with their total; the market's receipts are in the transactions overview, so the
     * completion offers no receipt link, and its OK ends the flow.
     */
    @Test
    fun aCanadianFinishedFuellingShowsTheCompletionWithTheDetailsTotalWhoseOkEndsTheFlow() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                // Status answers Finished from the first poll.
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"Finished\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                // Matched by exact path, so only GET /v5/transactions/tx-5 gets the details, with
                // totalAmount 31.25.
                asked == "/v5/transactions/tx-5" -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-5\",\"posDatetimeUtc\":\"2026-12-16T05:00:00.000Z\"," +
                    "\"storeName\":\"Rue Main\",\"address\":{\"streetAddress\":\"1 Rue Main\",\"city\":\"Montreal\",\"stateCode\":\"QC\",\"countryIsoCode\":\"CA\"}," +
                    "\"cardType\":\"Visa\",\"lastFour\":\"1234\",\"totalAmount\":31.25,\"lineItems\":[],\"receiptData\":[\"SHELL RUE MAIN\",\"TOTAL 31.25\"]}}"
                else -> null
            }
        }
        try {
            loadKoinModules(module {
                // The Canadian static and dynamic configurations replace the US ones loaded before
                // each test.
                single<StaticConfigurationContract> { StaticConfigurationCa() }
                single<DynamicConfigurationContract> { DynamicConfigurationCa() }
            })
            // outdoorFlow is used without a station or the location set up; the test starts
            // fuelling directly.
            val host = outdoorFlow().get()
            host.getPresenter().saveCard(card)
            // The pump authorized (the authorization step's answer): fuelling starts and polls the transaction.
            host.getPresenter().showStartFueling("tx-5", null)
            // The Finished status takes the flow to the completion.
            val complete = step(host, "USPaymentsCompletionFragment") as PaymentsCompleteFragment
            // The details came from the v5 transactions path for tx-5.
            assertTrue(requests.toString(), requests.contains("GET /v5/transactions/tx-5"))
            // The caption is passed as the failure message and must contain 31.25 from the details
            // answer.
            assertTrue(complete.binding.completionTransactionDetailsItem.metaCaptionText, complete.binding.completionTransactionDetailsItem.metaCaptionText.contains("31.25"))
            // The secondary button, the receipt link in the US runs, is hidden.
            assertEquals(View.GONE, complete.binding.completionStickyButtons.secondaryButton.visibility)
            (complete.binding.completionStickyButtons.primaryButton.getChildAt(0) as View).performClick()
            // Runs the looper so the click's work ends the host.
            shadowOf(Looper.getMainLooper()).idle()
            // OK on the completion ends the host.
            assertTrue(host.isFinishing)
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * A Canadian user's payment at the counter: the QR step runs the market's Air Miles check and its lookup of the
     * stations around the device, whose CAA discount with the user's CAA profile shows the CAA banner, sends the payment
     * and shows its code; finished, the transaction's details (`v5/transactions/{id}`) show the completion with their total.
     */
    @Test
    fun aCanadianIndoorPaymentFinishedAtTheCounterShowsTheCompletionWithTheDetailsTotal() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // While finished is false, status answers Processing; once the test sets it, status
        // answers Finished.
        var finished = false
        val server = signedInWithBackEnd(requests) { asked ->
            when {
                "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Rue Main\",\"addr\":\"1 Rue Main\",\"lat\":40.5," +
                    "\"lon\":-74.25,\"amen\":[920,90736],\"fuel\":[],\"loc\":{\"street\":\"1 Rue Main\",\"city\":\"Montreal\",\"ccode\":\"CA\"},\"mpp_station_id\":\"m12\"}]}"
                // Placed before the plain status branch so that it wins while finished is false.
                asked.startsWith("/transactions/status/") && !finished -> "{\"success\":true,\"response\":{\"status\":\"Processing\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                asked.endsWith("pay/inside") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-9\",\"pumpAuthCode\":\"482913\"}}"
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"Finished\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                // Details for tx-9 with totalAmount 18.75, matched by exact path.
                asked == "/v5/transactions/tx-9" -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-9\",\"posDatetimeUtc\":\"2026-12-16T05:00:00.000Z\"," +
                    "\"storeName\":\"Rue Main\",\"address\":{\"streetAddress\":\"1 Rue Main\",\"city\":\"Montreal\",\"stateCode\":\"QC\",\"countryIsoCode\":\"CA\"}," +
                    "\"cardType\":\"Visa\",\"lastFour\":\"1234\",\"totalAmount\":18.75,\"lineItems\":[],\"receiptData\":[\"SHELL RUE MAIN\"]}}"
                else -> null
            }
        }
        var qr: PaymentsQrFragment? = null
        try {
            loadKoinModules(module {
                single<StaticConfigurationContract> { StaticConfigurationCa() }
                single<DynamicConfigurationContract> { DynamicConfigurationCa() }
                // A LoyaltyApi proxy: setNotificationsEnabled answers a DiscountInfo whose
                // caaDiscount is set, and every other method falls back to answering's default.
                single<unnamed.LoyaltyApi> { answering(unnamed.LoyaltyApi::class.java) { name, _ ->
                    if (name == "setNotificationsEnabled") Success(unnamed.DiscountInfo().apply { caaDiscount = "caa" }, DataStatus.REMOTE) else null } }
            })
            // Used here for its location, tutorial flag and stored card; the returned application
            // is not needed.
            atAStationWithTheCardOnFile()
            val host = host(Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENT_INDOOR_FLOW, null, null, false, null, 502)))).get()
            step(host, "USPaymentsTutorial")
            host.getPresenter().saveCard(card)
            // The inside payment is started the same way as in the US indoor tests.
            host.getPresenter().submitPayment(null, null, null, null)
            qr = step(host, "UsPaymentsQRFragment") as PaymentsQrFragment
            // Waits for the first poll of tx-9 so the QR step's checks and lookup have run by
            // then.
            idleUntil { requests.any { it.startsWith("GET /transactions/status/tx-9") } }
            // The banner is visible while polling goes on.
            assertEquals(View.VISIBLE, qr.binding.paymentsQrBanner.visibility)
            // Its text is the CAA banner string.
            assertEquals(host.getString(R.string.payments_transaction_indoor_qr_CAA_banner), qr.binding.paymentsQrBannerText.text.toString())
            // From now on, status answers Finished.
            finished = true
            // Waits for the poll that brings Finished and for the completion after it.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsCompletionFragment") != null }
            val complete = step(host, "USPaymentsCompletionFragment") as PaymentsCompleteFragment
            // The station lookup sent the device's coordinates.
            assertTrue(requests.toString(), requests.any { "m=aroundLocation" in it && "lat=40.5&lon=-74.25" in it })
            assertTrue(requests.toString(), requests.any { it.startsWith("POST ") && it.endsWith("pay/inside") })
            assertTrue(requests.toString(), requests.contains("GET /v5/transactions/tx-9"))
            // The caption must contain 18.75 from the details answer.
            assertTrue(complete.binding.completionTransactionDetailsItem.metaCaptionText, complete.binding.completionTransactionDetailsItem.metaCaptionText.contains("18.75"))
        } finally {
            qr?.viewModel?.pollingTimer?.cancel()
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** The pump's charge refused: the error step's button goes back to the confirmation, whose pay button charges the pump again. */
    @Test
    fun aRefusedAuthorizationsButtonGoesBackToTheConfirmationToPayAgain() {
        val charged = ArrayList<USPaymentsPayParams>()
        // Status polls answer PROCESSING; charges are decided by count in the branch below.
        backEnd { name, args ->
            if (name == "getTransactionStatus") Success(TransactionStatusModel(USPaymentsTransactionStatusEnum.PROCESSING), DataStatus.REMOTE)
            else if (name != "chargeOrder") null
            else if (charged.apply { add(args!![1] as USPaymentsPayParams) }.size == 1) Failure<ChargeResponse>(ErrorTriple("purchase_payment_authorization_failed", "refused", null))
            else Success(ChargeResponse("tx-2", "1234"), DataStatus.REMOTE)
        }
        val host = outdoorFlow().get()
        host.getPresenter().apply {
            saveCard(USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 1234", null, "1234", null, "src-9", null, 0,
                true, false, false, false, false, false, null, null, null, null, 0))
            selectedStation = Station("st-1", null, "Main St", null, null, null, null, null, 0.0, 0.0, null, null, null, null)
            pumpNumber = 4
            setReceiptRequired(false)
        }
        (step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment).viewModel.submitPayment()
        val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
        // The refusal shows the payment authorization header as its title.
        assertEquals(host.getString(R.string.payments_transaction_error_payment_authorization_header), error.binding.dialog.viewModel!!.titleText)

        // The error's primary button is pressed through its listener.
        error.binding.dialog.onFSDialogListener!!.onPrimaryButtonClick()
        // The 300 ms idle lets the error step leave.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The error step is removed.
        assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsError"))
        // The confirmation is found directly: it never left the fragment manager.
        val confirmation = host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
        // It is resumed again under the departed error step.
        assertTrue(confirmation.isResumed)
        // Pays again from the same confirmation.
        confirmation.viewModel.submitPayment()
        // The second charge answered tx-2, and fuelling starts.
        assertEquals("tx-2", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
        // Two charges reached the back end, the refused one and the accepted one.
        assertEquals(2, charged.size)
    }

    /** PayPal at the pump: the authorization step asks the wallet for PayPal's client token; refused, the step shows the error of its key. */
    @Test
    fun aRefusedPayPalTokenShowsTheErrorOfItsKey() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Only the client token request is refused; every other request gets the default success.
        val server = signedInWithBackEnd(requests) { asked ->
            if (asked.endsWith("wallet/paypal/clienttoken")) "{\"success\":false,\"error\":{\"key\":\"velocity_max_daily_purchases_exceeded\",\"errorType\":\"Validation\"}}" else null
        }
        try {
            val host = outdoorFlow().get()
            host.getPresenter().apply {
                saveCard(USPaymentMethodViewModel(USPaymentMethodEnum.PAYPAL, "PayPal", null, null, null, "src-8", null, 0,
                    true, false, false, false, false, false, null, null, null, null, 0))
                selectedStation = Station("st-1", null, "Main St", null, null, null, null, null, 0.0, 0.0, null, null, null, null)
                pumpNumber = 4
                setReceiptRequired(false)
            }
            (step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment).viewModel.submitPayment()
            // Waits until the error step appears after the token refusal.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsError") != null }
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The token was asked for before the error.
            assertTrue(requests.toString(), requests.any { it.endsWith("wallet/paypal/clienttoken") })
            // The title is the resource named after the refusal's key.
            assertEquals(host.getString(R.string.payments_error_velocity_max_daily_purchases_exceeded_title), error.binding.dialog.viewModel!!.titleText)
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * The home's indoor flow pays with the branded card: the QR step sends the payment and polls its transaction. Left with
     * the back key: back on the confirmation (the pump step belongs to the outdoor flow). Paid again, its status the start
     * of fuelling: the flow goes on to the fuelling step with the transaction, no PIN is asked.
     */
    @Test
    fun backOnTheIndoorQrStepGoesToTheConfirmationAndABegunFuellingGoesOnWithoutAPinPrompt() {
        // Read on each getTransactionStatus call, so changing it changes what the next poll gets.
        var status = USPaymentsTransactionStatusEnum.PROCESSING
        backEnd { name, _ ->
            when (name) {
                "payWithParams" -> Success(UsPaymentsPayInsideParams("482913", "tx-7"), DataStatus.REMOTE)
                "getTransactionStatus" -> Success(TransactionStatusModel(status), DataStatus.REMOTE)
                else -> null
            }
        }
        // The indoor mode with no tutorial flag, so the tutorial shows first.
        val host = host(Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
            .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENT_INDOOR_FLOW, null, null, false, null, 502)))).get()
        step(host, "USPaymentsTutorial")
        host.getPresenter().saveCard(card)
        // Leads to the confirmation, which the test waits for before paying.
        host.getPresenter().setReceiptRequired(false)
        step(host, "USPaymentsConfirmationFragment")
        host.getPresenter().submitPayment(null, null, null, null)
        // Each QR step seen is kept, so that finally can cancel every polling timer.
        val qrs = mutableListOf(step(host, "UsPaymentsQRFragment") as PaymentsQrFragment)
        try {
            // Back from the QR step.
            host.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // The QR step has gone.
            assertNull(host.supportFragmentManager.findFragmentByTag("UsPaymentsQRFragment"))
            // No pump step was put up in its place.
            assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment"))
            // The confirmation underneath is resumed.
            assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)

            // The first QR step's timer is cancelled before the status changes, so its polls stop
            // before BEGIN_FUELING is answered.
            qrs[0].viewModel.pollingTimer?.cancel()
            // The next status poll answers BEGIN_FUELING.
            status = USPaymentsTransactionStatusEnum.BEGIN_FUELING
            // Pays again from the confirmation.
            host.getPresenter().submitPayment(null, null, null, null)
            (step(host, "UsPaymentsQRFragment") as? PaymentsQrFragment)?.let { qrs += it }
            // BEGIN_FUELING takes the flow to the fuelling step.
            val fuelling = step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment
            // The transaction is tx-7 from the payWithParams answer.
            assertEquals("tx-7", fuelling.getTransactionId())
            // No activity was started for a result, so no PIN flow opened.
            assertNull(shadowOf(host).peekNextStartedActivityForResult())
        } finally {
            // Cancels every QR step's timer, including the second one when step found it.
            qrs.forEach { it.viewModel.pollingTimer?.cancel() }
        }
    }

    /** A Canadian station around the device (pay at the pump) whose store has 8 pumps, pump 3 out of order; else [answer]'s. */
    private fun canadianStation(answer: (String) -> String?): (String) -> String? = { asked ->
        when {
            "m=aroundLocation" in asked -> "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Rue Main\",\"addr\":\"1 Rue Main\",\"lat\":40.5," +
                "\"lon\":-74.25,\"amen\":[920,21],\"fuel\":[],\"loc\":{\"street\":\"1 Rue Main\",\"city\":\"Montreal\",\"ccode\":\"CA\"},\"mpp_station_id\":\"m12\"}]}"
            // The store reports 8 pumps and lists pump 3 as unavailable; the pump step checks what
            // is entered against these.
            asked.contains("stores/details/") -> "{\"success\":true,\"response\":{\"storeId\":\"m12\",\"numberOfPumps\":8,\"unavailablePumps\":[3],\"storeName\":\"Rue Main\",\"tenantId\":\"t\",\"tenantName\":\"t\"," +
                "\"address\":{\"streetAddress\":\"1 Rue Main\",\"city\":\"Montreal\",\"stateCode\":\"QC\",\"postalCode\":\"H2X 1Y4\",\"countryIsoCode\":\"CA\"},\"geoLocation\":{\"latitude\":40.5,\"longitude\":-74.25}," +
                "\"mobilePaymentStatus\":{\"allowInsidePayment\":true,\"allowOutsidePayment\":true}}}"
            else -> answer(asked)
        }
    }

    /** The home's pay at the pump for a signed-in Canadian user at [canadianStation], on the pump step. */
    private fun canadianPumpStep(): USPaymentsMainActivity {
        // The Canadian configurations replace the US ones loaded before each test.
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationCa() }
            single<DynamicConfigurationContract> { DynamicConfigurationCa() }
        })
        // CA overwrites the US that signedInWithBackEnd stored, so this has to run after it.
        GlobalContext.get().get<unnamed.SettingsStore>().apply { setStoredCountry("CA"); commit() }
        // Location, tutorial flag and stored card are set before the host exists.
        val app = atAStationWithTheCardOnFile()
        // The outdoor request; with the tutorial flag set, the host opens on the pump step.
        return host(Intent(app, NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
            .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502)))).get()
    }

    /**
     * Waits for the pump step, enters number and presses select. Each call looks the step up
     * again, so it serves repeated entries on the same step.
     */
    private fun enterPump(host: USPaymentsMainActivity, number: String): unnamed.EnterPumpNumberFragment {
        val pump = step(host, "USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
        // The pause gives the field its focus before the text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The number is set as text, so any string can be tried, including one outside the store's
        // range.
        pump.binding.enterPumpNumberEditText.text = number
        (pump.binding.enterPumpNumberSelectButton.getChildAt(0) as View).performClick()
        // The fragment is returned so the caller can read its field's requirement text.
        return pump
    }

    /**
     * Clicks the confirmation's pay button once it is resumed.
     */
    private fun pay(host: USPaymentsMainActivity) {
        val confirmation = step(host, "USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
        // After an error step leaves, the confirmation may still be resuming, so the test waits
        // before clicking.
        idleUntil { confirmation.isResumed }
        (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
    }

    /**
     * In Canada the store's pumps decide: a pump past the store's count and one out of order are refused on the pump step
     * with their own texts; a pump in use refuses the charge with its error, whose button goes back to the confirmation,
     * and paid again the pump is charged and fuelling starts.
     */
    @Test
    fun aCanadianPumpOutOfRangeOutOfOrderOrInUseIsRefusedWithItsOwnError() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Counts charge requests. Its ++ sits inside the && on the next branch, so it runs only
        // for charge paths: the first charge makes it 1 and is refused, the second makes it 2 and
        // succeeds.
        var charges = 0
        val server = signedInWithBackEnd(requests, answer = canadianStation { asked ->
            when {
                // The first charge is refused with buy_gas_pump_in_use.
                asked.endsWith("pay/outside/store") && ++charges == 1 -> "{\"success\":false,\"error\":{\"key\":\"buy_gas_pump_in_use\",\"errorType\":\"Validation\"}}"
                // The second charge answers tx-6.
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-6\",\"pumpAuthCode\":\"4821\"}}"
                // Status answers New, so fuelling waits.
                asked.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"New\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                else -> null
            }
        })
        try {
            val host = canadianPumpStep()
            // 9 is past the store's 8 pumps. The field's binding is kept, since later entries
            // reuse the same step.
            val field = enterPump(host, "9").binding.enterPumpNumberEditText.binding
            // The refusal text arrives after the store details answer, so the test waits for it.
            idleUntil { field.requirement.text.isNotEmpty() }
            // The invalid-pump text is shown under the field.
            assertEquals(requests.toString(), host.getString(R.string.payments_transaction_select_pump_invalid_error), field.requirement.text.toString())
            // The store details for m12 were fetched to check the pump.
            assertTrue(requests.toString(), requests.any { it.contains("stores/details/m12") })
            // 3 is in range but listed as unavailable.
            enterPump(host, "3")
            // Waits for the text to change from the invalid-pump text to the unavailable one.
            idleUntil { field.requirement.text.toString() == host.getString(R.string.payments_transaction_select_pump_unavailable_error) }
            assertEquals(host.getString(R.string.payments_transaction_select_pump_unavailable_error), field.requirement.text.toString())
            // Neither refused pump sent a charge.
            assertFalse(requests.toString(), requests.any { it.endsWith("pay/outside/store") })

            // 4 is in range and available.
            enterPump(host, "4")
            pay(host)
            // The first charge is refused with the pump-in-use error.
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The title is the resource named after the refusal's key.
            assertEquals(host.getString(R.string.payments_error_buy_gas_pump_in_use_title), error.binding.dialog.viewModel!!.titleText)
            // The error's button goes back to the confirmation.
            error.binding.dialog.onFSDialogListener!!.onPrimaryButtonClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // pay() waits for the confirmation to resume before clicking.
            pay(host)
            assertEquals("tx-6", (step(host, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
            // Exactly two charges were sent, the refused one and the accepted one.
            assertEquals(2, requests.count { it.endsWith("pay/outside/store") })
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** A signed-in Canadian user pays at pump 4 of [canadianStation]: the fuelling step, polling the charge's transaction tx-6. */
    private fun canadianFuelling(status: (Int) -> String?, code: (String) -> Int = { 200 }, requests: MutableList<String>, body: () -> Unit) {
        // Counts status polls; status gets the count, so the first poll gets 1.
        var polls = 0
        // No bodies list, so request bodies are not recorded.
        val server = signedInWithBackEnd(requests, null, code, canadianStation { asked ->
            when {
                asked.endsWith("pay/outside/store") -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-6\",\"pumpAuthCode\":\"4821\"}}"
                // Polls are numbered before status is asked: 1 for the first, 2 for the second,
                // and so on.
                asked.startsWith("/transactions/status/") -> status(++polls)
                // Details for tx-6 with totalAmount 27.5, matched by exact path.
                asked == "/v5/transactions/tx-6" -> "{\"success\":true,\"response\":{\"transactionId\":\"tx-6\",\"posDatetimeUtc\":\"2026-12-16T05:00:00.000Z\"," +
                    "\"storeName\":\"Rue Main\",\"address\":{\"streetAddress\":\"1 Rue Main\",\"city\":\"Montreal\",\"stateCode\":\"QC\",\"countryIsoCode\":\"CA\"}," +
                    "\"cardType\":\"Visa\",\"lastFour\":\"1234\",\"totalAmount\":27.5,\"lineItems\":[],\"receiptData\":[\"SHELL RUE MAIN\"]}}"
                else -> null
            }
        })
        try {
            // The body runs while the server is up; finally stops it even when an assert fails.
            body()
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /**
     * A successful status answer with the given status word.
     */
    private fun status(word: String) = "{\"success\":true,\"response\":{\"status\":\"$word\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"

    /**
     * Builds the Canadian host, enters pump 4, pays, and checks that fuelling started with tx-6.
     */
    private fun fuellingAtPump4(): USPaymentsMainActivity = canadianPumpStep().also {
        enterPump(it, "4")
        pay(it)
        assertEquals("tx-6", (step(it, "USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment).getTransactionId())
    }

    /** The pump not lifted in time (the transaction's Timeout): the time-out error, whose OK goes back to the confirmation. */
    @Test
    fun aCanadianPumpNotLiftedInTimeShowsTheTimeOutAndItsOkGoesBackToTheConfirmation() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The first poll answers New and every later poll Timeout.
        canadianFuelling({ if (it == 1) status("New") else status("Timeout") }, requests = requests) {
            val host = fuellingAtPump4()
            // Waits for the Timeout poll to bring the error step.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsError") != null }
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The title is the time-out error's.
            assertEquals(host.getString(R.string.payments_error_time_out_title), error.binding.dialog.viewModel!!.titleText)
            // The error's OK is pressed through its listener.
            error.binding.dialog.onFSDialogListener!!.onPrimaryButtonClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // The error step has gone.
            assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsError"))
            // The confirmation is resumed again.
            assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
        }
    }

    /** The transaction's status refused by the back end with its key: the error of that key (not the unknown one). */
    @Test
    fun aCanadianTransactionStatusRefusedShowsTheErrorOfItsKey() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The first poll answers New; later polls get a refusal with transaction_status_error.
        canadianFuelling({ if (it == 1) status("New") else "{\"success\":false,\"error\":{\"key\":\"transaction_status_error\",\"errorType\":\"Validation\"}}" }, requests = requests) {
            val host = fuellingAtPump4()
            // Waits for the refusal to bring the error step.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsError") != null }
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The title is the key's resource, not the unknown error's.
            assertEquals(host.getString(R.string.payments_error_transaction_status_error_title), error.binding.dialog.viewModel!!.titleText)
        }
    }

    /** The payments back end down for a while (503) during fuelling: the step keeps polling, and the finished transaction shows its completion. */
    @Test
    fun aCanadianFuellingPollsOnThroughTheBackEndDownAndShowsTheCompletion() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // While down is true, status requests get 503 with an empty JSON object.
        var down = true
        // Only status paths get 503; every other request is answered with 200.
        canadianFuelling({ if (down) "{}" else status("Finished") }, { if (down && it.startsWith("/transactions/status/")) 503 else 200 }, requests) {
            val host = fuellingAtPump4()
            // Waits until at least two polls have reached the server, so polling went on after a
            // 503.
            idleUntil(100) { requests.count { it.startsWith("GET /transactions/status/tx-6") } >= 2 }
            // No error step was shown for the 503s.
            assertNull(host.supportFragmentManager.findFragmentByTag("USPaymentsError"))
            // The next poll gets 200 with Finished.
            down = false
            // Waits for the completion after the Finished poll.
            idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsCompletionFragment") != null }
            val complete = step(host, "USPaymentsCompletionFragment") as PaymentsCompleteFragment
            // The caption must contain 27.5 from the details answer.
            assertTrue(complete.binding.completionTransactionDetailsItem.metaCaptionText, complete.binding.completionTransactionDetailsItem.metaCaptionText.contains("27.5"))
        }
    }

    /** Leaving the fuelling step while the pump waits (its "back to home"): the flow ends (this version's payments back end has no cancel). */
    @Test
    fun aCanadianUserLeavingTheFuellingStepEndsTheFlow() {
        canadianFuelling({ status("New") }, requests = java.util.concurrent.CopyOnWriteArrayList()) {
            val host = fuellingAtPump4()
            // The fuelling step is found directly; fuellingAtPump4 has already seen it.
            val fuelling = host.supportFragmentManager.findFragmentByTag("USPaymentsStartFuelingFragment") as PaymentsStartFuelingFragment
            // The back-to-home button's first child takes the click.
            fuelling.binding.usPaymentsStartFuelingBackToHomeButton.getChildAt(0).performClick()
            // The host is finishing at once after the click.
            assertTrue(host.isFinishing)
        }
    }

    /** Pay at the pump where the stations back end answers after the client's 10 s read time-out: the pump entered shows the time-out error, not "no stations". */
    @Test
    fun aStationsBackEndThatTimesOutShowsTheTimeOutError() {
        // A fresh list is passed because this test does not read the requests.
        val server = signedInWithBackEnd(java.util.concurrent.CopyOnWriteArrayList()) { asked ->
            if ("m=aroundLocation" in asked) Thread.sleep(11_000)
            null
        }
        try {
            val host = host(Intent(atAStationWithTheCardOnFile(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)
                .putExtra("data", RequestHolder(UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502)))).get()
            // Entering the pump starts the station lookup that times out.
            enterPump(host, "4")
            // The time-out shows under USPaymentsLocationTimeoutError as a TimeoutDialogFragment.
            val error = step(host, "USPaymentsLocationTimeoutError") as unnamed.TimeoutDialogFragment
            // The title is the transaction time-out string.
            assertEquals(host.getString(R.string.payments_transaction_error_time_out_title), error.binding.dialog.viewModel!!.titleText)
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** A Canadian station that takes mobile payments but not at the pump: the pump entered shows its error, whose button goes back to the pump step. */
    @Test
    fun aCanadianStationWithoutPayAtThePumpShowsItsErrorWhoseButtonGoesBackToThePump() {
        // The station's amenity list lacks the 21 that canadianStation's carries, and the store
        // details get the default empty success.
        val server = signedInWithBackEnd(java.util.concurrent.CopyOnWriteArrayList()) { asked ->
            if ("m=aroundLocation" !in asked) null
            else "{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Rue Main\",\"addr\":\"1 Rue Main\",\"lat\":40.5,\"lon\":-74.25,\"amen\":[920],\"fuel\":[]," +
                "\"loc\":{\"street\":\"1 Rue Main\",\"city\":\"Montreal\",\"ccode\":\"CA\"},\"mpp_station_id\":\"m12\"}]}"
        }
        try {
            // On the pump step with the Canadian configurations.
            val host = canadianPumpStep()
            enterPump(host, "4")
            // The pump click brings the error step.
            val error = step(host, "USPaymentsError") as UsPaymentsErrorFragment
            // The title is the station-not-supporting-pay-at-pump string.
            assertEquals(host.getString(R.string.payments_error_station_not_supporting_pay_at_pump_title), error.binding.dialog.viewModel!!.titleText)
            // The error's button is pressed through its listener.
            error.binding.dialog.onFSDialogListener!!.onPrimaryButtonClick()
            // Waits until the error step has gone.
            assertTrue(idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsError") == null })
            // The pump step is resumed again.
            assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment")!!.isResumed)
        } finally {
            server.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }
}
