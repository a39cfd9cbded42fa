/*
 * Runs app links and push links through the real splash, welcome and home screens with the app's
 * own Koin graph, against a local HTTP server. start() wipes the database and session caches,
 * binds the server and seeds a Canadian user who is signed in and has accepted the terms; stop()
 * undoes all of it. Each test builds the splash with a link, takes the intent it starts, builds
 * the next screen from that intent, and checks which screen or tab that one opens. The
 * transactions tests then drive the overview against the server, which serves whatever
 * `transactions` holds when a request arrives, and check the requests logged in `requests`.
 */
package com.telnono.fireblade.presentation.receipts.overviewList

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.net.Uri
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import com.telnono.fireblade.presentation.confirmation.RegistrationConfirmationActivity
import com.telnono.fireblade.presentation.eGiftCards.overviewList.OverviewEGiftCardsListActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.homeev.EvHomeActivity
import com.telnono.fireblade.presentation.loyalty.LoyaltyProgramsActivity
import com.telnono.fireblade.presentation.receipts.detail.TransactionsAndReceiptsDetailActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen
import com.telnono.fireblade.presentation.uspayments.WebViewActivity
import com.telnono.fireblade.presentation.uspayments.receipt.ReceiptsActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.CarWashFragment
import unnamed.EvStationLocatorFragment
import unnamed.FlowBuilder
import unnamed.HomeExtras
import unnamed.HttpParams
import unnamed.SessionCache
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.ShellSnackbar
import unnamed.ShellDatabaseDefinition
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity
import unnamed.TermsAndPrivacyScreenParams

