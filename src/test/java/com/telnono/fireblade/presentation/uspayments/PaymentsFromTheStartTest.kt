package com.telnono.fireblade.presentation.uspayments

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.back
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.find
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.over
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.signIn
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.uspayments.carwashcodes.USPaymentsCarwashCodesActivity
import com.telnono.fireblade.presentation.uspayments.receipt.ReceiptsActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ReceiptListAdapter
import unnamed.ReceiptListItem
import unnamed.ReceiptsFragment
import unnamed.SettingsStore

/**
 * Payments as a user reaches them from the start, signed in through the SSO stand-in, on the project's own back end:
 * the data's account's wallet and past, a new account's empty one.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsFromTheStartTest {
    private lateinit var backEnd: backend.BackEnd

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(locations).setProviderEnabled(provider, true)
            shadowOf(locations).setLastKnownLocation(provider, Location(provider).apply { latitude = 40.5237; longitude = -74.2787; time = System.currentTimeMillis() })
        }
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
    }

    @After
    fun tearDown() {
        closeScreens()
        backEnd.stop()
        backend.PaymentRoutes.approveCharges(false)
        AuthSessionStore().clearSession()
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        GlobalContext.stopKoin()
    }

    /** Signs in from the start with [email] and [password]; answers the home, once it greets the user. */
    private fun signIn(email: String, password: String): HomeActivity {
        val welcome = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java))
        val home = open(next(signIn(welcome, email, password), HomeActivity::class.java)) as HomeActivity
        assertTrue(idleUntil { texts(home.window.decorView).any { it.startsWith("Home screen: ") } })
        return home
    }

    /** The More tab's row [item], pressed; answers the screen it opens. */
    private fun more(home: HomeActivity, item: ProfileItem, screen: Class<*>): Activity {
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val list = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil(100) { (list.adapter as ProfileAdapter).items.any { it.profileItem == item } }
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition((list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == item })!!.itemView.performClick()
        return open(next(home, screen))
    }

    /** The receipts' titles and the car wash codes' count that [email] sees from the More tab. */
    private fun pastOf(email: String): Pair<List<String>, Int> {
        val home = signIn(email, "Secret#12")
        val receipts = more(home, ProfileItem.RECEIPTS, ReceiptsActivity::class.java) as ReceiptsActivity
        val binding = (receipts.supportFragmentManager.fragments.single() as ReceiptsFragment).binding
        val list = binding.receiptsList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 || binding.receiptsListErrorView.isShown }
        val titles = (list.adapter as? ReceiptListAdapter)?.receiptItems.orEmpty().filterIsInstance<ReceiptListItem>().map { it.title }
        receipts.finish()
        val codes = more(home, ProfileItem.CARWASH_CODES, USPaymentsCarwashCodesActivity::class.java)
        val codeList = codes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.carwashCodesRecycler)!!
        idleUntil { (codeList.adapter?.itemCount ?: 0) > 0 || codes.findViewById<View>(R.id.carwashCodesNoCarwashCaseViewGroup)!!.isShown }
        return titles to (codeList.adapter?.itemCount ?: 0)
    }

    /** The pay tab's "Add payments" from the home of [home]: the payments flow's list of the user's methods, once their balances show. */
    private fun paymentMethods(home: HomeActivity): USPaymentsMainActivity {
        press(home, "Home screen bar pay")
        press(home, "Add payments")
        val flow = open(next(home, USPaymentsMainActivity::class.java)) as USPaymentsMainActivity
        assertTrue(idleUntil { texts(flow.window.decorView).any { it.contains("$25.50") } })
        return flow
    }

    /** An eGift card chosen in the list is the pay tab's default: its sheet shows it and opens the pump's flow, which ends in the billing's decline. */
    @Test
    fun aChosenMethodBecomesThePayTabsDefault() {
        val home = signIn("dana@example.com", "Secret#12")
        val methods = paymentMethods(home)
        press(methods, "eGift ****0123")
        assertTrue(idleUntil(50) { methods.isFinishing })
        press(home, "Home screen bar pay")
        assertTrue(idleUntil(50) { listOf("eGift 0123", "Pay outdoor").all { it in texts(home.window.decorView) } })
        press(home, "Pay outdoor")
        val flow = open(next(home, USPaymentsMainActivity::class.java)) as USPaymentsMainActivity
        // The tutorial's pages, to its last.
        // The tutorial's Next takes a press at most once a while (a click guard): pressed until each page shows, to its last.
        idleUntil { flow.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") != null }
        val pager = (flow.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") as unnamed.PaymentsTutorialFragment).binding.tutorialViewProvider.binding.tutorialPager
        for (page in 1..3) idleUntil(50) { if (pager.currentItem < page) find(flow.window.decorView, "Next")?.performClick(); pager.currentItem == page }
        press(flow, "OK")
        // The device is at Convery Boulevard (it takes mobile payments): the flow asks for the pump there.
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment")?.isResumed == true })
        val pump = flow.supportFragmentManager.findFragmentByTag("USPaymentsEnterPumpNumberFragment") as unnamed.EnterPumpNumberFragment
        idleUntil(50) { pump.binding.enterPumpNumberEditText.hasFocus() }
        pump.pumpNumber = 4
        press(flow, "Select pump")
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true })
        val confirmation = flow.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment") as unnamed.PaymentsConfirmationFragment
        assertTrue(texts(confirmation.requireView()).containsAll(listOf("Convery Boulevard", "4", "eGift ****0123")))
        // Its pay button: the back end's billing declines the pump's authorization.
        press(confirmation.binding.paymentsConfirmationMainButton)
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsError") != null })
        assertTrue(backEnd.requests.toString(), backEnd.requests.any { it.startsWith("POST /v5/pay/outside/store") })
    }

    /** The sheet shows at once the method picked in the flow that its setup, then its "change payment", opens. */
    @Test
    fun theSheetShowsTheMethodPickedInTheFlow() {
        val home = signIn("dana@example.com", "Secret#12")
        press(home, "Home screen bar pay")
        for ((button, card) in listOf("Add payments" to "eGift ****1111", "Payments setup change payment" to "eGift ****0123")) {
            press(home, button)
            val request = next(home, USPaymentsMainActivity::class.java)
            val flow = over(home, request)
            assertTrue(idleUntil { texts(flow.window.decorView).any { it.contains("$25.50") } })
            press(flow, card)
            assertTrue(idleUntil(50) { flow.isFinishing })
            back(flow, home, request)
            assertTrue(texts(home.window.decorView).toString(), listOf(card, "Pay outdoor", "Pay indoor").all { it in texts(home.window.decorView) })
        }
    }

    /** PayPal in the add payment method list asks PayPal to authorize (its stand-in declines): the refusal shows. */
    @Test
    fun payPalShowsItsRefusal() {
        val flow = paymentMethods(signIn("dana@example.com", "Secret#12"))
        press(flow, "Attach payment")
        press(flow, "PayPal")
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsError") != null })
        assertEquals(flow.getString(R.string.payments_transaction_error_payment_authorization_header),
            (flow.supportFragmentManager.findFragmentByTag("USPaymentsError") as unnamed.UsPaymentsErrorFragment).binding.dialog.viewModel!!.titleText)
    }

    /** Card on file: its attach page's address is built with the device's location. */
    @Test
    fun cardOnFileOpensItsPageAtTheDevicesLocation() {
        val flow = paymentMethods(signIn("dana@example.com", "Secret#12"))
        press(flow, "Attach payment")
        press(flow, "Card on file")
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsAttachPaymentWebViewFragment")?.isResumed == true })
        val page = flow.supportFragmentManager.findFragmentByTag("USPaymentsAttachPaymentWebViewFragment") as unnamed.AttachPaymentWebViewFragment
        val web = page.binding.usPaymentsAttachPaymentWebView
        assertTrue(idleUntil(50) { shadowOf(web).lastLoadedUrl != null })
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("&lat=40.5237&long=-74.2787"))
    }

    /**
     * Citi's apply and buy: the back end opens the application's session with its apply page, and the app builds its form and
     * posts it in the web view (to Citi's own address, which the app's code names) with no error; that form, posted to the back
     * end's apply page, is declined, unless a test approves it (then the page sends the browser to the app's return address).
     */
    @Test
    fun citiApplyAndBuyPostsItsFormAndTheApplyPageDeclinesIt() {
        val flow = paymentMethods(signIn("dana@example.com", "Secret#12"))
        press(flow, "Attach payment")
        // The list laid out whole, as a user scrolls down to its last row.
        assertTrue(idleUntil(50) { flow.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.usPaymentsAddPaymentMethodRecyclerView)?.apply { measure(0, 0); layout(0, 0, 1080, 8000) } != null })
        press(flow, "Payments transaction attach payment shell branded apply")
        assertTrue(idleUntil(50) { flow.supportFragmentManager.findFragmentByTag("USPaymentsAttachPaymentWebViewFragment")?.isResumed == true })
        val page = flow.supportFragmentManager.findFragmentByTag("USPaymentsAttachPaymentWebViewFragment") as unnamed.AttachPaymentWebViewFragment
        val presenter = page.viewModel as unnamed.UsPaymentPresenter
        // The form is posted once its success address is the one the presenter waits for.
        assertTrue(idleUntil(50) { presenter.transactionId?.endsWith("/applyAndBuy/applyAndBuyResponse") == true })
        assertTrue(flow.supportFragmentManager.findFragmentByTag("USPaymentsError") == null)
        // The form the app built (ApplyAndBuyRequestUseCase), posted to the apply page that apply-and-buy gave.
        var form: unnamed.ApplyAndBuyPostAndCallbackUrls? = null
        presenter.invoker.execute(presenter.dispatcher) { result: Any? -> form = (result as unnamed.Success<*>).data as unnamed.ApplyAndBuyPostAndCallbackUrls }
        assertTrue(idleUntil(50) { form != null })
        fun post(): String = (java.net.URL(form!!.correlationId).openConnection() as java.net.HttpURLConnection).run {
            instanceFollowRedirects = false; requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(form!!.postParams.toByteArray()) }
            inputStream.use { String(it.readAllBytes()) }
        }
        assertTrue(form!!.correlationId, form!!.correlationId.startsWith("http://localhost:8080/citi/apply/"))
        assertTrue(post().contains("declined"))
        backend.PaymentRoutes.approveCharges(true)
        assertTrue(post().contains("url=${form!!.successCallbackUrl}?userPaymentSourceId="))
    }

    /** An eGift card added from the flow by its number: a wrong PIN is refused; with its PIN it is listed with its balance. */
    @Test
    fun anEGiftCardAddedWithItsPinIsListedAndAWrongPinRefused() {
        val home = signIn("dana@example.com", "Secret#12")
        val flow = paymentMethods(home)
        press(flow, "Attach payment")
        press(flow, "E gift cards")
        val opened = shadowOf(flow).nextStartedActivityForResult
        fun submit(pin: String) = Robolectric.buildActivity(com.telnono.fireblade.presentation.eGiftCards.addEGiftCard.AddEGiftCardActivity::class.java, opened.intent).setup().get().also { add ->
            add.findViewById<ShellIconEditText>(R.id.addEGiftCardNumberEditText)!!.text = "6006499876543210987"
            add.findViewById<ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!.text = pin
            add.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.addEGiftCardMainButton)!!.let { it.clickListener!!.onClick(it) }
        }
        val refused = submit("999999")
        assertTrue(idleUntil { "E gift cards add flow error" in texts(refused.window.decorView) })
        refused.finish()
        val add = submit("135790")
        assertTrue(idleUntil { add.isFinishing })
        assertEquals("43", shadowOf(add).resultIntent.getStringExtra("resultUserPaymentSourceIdData"))
        // Its result, handed back to the flow (as the device does): the flow's list shows the card with its balance.
        shadowOf(flow).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        assertTrue(texts(flow.window.decorView).toString(), idleUntil(50) { listOf("eGift ****0987", "E gift cards overview balance: $50.00").all { it in texts(flow.window.decorView) } })
    }

    /** The data's account sees its receipts and the car wash code of its car wash receipt. */
    @Test
    fun theDatasAccountSeesItsPast() {
        assertEquals(listOf("Perth Amboy Municipal Lot", "Convery Boulevard", "Smith Street") to 1, pastOf("dana@example.com"))
    }

    /** A new account (signed in for the first time) has no receipts and no codes. */
    @Test
    fun aNewAccountSeesNone() {
        assertEquals(emptyList<String>() to 0, pastOf("sam@example.com"))
    }
}
