/*
 * Runs the eGift card screens and the payment method choice against a local HTTP server on port
 * 8080 that plays the payments back end. Its one handler logs each request as method, path and
 * body in requests and answers by path suffix from the mutable funding, fundingStatus and balance
 * fields, or from register(), which adds source 43 to funding for the known card. Tests set those
 * fields before opening a screen, act through presenters, clicks or captured intents, and wait
 * with waitFor until answers reach the views; tearDown finishes every collected activity, then
 * stops the server and Koin.
 */
package com.telnono.fireblade.presentation.eGiftCards.overviewList

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.shell.sitibv.motorist.america.start.texts
import com.sun.net.httpserver.HttpServer
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.telnono.fireblade.presentation.uspayments.OriginFlow
import com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode
import unnamed.AuthSessionStore
import unnamed.ListItemAdapter
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenStorage
import unnamed.USPaymentMethodItem

/**
 * The eGift cards of a signed-in US user (the app's Koin, the payments back end served on this machine): the overview
 * lists the user's cards with their balances; a card opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class EGiftCardsJourneyTest {
    /**
     * Written by the server's handler thread and read by the test thread; the copy-on-write list
     * lets the test read it while requests keep arriving.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null
    /**
     * Every activity a test builds is added here so tearDown can finish it.
     */
    private val activities = mutableListOf<Activity>()

    /** The user's funding accounts: two eGift cards (sources 42 and 44, this one holding $3) beside a card on file. */
    private var funding = "[{\"fundingProviderName\":\"prepaid_closed_loop\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":" +
        "[{\"userPaymentSourceId\":\"42\",\"isCardSupported\":true,\"brandName\":\"eGift\",\"lastFour\":\"6789\"}," +
        "{\"userPaymentSourceId\":\"44\",\"isCardSupported\":true,\"brandName\":\"eGift\",\"lastFour\":\"1111\"}]}," +
        "{\"fundingProviderName\":\"tns_cof\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":" +
        "[{\"userPaymentSourceId\":\"7\",\"isCardSupported\":true,\"mainDisplayText\":\"Visa\",\"secondaryDisplayText\":\"1234\"}]}]"
    /**
     * Only the funding list's answer uses this status; its body stays the success JSON whatever
     * the code is.
     */
    private var fundingStatus = 200
    /**
     * Answered for every prepaid balance request whose logged line lacks "44"; "25.5" shows as
     * $25.50 in the views.
     */
    private var balance = "25.5"

    /** The back end's key pair for the card registration: it decrypts the card and knows one card, its PIN 123456 (source 43 once added). */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    /**
     * Gets the logged registration request, pulls out the encrypted card, decrypts it and answers
     * either a failure or the new source 43.
     */
    private fun register(request: String): String {
        val encrypted = Regex("\"encCardData\":\"([^\"]+)\"").find(request)!!.groupValues[1].replace("\\u003d", "=")
        // Decryption succeeds only if the app encrypted with the same OAEP SHA-1 scheme under the
        // served public key.
        val card = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
            .doFinal(Base64.getDecoder().decode(encrypted)).toString(Charsets.UTF_8)
        // The decrypted card must hold both quoted values; a number such as 1234567890123450000
        // fails the check and gets the invalid_card answer.
        if (!card.contains("\"1234567890123456789\"") || !card.contains("\"123456\""))
            return "{\"success\":false,\"error\":{\"errorKey\":\"invalid_card\",\"partnerApiMessage\":\"Card not found\"}}"
        // Inserts source 43 after the wallet ending in 1111, so the next funding answer lists
        // three eGift cards; with nothingAttached there is no such wallet and funding stays as it
        // was.
        funding = funding.replace("\"1111\"}", "\"1111\"},{\"userPaymentSourceId\":\"43\",\"isCardSupported\":true,\"brandName\":\"eGift\",\"lastFour\":\"6789\"}")
        return "{\"success\":true,\"response\":{\"userPaymentSourceId\":43}}"
    }

    @Before
    fun signedInUsUser() {
        // The key store is installed before Koin's modules and the screens are used.
        DeviceKeyStore.install()
        loadKoinModules(module {
            // Binds the US static and dynamic configurations, which the overview and payment flow
            // read.
            single<StaticConfigurationContract> { StaticConfigurationUs() }
            single<DynamicConfigurationContract> { DynamicConfigurationUs() }
        })
        // Tries to bind port 8080 up to 600 times, 500 ms apart (about 300 s in all); if it never
        // binds, server stays null and the !! below throws.
        for (i in 0 until 600) {
            server = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (server != null) break
            Thread.sleep(500)
        }
        // One context at the root catches every path; the branches below pick the answer by the
        // path's suffix.
        server!!.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The line is logged before the answer is built, so the branches below read this same
            // request through requests.last(); the default executor handles one exchange at a
            // time.
            requests += exchange.requestMethod + " " + path + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            var status = 200
            val body = when {
                // The funding answer wraps whatever funding holds at the moment, so a change made
                // during a test shows in the next load.
                path.endsWith("wallet/funding") -> { status = fundingStatus; "{\"success\":true,\"response\":{\"fundingSources\":$funding}}" }
                path.endsWith("wallet/prepaid/account") ->
                    "{\"success\":true,\"response\":{\"balanceAmount\":\"${if (requests.last().contains("44")) "3" else balance}\"}}"
                path.endsWith("wallet/register/publickey") ->
                    "{\"success\":true,\"response\":{\"publicKey\":\"${Base64.getEncoder().encodeToString(keys.public.encoded)}\"}}"
                // The registration's body is the last logged line, handed to register().
                path.endsWith("v5/wallet/register") -> register(requests.last())
                else -> "{\"success\":true,\"response\":{}}"
            }.toByteArray()
            // The length sent in the headers must equal the byte count of the body written next.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server!!.start()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // Stores an SSO id token that expires an hour from now, the expiry counted in seconds
        // since the epoch.
        GlobalContext.get().get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
    }

    @After
    fun tearDown() {
        // Finishes the activities first, then stops the server at once and clears the stored auth
        // session before Koin is stopped.
        activities.forEach { it.finish() }
        server?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /**
     * Idles the looper until the condition holds, so each check sees the state after the server's
     * answers have been handled.
     */
    private fun waitFor(condition: () -> Boolean) {
        idleUntil { condition() }
    }

    /**
     * Opens the overview the way the home screen's route does; single() needs the route to name
     * exactly one screen.
     */
    private fun overview(): OverviewEGiftCardsListActivity {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(RouteResolver.goToOverviewEGiftCardsFromHomeActivity()!!.single()).java as Class<Activity>
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup().get() as OverviewEGiftCardsListActivity
        activities += screen
        return screen
    }

    /**
     * Every list item is cast to USPaymentMethodItem, so an item of any other type makes the cast
     * throw.
     */
    private fun rows(screen: OverviewEGiftCardsListActivity): List<USPaymentMethodItem> =
        (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.overviewEGiftCardListRv)!!.adapter as ListItemAdapter).items.map { it as USPaymentMethodItem }

    @Test
    fun theOverviewListsTheUsersEGiftCardWithItsBalanceAndTheCardOpensItsDetails() {
        val screen = overview()
        // The first card's secondary text is filled only once its balance has answered; the checks
        // below wait for that.
        waitFor { rows(screen).firstOrNull()?.paymentMethodViewModel?.isEGiftMissingSecondaryText() == false }
        // The eGift cards, then the add tile; the card on file is not listed here. Each card has its own balance.
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.NEW_PAYMENT_METHOD),
            rows(screen).map { it.paymentMethodViewModel.paymentMethodEnum })
        // Source 42 gets balance "25.5" shown as $25.50, and source 44 gets the handler's 3 shown
        // as $3.00.
        assertEquals(listOf("$25.50", "$3.00"), rows(screen).take(2).map { it.paymentMethodViewModel.secondaryDisplayText.toString() })
        val card = rows(screen)[0].paymentMethodViewModel
        // The presenter's click is called directly, without a tap on the list.
        screen.getPresenter().onItemClicked(card)
        val opened = shadowOf(screen).nextStartedActivityForResult
        // The details screen is started for a result with request code 1001.
        assertEquals(1001, opened.requestCode)
        @Suppress("UNCHECKED_CAST")
        val detail = Robolectric.buildActivity(NavigationResolver.getScreen("screen_egift_card_detail").java as Class<Activity>, opened.intent).setup().get()
        activities += detail
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "eGift ****6789" in shown && "$25.50" in shown)
    }

    /** The user's funding: eGift cards and cards on file may be attached, none is yet. */
    private val nothingAttached = "[{\"fundingProviderName\":\"prepaid_closed_loop\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":[]}," +
        "{\"fundingProviderName\":\"tns_cof\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":[]}]"

    @Test
    fun withoutEGiftCardsTheOverviewHasOnlyItsAddTileWhichOpensTheAddScreen() {
        // With no wallets attached, the overview has no eGift card to list.
        funding = nothingAttached
        val screen = overview()
        waitFor { rows(screen).isNotEmpty() }
        assertEquals(listOf(USPaymentMethodEnum.NEW_PAYMENT_METHOD), rows(screen).map { it.paymentMethodViewModel.paymentMethodEnum })
        // No card means no balance request reaches the server.
        assertTrue(requests.toString(), requests.none { it.contains("wallet/prepaid/account") })
        screen.getPresenter().onItemClicked(rows(screen).single().paymentMethodViewModel)
        assertEquals(NavigationResolver.getScreen(NavigationResolver.addEGiftCardActivity).java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * Builds the add screen from the given intent, types the number and PIN, then submits either
     * with the keyboard's done action on the PIN field or through the main button's own listener.
     */
    private fun addCard(intent: Intent, number: String, pin: String, byKeyboard: Boolean = false): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(NavigationResolver.addEGiftCardActivity).java as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        activities += screen
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellIconEditText>(R.id.addEGiftCardNumberEditText)!!.text = number
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!.text = pin
        if (byKeyboard) screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!
            .binding.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        else screen.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.addEGiftCardMainButton)!!.let { it.clickListener!!.onClick(it) }
        return screen
    }

    /**
     * The overview's add tile opens the add screen; the card and PIN go to the back end encrypted under its key; the added
     * card's last digits go back to the overview, which says so and loads its list again.
     */
    @Test
    fun anAddedCardIsRegisteredAndTheOverviewSaysSoAndLoadsAgain() {
        val overview = overview()
        // Two eGift cards and the add tile: the card on file is left out of this list.
        waitFor { rows(overview).size == 3 }
        // The add tile is the list's last row.
        overview.getPresenter().onItemClicked(rows(overview).last().paymentMethodViewModel)
        val opened = shadowOf(overview).nextStartedActivityForResult
        // The add screen is started for a result with request code 1002.
        assertEquals(1002, opened.requestCode)
        val screen = addCard(opened.intent, "1234567890123456789", "123456")
        // The add screen finishes once the registration has answered.
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        // The result carries the id 43 that register() answered.
        assertEquals("43", result.getStringExtra("resultUserPaymentSourceIdData"))
        // The card number never shows in clear in any logged request; only the encrypted form is
        // sent.
        assertFalse(requests.toString(), requests.any { it.contains("1234567890123456789") })

        // The funding loads are counted before the result is delivered, so a reload after it can
        // be told apart.
        val loads = requests.count { it.contains("wallet/funding") }
        // Hands the add screen's result back to the overview as if the add screen had returned it.
        shadowOf(overview).receiveResult(opened.intent, Activity.RESULT_OK, result)
        waitFor { requests.count { it.contains("wallet/funding") } > loads }
        assertTrue(requests.count { it.contains("wallet/funding") } > loads)
        val said = texts(overview.window.decorView)
        // The overview's message carries the snackbar text from the result along with the added
        // card's last four digits.
        assertTrue(said.toString(), said.any { it.contains(result.getStringExtra("resultSnackBarData")!!) && it.contains("6789") })
        // The market's third card is its last: the add tile says so and a tap on it opens nothing.
        waitFor { rows(overview).size == 4 }
        val tile = overview.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.overviewEGiftCardListRv)!!
            .apply { measure(0, 0); layout(0, 0, 1080, 5000) }.findViewHolderForAdapterPosition(3)!!.itemView
        assertTrue(texts(tile).toString(), overview.getString(R.string.egiftcards_max_attached_info_banner, 3) in texts(tile))
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A real down-then-up touch at (5, 5) goes through the tile's own touch handling
            // rather than the presenter.
            tile.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing was started for a result, so the tap opened no screen.
        assertEquals(null, shadowOf(overview).nextStartedActivityForResult)
    }

    /** A card the back end doesn't know, sent from the keyboard's done action: the add error in place of the form. */
    @Test
    fun aRefusedCardShowsTheAddError() {
        // A number the server does not know, submitted with the keyboard's done action instead of
        // the button.
        val screen = addCard(Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(NavigationResolver.addEGiftCardActivity).java),
            "1234567890123450000", "123456", byKeyboard = true)
        val error = screen.getString(R.string.eGiftCards_AddFlow_error_title)
        waitFor { error in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), error in texts(screen.window.decorView))
        // The trailing space matches only the registration path followed by its body, not the
        // publickey path that shares its start.
        assertTrue(requests.toString(), requests.any { it.contains("v5/wallet/register ") })
    }

    /** The buy button opens the market's eGift card shop in the app's web view. */
    @Test
    fun theBuyButtonOpensTheShopInTheWebView() {
        val screen = overview()
        // Calls the presenter's buy action directly.
        screen.getPresenter().onBuyEGiftCardClicked()
        val opened = shadowOf(screen).nextStartedActivity
        assertTrue(opened.component!!.className, opened.component!!.className.endsWith("WebViewActivity"))
        // The web view is opened with the shop address taken from the US dynamic configuration.
        assertEquals(DynamicConfigurationUs().payments!!.buyEGiftCardUrl, (opened.getSerializableExtra("data") as unnamed.HttpParams).uri)
    }

    /** The back end fails the list: the error screen opens. */
    @Test
    fun aFailedListOpensTheErrorScreen() {
        // Only the funding list answers 500; its body still reads as a success.
        fundingStatus = 500
        val screen = overview()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // gets it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith("SomethingWentWrongActivity"))
    }

    /** The eGift card as the pump payment's method: the confirmation checks its balance and shows it. */
    private fun confirmationWithTheEGiftCard(): unnamed.PaymentsConfirmationFragment {
        // Opens the payment flow from the home route, saves source 42 as the flow's eGift card,
        // and returns the confirmation once the card's balance shows.
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java as Class<Activity>
        val host = Robolectric.buildActivity(type, Intent(app, type)).setup().get() as USPaymentsMainActivity
        activities += host
        // The tutorial fragment's showing marks the flow as started before the card is saved.
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") != null }
        // Source 42 is the first eGift wallet in funding, so its balance request is answered with
        // balance.
        host.getPresenter().saveCard(unnamed.USPaymentMethodViewModel(USPaymentMethodEnum.E_GIFT, "eGift card", null, null, null, "42", null, 0,
            true, false, false, false, false, null, false, null, null, null, null, null, null))
        host.getPresenter().setReceiptRequired(false)
        // Once the receipt is not required, the test waits for the confirmation fragment to
        // resume.
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true }
        val confirmation = host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment") as unnamed.PaymentsConfirmationFragment
        // The method row's subtitle gets a $ amount only after the balance has answered.
        waitFor { confirmation.binding.paymentsConfirmationSelectPaymentMethod.subtitleText.contains("$") }
        assertTrue(requests.toString(), requests.any { it.contains("v5/wallet/prepaid/account") && it.contains("42") })
        return confirmation
    }

    @Test
    fun theConfirmationShowsTheBalanceOfTheEGiftCardItPaysWith() {
        val confirmation = confirmationWithTheEGiftCard()
        val row = confirmation.binding.paymentsConfirmationSelectPaymentMethod
        // balance "25.5" is shown in the row as $25.50.
        assertTrue(row.subtitleText, row.subtitleText.contains("$25.50"))
        assertTrue(confirmation.binding.paymentsConfirmationMainButton.isEnabled)
    }

    /** A card below the market's minimum balance: the insufficient funds notice, and the pay buttons disabled. */
    @Test
    fun anEmptyEGiftCardGetsTheInsufficientFundsNoticeAndCannotPay() {
        // A zero balance, shown as $0.00, which the test expects to fall below the market's
        // minimum.
        balance = "0"
        val confirmation = confirmationWithTheEGiftCard()
        // The main button is disabled only after the balance has answered, so the test waits for
        // it.
        waitFor { !confirmation.binding.paymentsConfirmationMainButton.isEnabled }
        assertTrue(confirmation.binding.paymentsConfirmationSelectPaymentMethod.subtitleText.contains("$0.00"))
        assertEquals(confirmation.getString(R.string.payment_transaction_insufficient_funds_banner),
            confirmation.binding.paymentsConfirmationInlineNotification.text.toString())
        assertFalse(confirmation.binding.paymentsConfirmationMainButton.isEnabled)
    }

    /** The confirmation's method row opens the choice; its rows once the eGift balances are in. */
    private fun choice(): Pair<USPaymentsMainActivity, unnamed.UsPaymentMethodSelectFragment> {
        // Opens the method choice from the confirmation's method row and waits until both eGift
        // rows have their balances.
        val confirmation = confirmationWithTheEGiftCard()
        val host = confirmation.requireActivity() as USPaymentsMainActivity
        confirmation.binding.paymentsConfirmationSelectPaymentMethod.performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsSelectPaymentMethodFragment")?.isResumed == true }
        val choice = host.supportFragmentManager.findFragmentByTag("USPaymentsSelectPaymentMethodFragment") as unnamed.UsPaymentMethodSelectFragment
        // Both eGift rows show a $ amount only after each balance request has answered.
        waitFor { methods(choice).count { it.secondaryDisplayText?.startsWith("$") == true } == 2 }
        return host to choice
    }

    /**
     * The choice's rows as payment method view models, cast from the adapter's items.
     */
    private fun methods(choice: unnamed.UsPaymentMethodSelectFragment) =
        (choice.binding.paymentsSelectPaymentMethodRecycler.adapter as unnamed.CardListAdapter).items.map { (it as USPaymentMethodItem).paymentMethodViewModel }

    /**
     * Taps the list row at the given adapter position, then advances the main looper 400 ms so
     * work posted with a delay by the tap also runs.
     */
    private fun tap(choice: unnamed.UsPaymentMethodSelectFragment, row: Int) {
        val list = choice.binding.paymentsSelectPaymentMethodRecycler
        // Measure and layout make the RecyclerView create the row's view holder before it is
        // clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }

    /**
     * The choice lists the user's methods, the one paying marked, each eGift card with its balance, then the add row (not
     * Samsung Pay: the device has none); an empty card is not chosen, one with funds is the flow's and the confirmation
     * shows again.
     */
    @Test
    fun theMethodChoiceListsTheUsersMethodsWithEachEGiftCardsBalance() {
        // Source 42 now answers $0.00 while source 44 keeps its $3.00.
        balance = "0"
        // dropLast(1) takes off the list's closing bracket so one more provider can be appended;
        // its wallet is not listed, as the expected rows show.
        funding = funding.dropLast(1) + ",{\"fundingProviderName\":\"samsung_pay\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":" +
            "[{\"userPaymentSourceId\":\"9\",\"isCardSupported\":true,\"mainDisplayText\":\"Samsung Pay\"}]}]"
        val (host, choice) = choice()
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.CARD_ON_FILE,
            USPaymentMethodEnum.NEW_PAYMENT_METHOD), methods(choice).map { it.paymentMethodEnum })
        assertEquals(listOf("$0.00", "$3.00"), methods(choice).take(2).map { it.secondaryDisplayText.toString() })
        // Only the flow's current card, source 42, is marked as the default.
        assertEquals(listOf(true, false, false, false), methods(choice).map { it.isDefault })
        // The empty card says why it can't pay; the other rows have no notice.
        val notice = choice.getString(R.string.eGiftCards_payment_balance_error)
        val list = choice.binding.paymentsSelectPaymentMethodRecycler.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        // Row 0 is the empty card; the check covers all four rows so no other row carries the
        // notice.
        assertEquals(listOf(true, false, false, false), (0..3).map { notice in texts(list.findViewHolderForAdapterPosition(it)!!.itemView) })
        // Tapping the empty card leaves the choice open.
        tap(choice, 0)
        assertTrue(choice.isResumed)
        // Tapping source 44, which has funds, picks it for the flow.
        tap(choice, 1)
        // Made the default first (off the main thread), then the choice closes after its delay.
        waitFor {
            // Each round advances the looper clock 50 ms, so the choice's delayed close runs while
            // the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true
        }
        assertEquals("44", host.getPresenter().currentCard!!.userPaymentSourceId)
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
        // It is the user's default now: the next payment starts with it.
        val next = Robolectric.buildActivity(USPaymentsMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), USPaymentsMainActivity::class.java)).setup().get()
        activities += next
        waitFor { next.getPresenter().currentCard != null }
        assertEquals("44", next.getPresenter().currentCard!!.userPaymentSourceId)
    }

    /**
     * The choice's add row opens the add list with the methods the user may still attach; its eGift row opens the add
     * screen, whose added card is looked up, is the flow's, and the confirmation shows again.
     */
    @Test
    fun theMethodChoicesAddRowOpensTheAddListAndAnAddedEGiftCardIsTheFlows() {
        // Row 3 is the add row, after the two eGift cards and the card on file.
        val (host, choice) = choice()
        tap(choice, 3)
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment")?.isResumed == true }
        val list = host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment") as unnamed.UsPaymentsAddPaymentMethodFragment
        // The add list offers the eGift card and a card on file.
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.CARD_ON_FILE),
            (list.binding.usPaymentsAddPaymentMethodRecyclerView.adapter as unnamed.AddPaymentMethodAdapter).paymentMethods.map { it.paymentMethodViewModel.paymentMethodEnum })

        val rows = list.binding.usPaymentsAddPaymentMethodRecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 5000)
        // Adapter position 2 of the add list's view is the row that opens the eGift add screen.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(host).nextStartedActivityForResult
        // The add screen is started for a result with request code 8881.
        assertEquals(8881, opened.requestCode)
        val screen = addCard(opened.intent, "1234567890123456789", "123456")
        waitFor { screen.isFinishing }
        // The add screen's own result code and intent are handed back to the payment host.
        shadowOf(host).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The host looks up the added source 43, makes it the flow's card and shows the
        // confirmation again; the test waits for both.
        waitFor { host.getPresenter().currentCard?.userPaymentSourceId == "43" && host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true }
        assertEquals("43", host.getPresenter().currentCard!!.userPaymentSourceId)
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")!!.isResumed)
    }

    /** The profile's payment methods: the choice in the flow's PIN mode. */
    private fun profileMethods(): Pair<USPaymentsMainActivity, unnamed.UsPaymentMethodSelectFragment> {
        // A request from the profile, in the payment method mode, which opens the choice directly.
        val intent = Intent(RuntimeEnvironment.getApplication(), USPaymentsMainActivity::class.java).putExtra("data", unnamed.RequestHolder(
            unnamed.UsPaymentsRequest(OriginFlow.PROFILE, null, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 502)))
        // Builds the payment activity from that request and waits for its choice fragment to
        // resume.
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, intent).setup().get()
        activities += host
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsSelectPaymentMethodFragment")?.isResumed == true }
        return host to host.supportFragmentManager.findFragmentByTag("USPaymentsSelectPaymentMethodFragment") as unnamed.UsPaymentMethodSelectFragment
    }

    /** A user with no payment method yet: the profile's methods offer the add row, which opens the add list. */
    @Test
    fun withoutMethodsTheProfilesMethodsOfferTheAddRowToTheAddList() {
        funding = nothingAttached
        val (host, choice) = profileMethods()
        waitFor { methods(choice).isNotEmpty() }
        // With nothing attached, the add row is the only row.
        assertEquals(listOf(USPaymentMethodEnum.NEW_PAYMENT_METHOD), methods(choice).map { it.paymentMethodEnum })
        // Tapping the only row, the add row, opens the add list.
        tap(choice, 0)
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment")?.isResumed == true }
        val list = host.supportFragmentManager.findFragmentByTag("USPaymentsAddPaymentMethodFragment") as unnamed.UsPaymentsAddPaymentMethodFragment
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.CARD_ON_FILE),
            (list.binding.usPaymentsAddPaymentMethodRecyclerView.adapter as unnamed.AddPaymentMethodAdapter).paymentMethods.map { it.paymentMethodViewModel.paymentMethodEnum })
    }

    /**
     * The profile's payment methods (the choice in the flow's PIN mode), Google Pay ready on this device: an eGift card opens
     * its details, Google Pay the wallet app's store page (not installed), a card its details screen.
     */
    @Test
    fun fromTheProfileEachMethodOpensItsOwnPlace() {
        // A factory whose client reports the device ready for the wallet payment at once, through
        // an already completed task.
        loadKoinModules(module { factory<PaymentsClient> { object : PaymentsClient() {
            override fun isReadyToPay(request: IsReadyToPayRequest?) = Tasks.forResult(true)
        } } })
        // Appends a wallet provider entry with no wallets after the existing ones, using the same
        // bracket trick.
        funding = funding.dropLast(1) + ",{\"fundingProviderName\":\"google_pay\",\"isSupported\":true,\"pinRequired\":false,\"wallets\":[]}]"
        val (host, choice) = profileMethods()
        waitFor { methods(choice).count { it.secondaryDisplayText?.startsWith("$") == true } == 2 }
        // Only the first four rows are checked: two eGift cards, the card on file and the wallet
        // entry.
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.CARD_ON_FILE,
            USPaymentMethodEnum.GOOGLE_PAY), methods(choice).take(4).map { it.paymentMethodEnum })
        tap(choice, 0)
        // The eGift card opens its details as a new activity, while the choice stays resumed.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(NavigationResolver.getScreen("screen_egift_card_detail").java.name, opened.component!!.className)
        assertTrue(choice.isResumed)
        @Suppress("UNCHECKED_CAST")
        val card = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        activities += card
        assertTrue(texts(card.window.decorView).toString(), "eGift ****6789" in texts(card.window.decorView) && "$25.50" in texts(card.window.decorView))
        // The details' top bar navigation icon closes it.
        card.findViewById<View>(R.id.eGiftCardDetailTopBar)!!.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(card.isFinishing)
        tap(choice, 3)
        // With the wallet app not installed, the row opens its store page instead.
        assertEquals("market://details?id=com.google.android.apps.walletnfcrel", shadowOf(host).nextStartedActivity.dataString)
        // Row 2 is the card on file, source 7, which opens a details fragment inside the host.
        tap(choice, 2)
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment")?.isResumed == true }
        var details = host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment") as unnamed.PaymentMethodDetailsFragment
        assertEquals("7", details.getSelectedItem()!!.userPaymentSourceId)
        // Its top bar's back: the choice again.
        details.binding.paymentMethodDetailsTopBar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        // Back on the choice, the test also waits until both eGift balances are shown again.
        waitFor { choice.isResumed && methods(choice).count { it.secondaryDisplayText?.startsWith("$") == true } == 2 }
        assertTrue(choice.isResumed)
        tap(choice, 2)
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment")?.isResumed == true }
        details = host.supportFragmentManager.findFragmentByTag("USPaymentsPaymentMethodDetailsFragment") as unnamed.PaymentMethodDetailsFragment
        // Removed there: back on the choice, which loads the user's methods again.
        val loads = requests.count { it.contains("wallet/funding ") }
        (details.binding.paymentMethodDetailsButton.getChildAt(0) as View).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") != null }
        // The confirm dialog's secondary button confirms the removal.
        host.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment")!!.requireView()
            .findViewById<ViewGroup>(R.id.shellStickyButtonsSecondaryButton)!!.getChildAt(0).performClick()
        waitFor { choice.isResumed && requests.count { it.contains("wallet/funding ") } > loads }
        // The removal went to the server as a DELETE for source 7.
        assertTrue(requests.toString(), requests.any { it.startsWith("DELETE /wallet/funding/7") })
        assertTrue(choice.isResumed)
        // The choice loaded the user's methods again after the removal.
        assertTrue(requests.count { it.contains("wallet/funding ") } > loads)
    }
}