/**
 * The transactions link ("transactions" screen path) run through the app: the splash's link resolver
 * names the overview, the splash hands the link to the home, which opens it; the app's Koin builds its
 * view model over the AIS gateway on this machine for the signed-in SSO user.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsAndReceiptsLinkTest {
    /**
     * Created and started in start(); stop() checks isInitialized because start() can fail before
     * the server is assigned.
     */
    private lateinit var backEnd: HttpServer
    /**
     * Method and URI of every request, in arrival order, appended from the server's threads.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The body served for the transactions path. Null makes that path answer 500, like any unknown
     * path. It is volatile because the test thread changes it while server threads read it.
     */
    @Volatile private var transactions: String? = null

    @Before
    fun start() {
        DeviceKeyStore.install()
        // Deletes the database file so rows saved by an earlier test can't show up.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME)
        // The session caches are static fields, and deleting the database does not reset them.
        SessionCache.cachedSession = null
        SessionCache.cachedItems = null
        backEnd = bindBackEnd()
        backEnd.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val path = exchange.requestURI.path
            // Routes on the path only, ignoring the query. The token path gives a bearer token
            // valid for an hour. The terms content gives terms and privacy entries that match the
            // acceptances stored below. The transactions path gives the current body when one is
            // set. Everything else gets 500 with an empty object.
            val (code, json) = when {
                path == "/ais/token/" -> 200 to """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                path.startsWith("/android/content/tcpp/") -> 200 to """{"content":{"termsAndConditions":{"url":"http://localhost/terms","raw":""},""" +
                    """"privacyPolicy":{"url":"http://localhost/privacy","raw":""}}}"""
                path == "/ais/retrieve/transactions" && transactions != null -> 200 to transactions!!
                else -> 500 to "{}"
            }
            // The content length is the byte count of the encoded body, not the string length;
            // close() then ends the exchange.
            val bytes = json.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            exchange.close()
        }
        // The server starts only after its handler is registered, so every request goes through
        // the routing above.
        backEnd.start()
        // A Canadian user (the AIS loyalty market), signed in, who accepted the market's latest terms.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("CA"); commit() }
        // The stored acceptances equal the entries the server serves, so the splash finds nothing
        // new to accept. Tests that remove the terms key are sent to the welcome instead.
        GlobalContext.get().get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", """{"url":"http://localhost/terms","raw":""}""")
            .putString("privacy_policy_accepted", """{"url":"http://localhost/privacy","raw":""}""")
            .putString("terms_and_conditions_accepted_version", "7.10.0").commit()
        // The token expires an hour from now, so the session reads as signed in. The profile's id
        // is the external_id the transactions request must carry.
        val session = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
    }

    @After
    fun stop() {
        // Stops the server with no delay.
        if (::backEnd.isInitialized) backEnd.stop(0)
        AuthSessionStore().clearSession()
        // Runs only while a Koin context still exists; the writable database is opened first and
        // then the helper is closed.
        GlobalContext.getOrNull()?.get<ShellDatabase>()?.apply { openHelper.writableDatabase }?.close()
        // Stops Koin last, after the steps above have used it.
        GlobalContext.stopKoin()
    }

    /**
     * JSON for one transaction; the time defaults to 1. The scroll test gives times 1 to 10, so
     * the next-page request carries 10.
     */
    private fun transaction(id: String, time: Int = 1) =
        """{"transaction_id":"$id","city":"Austin","state":"TX","final_total":42.5,"payment_method":"mobile app","transaction_time":$time,""" +
            """"transaction_unix_time":1700000000,"subtotal":40.0,"tax":2.5,"items":[{"itemDesc":"Coffee","itemQuantity":1,"itemTotal":2.5}]}"""

    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /** Starts the app with the link and answers the screen the splash opens next (its intent). */
    private fun startTheSplash(link: String): Intent = startTheSplash(Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .addCategory(Intent.CATEGORY_BROWSABLE).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))

    /**
     * Builds the splash fully and waits until it has started another activity; the caller gets
     * that intent and the splash itself is dropped.
     */
    private fun startTheSplash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        idleUntil(10) { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Opens the app with the link: the splash resolves it and, the signed-in user's use cases run,
     * hands it to the home, which opens the transactions (its route from a link) above itself.
     */
    private fun openTheLink(): TransactionsAndReceiptsActivity {
        // The splash resolves the link to the home, with the link in the home's extras.
        val home = startTheSplash("example-app://transactions")
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Created only: the Canadian home's presenter waits on a car wash use case no source binds yet.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).create().get()
        // The home starts the overview while being created; that intent carries what the overview
        // needs to load.
        val intent = shadowOf(homeScreen).nextStartedActivity
        assertEquals(TransactionsAndReceiptsActivity::class.java.name, intent.component!!.className)
        // Set up fully so its view model loads from the local server.
        return Robolectric.buildActivity(TransactionsAndReceiptsActivity::class.java, intent).setup().get()
    }

    /** A tapped push's link (the Airship receiver's push intent to the splash) opens the transactions above the home, as a link does. */
    @Test
    fun aPushsLinkOpensTheTransactionsAboveTheHome() {
        // A push intent takes the same route through the splash as a browsable link.
        val home = startTheSplash(SplashActivity.IntentFactory.createPushIntent(RuntimeEnvironment.getApplication(), Uri.parse("example-app://transactions"), null))
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).create().get()
        assertEquals(TransactionsAndReceiptsActivity::class.java.name, shadowOf(homeScreen).nextStartedActivity.component!!.className)
    }

    /** The station locator link (a push's type) opens the home on its stations tab, the home tab hidden. */
    @Test
    fun aPushsStationLocatorLinkOpensTheStationsTab() {
        val home = startTheSplash(SplashActivity.IntentFactory.createPushIntent(RuntimeEnvironment.getApplication(), Uri.parse("example-app://StationLocator"), null))
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).create().get()
        // The stations fragment is looked up by its bottom navigation tag; it must be shown while
        // the home tab's fragment is hidden.
        val stations = homeScreen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name)!!
        assertTrue(!stations.isHidden && homeScreen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB)!!.isHidden)
    }

    /** An EV link (`ev/...`) goes to the EV home, the EV station locator's on its stations tab. */
    @Test
    fun aPushsEvStationLocatorLinkOpensTheEvHomesStationsTab() {
        val home = startTheSplash(SplashActivity.IntentFactory.createPushIntent(RuntimeEnvironment.getApplication(), Uri.parse("example-app://ev/StationLocator"), null))
        // EV links open the EV home instead of the regular home.
        assertEquals(EvHomeActivity::class.java.name, home.component!!.className)
        val evHome = Robolectric.buildActivity(EvHomeActivity::class.java, home).create().get()
        assertTrue(evHome.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) is EvStationLocatorFragment)
        assertTrue(evHome.supportFragmentManager.findFragmentByTag(EvHomeActivity.EV_HOME_TAB)!!.isHidden)
    }

    @Test
    fun aPushsSubscriptionTermsLinkOpensTheCarWashSubscriptionTerms() {
        val home = startTheSplash(SplashActivity.IntentFactory.createPushIntent(RuntimeEnvironment.getApplication(), Uri.parse("example-app://carwash/termsAndConditionsSubscription"), null))
        val terms = shadowOf(Robolectric.buildActivity(HomeActivity::class.java, home).create().get()).nextStartedActivity
        // The terms screen's params name which legal screen to show.
        assertEquals(LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS, (terms.getSerializableExtra("data") as TermsAndPrivacyScreenParams).legalScreen)
    }

    @Test
    fun aLinkTheResolverDoesNotHandleGoesHome() {
        val home = startTheSplash("example-app://sso/unknown?code=1")
        // A link with an unhandled path still opens the home, but it carries no deep link data.
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertNull((home.getSerializableExtra("data") as HomeExtras).deepLinkData)
    }

    @Test
    fun theEGiftCardsLinkOpensTheirOverviewAboveTheHome() {
        val home = startTheSplash("example-app://eGiftCardsList")
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).create().get()
        assertEquals(OverviewEGiftCardsListActivity::class.java.name, shadowOf(homeScreen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSubscriptionsLinkOpensTheCarWashTab() {
        val home = startTheSplash("example-app://carwash/subscription")
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).create().get()
        // Runs pending main-looper work before the lookup; the car wash tab must be the current
        // fragment and no screen may start.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(homeScreen.supportFragmentManager.findFragmentByTag(HomeActivity.CAR_WASH_TAB) is CarWashFragment)
        assertNull(shadowOf(homeScreen).nextStartedActivity)
    }

    @Test
    fun aLinkOnTheWelcomeGoesOnToTheHomeWithIt() {
        // No accepted terms: the splash welcomes the user (as one signed out) with the link in the welcome's params.
        GlobalContext.get().get<SharedPreferences>().edit().remove("terms_and_conditions_accepted").commit()
        // The link must survive the welcome and reach the home.
        val next = startTheSplash("example-app://eGiftCardsList")
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        // Continues as the welcome's button would, without going through its view.
        welcome.getPresenter().onContinueClicked()
        val home = shadowOf(welcome).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The link reaches the home only as the name of the screen to open.
        assertEquals("OverviewEGiftCardsListActivity", (home.getSerializableExtra("data") as HomeExtras).deepLinkData!!.activityName)
    }

    @Test
    fun aForgotPasswordLinkOnTheWelcomeOpensTheWidgetsResetFlowWithItsCode() {
        GlobalContext.get().get<SharedPreferences>().edit().remove("terms_and_conditions_accepted").commit()
        // The welcome opens the widget itself during setup, with no user action.
        val next = startTheSplash("example-app://sso/forgotPassword?forgotPasswordCode=code-1")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        val widget = shadowOf(welcome).nextStartedActivity
        assertEquals(SSOWidgetActivity::class.java.name, widget.component!!.className)
        val params = widget.getSerializableExtra("data") as FlowBuilder
        assertEquals(SSOWidgetFlow.RESET_PASSWORD, params.flow)
        // The payload is the code taken from the link's query.
        assertEquals("code-1", params.deepLinkResult!!.payload)
    }

    /** A signed-in user's SSO reset link goes on from the home to the widget's reset flow with its code. */
    @Test
    fun aSignedInUsersResetPasswordLinkOpensTheWidgetsResetFlowFromTheHome() {
        val home = startTheSplash("example-app://sso/forgotPassword?forgotPasswordCode=code-2")
        // A signed-in user reaches the home, which forwards the link to the widget.
        val widget = shadowOf(Robolectric.buildActivity(HomeActivity::class.java, home).create().get()).nextStartedActivity
        assertEquals(SSOWidgetActivity::class.java.name, widget.component!!.className)
        val params = widget.getSerializableExtra("data") as FlowBuilder
        assertEquals(SSOWidgetFlow.RESET_PASSWORD, params.flow)
        assertEquals("code-2", params.deepLinkResult!!.payload)
    }

    /** A web link the app is opened with (the splash's https branch) opens that page in the web view above the home. */
    @Test
    fun aWebLinkOpensItsPageInTheWebViewAboveTheHome() {
        val home = startTheSplash("https://www.example.com/fuel-rewards")
        val page = shadowOf(Robolectric.buildActivity(HomeActivity::class.java, home).create().get()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page's address reaches the web view unchanged.
        assertEquals("https://www.example.com/fuel-rewards", (page.getSerializableExtra("data") as HttpParams).uri)
    }

    /** The registration confirmation link on the welcome (a user not signed in) opens the confirmation with its access code. */
    @Test
    fun theRegistrationConfirmationLinkOnTheWelcomeOpensTheConfirmationWithItsCode() {
        GlobalContext.get().get<SharedPreferences>().edit().remove("terms_and_conditions_accepted").commit()
        val next = startTheSplash("example-app://sso/confirmation?accessCode=code-3")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        val confirmation = shadowOf(welcome).nextStartedActivity
        assertEquals(RegistrationConfirmationActivity::class.java.name, confirmation.component!!.className)
        // The confirmation screen's id is the access code from the link's query.
        assertEquals("code-3", Robolectric.buildActivity(RegistrationConfirmationActivity::class.java, confirmation).setup().get().getDataId())
    }

    /** The loyalty programmes and add eGift card links open their screens above the home. */
    @Test
    fun theLoyaltyProgrammesAndAddEGiftCardLinksOpenTheirScreensAboveTheHome() {
        // Each link gets its own splash and home in turn, sharing the one Koin context of this
        // test.
        for ((link, screen) in listOf("LoyaltyProgramsOverview" to LoyaltyProgramsActivity::class.java.name,
                "eGiftCardsAdd" to "com.telnono.fireblade.presentation.eGiftCards.addEGiftCard.AddEGiftCardActivity")) {
            val home = startTheSplash("example-app://$link")
            assertEquals(screen, shadowOf(Robolectric.buildActivity(HomeActivity::class.java, home).create().get()).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Null until the view model's first load has answered.
     */
    private fun rowsOf(screen: TransactionsAndReceiptsActivity) = screen.viewModel.state.value.content?.items

    @Test
    fun theLinkShowsTheUsersTransactionsAndARowOpensItsReceipt() {
        // One transaction; the answer nests the list under a user object.
        transactions = """{"user":{"transactions":[${transaction("T-1")}]}}"""
        val screen = openTheLink()
        waitFor { rowsOf(screen) != null }

        // The read must carry the seeded user's id; the failure message lists every request.
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /ais/retrieve/transactions") && it.contains("external_id=user-1") })
        val list = screen.findViewById<RecyclerView>(R.id.rvTransactionsAndReceipts)!!
        // Measures and lays out the list at a fixed size so view holders exist; position 1 is the
        // first transaction because position 0 is the divider.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as ShellListComponent
        assertEquals("Austin, TX", row.titleText)
        row.performClick()

        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TransactionsAndReceiptsDetailActivity::class.java.name, detail.component!!.className)
        // Builds the detail from a copy of the started intent.
        val receipt = Robolectric.buildActivity(TransactionsAndReceiptsDetailActivity::class.java, Intent(detail)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = receipt.findViewById<LinearLayout>(R.id.receiptDetailItemsDetailDynamicContainer)!!
        assertEquals("Coffee", (items.getChildAt(0) as ShellListComponent).titleText)
        // The receipt's total is the same string the overview row shows.
        assertEquals(rowsOf(screen)!![1].totalAmount, receipt.findViewById<ShellListComponent>(R.id.receiptDetailLCTotal)!!.metaBodyText)
        // The answer's subtotal and tax show in the summary.
        assertEquals(listOf("$40.00", "$2.50"), listOf(R.id.receiptDetailLCSubTotal, R.id.receiptDetailLCTaxes).map {
            receipt.findViewById<ShellListComponent>(it)!!.run { assertEquals(View.VISIBLE, visibility); metaBodyText } })
        // Canada's configuration has the previous receipts on: their button opens the receipts list.
        val previous = screen.findViewById<ShellPrimaryButton>(R.id.btnTransactionsAndReceiptsPreviousButton)!!
        assertEquals(View.VISIBLE, previous.visibility)
        // The click is performed on the button's first child view.
        previous.getChildAt(0).performClick()
        assertEquals(ReceiptsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Canada without transactions: the no receipts dialog's second button opens the previous receipts. */
    @Test
    fun withoutTransactionsTheDialogsSecondButtonOpensThePreviousReceipts() {
        // An empty list produces the empty state instead of rows.
        transactions = """{"user":{"transactions":[]}}"""
        val screen = openTheLink()
        waitFor { screen.viewModel.state.value.content?.emptyState != null }

        val dialog = screen.findViewById<ShellFSDialog>(R.id.transactionsAndReceiptsFSDialog)!!
        assertEquals(screen.getString(R.string.transactions_receipts_overview_button), dialog.viewModel!!.stickyButtonsViewModel!!.secondaryButtonText)
        // The secondary button goes to the receipts list instead of closing the screen.
        dialog.onFSDialogListener!!.onSecondaryButtonClick()
        assertEquals(ReceiptsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailingBackEndShowsTheErrorDialogWhoseButtonCloses() {
        // `transactions` is null here, so the read gets a 500 and the load ends in the error
        // state.
        val screen = openTheLink()
        waitFor { screen.viewModel.state.value.content?.error != null }

        val dialog = screen.findViewById<ShellFSDialog>(R.id.transactionsAndReceiptsFSDialog)!!
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.transactionsAndReceiptsMainContainer)!!.visibility)
        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pullToRefreshReadsFromTheStartAgainAndStopsTheSpinner() {
        transactions = """{"user":{"transactions":[${transaction("T-1")}]}}"""
        val screen = openTheLink()
        waitFor { rowsOf(screen) != null }
        val pull = screen.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)!!
        // The screen's pull listener, as a pull down calls it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener
        // A refused pull: the spinner stops over the rows shown, with the error's snackbar.
        transactions = null
        // The spinner is set on before the listener runs, as a pull would set it; the wait then
        // checks that the screen turns it off.
        pull.isRefreshing = true
        listener.onRefresh()
        waitFor { !pull.isRefreshing }
        // The refused refresh keeps the row already shown, and its snackbar is the last child of
        // the content frame.
        assertEquals(listOf("T-1"), rowsOf(screen)!!.drop(1).map { it.transactionId })
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(content.childCount - 1) is ShellSnackbar)

        // The next read succeeds with two transactions.
        transactions = """{"user":{"transactions":[${transaction("T-1")},${transaction("T-2")}]}}"""
        pull.isRefreshing = true
        listener.onRefresh()
        // Three items: the divider and two transactions.
        waitFor { rowsOf(screen)!!.size == 3 && !pull.isRefreshing }

        assertEquals(listOf("T-1", "T-2"), rowsOf(screen)!!.drop(1).map { it.transactionId })
        assertFalse(pull.isRefreshing)
        // Three reads: the first load, the refused refresh and the successful one. The last has no
        // next parameter, so a refresh reads from the first page.
        val reads = requests.filter { it.startsWith("GET /ais/retrieve/transactions") }
        assertEquals(3, reads.size)
        assertFalse(reads[2], reads[2].contains("next="))
    }

    @Test
    fun scrollingToTheLastRowLoadsThePageAfterIt() {
        // Ten transactions with times 1 to 10 fill a whole page, so more may follow.
        transactions = """{"user":{"transactions":[${(1..10).joinToString(",") { transaction("T-$it", it) }}]}}"""
        val screen = openTheLink()
        waitFor { rowsOf(screen) != null }
        // Changed before scrolling, so the next-page read answers only T-11.
        transactions = """{"user":{"transactions":[${transaction("T-11", 11)}]}}"""
        val list = screen.findViewById<RecyclerView>(R.id.rvTransactionsAndReceipts)!!
        // Only 400 pixels tall, so not all rows fit; the scroll below has to reach the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.scrollBy(0, 100_000)
        // Twelve items: the divider and eleven transactions.
        waitFor { rowsOf(screen)!!.size == 12 }

        // The page after the last shown transaction's time; a short page is the last one.
        val reads = requests.filter { it.startsWith("GET /ais/retrieve/transactions") }
        // The second read asks for the page after time 10, the last shown transaction's time. A
        // one-row page is shorter than the page size, so isAllFetched turns true.
        assertTrue(reads.toString(), reads.size == 2 && reads[1].contains("next=10"))
        assertEquals("T-11", rowsOf(screen)!!.last().transactionId)
        assertEquals(true, screen.viewModel.state.value.content!!.isAllFetched)
    }
}
