/*
 * End-to-end Robolectric tests of the US wallet, eGift cards, receipts, payment PIN and pump
 * payment, with the app's screens talking to a local back end. signedInUsUser runs before each
 * test: it installs the device key store, starts the back end and binds the US configurations in
 * Koin. It then commits the country "US" and saves an SSO session whose id token names
 * DATA_ACCOUNT. Helpers open a screen through its route or through the screen that leads to it,
 * wait with idleUntil for what loads asynchronously, and hand back the views or lambdas the tests
 * read. tearDown closes screens, stops the back end, resets charge approval, clears the auth
 * session and stops Koin.
 */
package com.telnono.fireblade.presentation.uspayments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.eGiftCards.overviewList.OverviewEGiftCardsListActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.telnono.fireblade.presentation.profiledetails.security.SecurityProfileActivity
import com.telnono.fireblade.presentation.uspayments.receipt.ReceiptsActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.ListItemAdapter
import unnamed.PaperReceiptFragment
import unnamed.PaymentsConfirmationFragment
import unnamed.PaymentsCreatePinFragment
import unnamed.PinEntryFragment
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ReceiptListAdapter
import unnamed.ReceiptListItem
import unnamed.ReceiptsFragment
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenEntity
import unnamed.SsoTokenStorage
import unnamed.USPaymentMethodItem

/**
 * The data's signed-in US user's wallet, eGift cards and receipts on the project's own back end (stubs/backend: its payments routes
 * and data file), through the app's screens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsBackEndJourneyTest {
    private companion object {
        /** The data's account (README's), whose wallet and past the back end holds. */
        const val DATA_ACCOUNT = "0a1e4100-0000-4000-8000-000000004100"
    }

    private var backEnd: backend.BackEnd? = null

    @Before
    fun signedInUsUser() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
        // The static and dynamic configuration contracts resolve to their US versions for every
        // screen in these tests.
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationUs() }
            single<DynamicConfigurationContract> { DynamicConfigurationUs() }
        })
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The named in-memory session store gets an access token and a refresh token that expire
        // 3600_000 ms, one hour, from now.
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        // This expiry is in seconds, currentTimeMillis / 1000 + 3600, unlike the millisecond one
        // above, and both are an hour ahead. The id token's subject is the data's account.
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity(idToken(DATA_ACCOUNT), System.currentTimeMillis() / 1000 + 3600))
    }

    /** An id token as the SSO stand-in's (an unsigned JWT) whose subject is the account [uuid]. */
    private fun idToken(uuid: String) = listOf("{\"alg\":\"none\"}", "{\"sub\":\"$uuid\"}")
        .joinToString(".", postfix = ".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @After
    fun tearDown() {
        closeScreens()
        backEnd?.stop()
        // Charge approval goes back to false because anApprovedPumpPaymentFuelsAndIsItsReceipt
        // switches it on, while payAtThePumpReachesThePaymentAndShowsItsRefusal expects a decline.
        backend.PaymentRoutes.approveCharges(false)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun press(list: RecyclerView, row: Int) {
        // An 8000 px tall layout gives view holders to rows down to that height. A row beyond it,
        // or the index -1 from a failed lookup, makes findViewHolderForAdapterPosition return null
        // and !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Idling makes sure the work the click posted has run when press returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home's eGift cards overview, once its cards' balances are in. */
    private fun eGiftCards(): Pair<OverviewEGiftCardsListActivity, () -> List<USPaymentMethodItem>> {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(RouteResolver.goToOverviewEGiftCardsFromHomeActivity()!!.single()).java as Class<Activity>
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup().get() as OverviewEGiftCardsListActivity
        // rows re-reads the adapter on every call, so callers see the list as it changes. The cast
        // throws if any item is not a USPaymentMethodItem.
        val rows = { (screen.findViewById<RecyclerView>(R.id.overviewEGiftCardListRv)!!.adapter as ListItemAdapter).items.map { it as USPaymentMethodItem } }
        // The wait ends once the list holds items and every E_GIFT row's secondary text starts
        // with "$", meaning each card's balance has loaded. The add tile is not E_GIFT, so it is
        // not checked.
        idleUntil { rows().isNotEmpty() && rows().none { it.paymentMethodViewModel.paymentMethodEnum == USPaymentMethodEnum.E_GIFT && it.paymentMethodViewModel.secondaryDisplayText?.startsWith("$") != true } }
        return screen to rows
    }

    /** The user's eGift cards are the data's (cards 42 and 44), each with its balance, then the add tile. */
    @Test
    fun theEGiftCardsListShowsTheDatasCardsWithTheirBalances() {
        val (_, rows) = eGiftCards()
        // The list holds two cards, then the add tile, in that order.
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.NEW_PAYMENT_METHOD),
            rows().map { it.paymentMethodViewModel.paymentMethodEnum })
        assertEquals(listOf("$25.50", "$3.00"), rows().take(2).map { it.paymentMethodViewModel.secondaryDisplayText.toString() })
    }

    /** A card the data holds, added by its number and PIN on the add screen, is listed with the user's others. */
    @Test
    fun anAddedPaymentMethodIsListed() {
        val (overview, rows) = eGiftCards()
        // The last row is the add tile, and passing its view model to the presenter opens the add
        // screen for a result.
        overview.getPresenter().onItemClicked(rows().last().paymentMethodViewModel)
        // The request is kept so that its intent can carry the result back later.
        val opened = shadowOf(overview).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(NavigationResolver.getScreen(NavigationResolver.addEGiftCardActivity).java as Class<Activity>, opened.intent).setup().get()
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellIconEditText>(R.id.addEGiftCardNumberEditText)!!.text = "6006499876543210987"
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!.text = "135790"
        // The button's click listener is called directly, with the button itself as the view.
        screen.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.addEGiftCardMainButton)!!.let { it.clickListener!!.onClick(it) }
        idleUntil { screen.isFinishing }
        // The add screen finishes with the new payment source's id, "43", as its result extra.
        assertEquals("43", shadowOf(screen).resultIntent.getStringExtra("resultUserPaymentSourceIdData"))
        // receiveResult hands RESULT_OK and the add screen's result intent to the overview, the
        // way the framework would when the add screen closes.
        shadowOf(overview).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        // Four rows means the two cards, the new card and the add tile. The third row must also
        // show its balance.
        idleUntil { rows().size == 4 && rows()[2].paymentMethodViewModel.secondaryDisplayText?.startsWith("$") == true }
        assertEquals(listOf("$25.50", "$3.00", "$50.00"), rows().take(3).map { it.paymentMethodViewModel.secondaryDisplayText.toString() })
    }

    /** The More tab's receipts: the data's past transactions, the latest first; the fuel one opens with its pump receipt's lines. */
    @Test
    fun theReceiptsListTheDatasTransactionsAndOneOpensWithItsDetails() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Idling lets the home finish its start-up work before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle()
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        // Each tab's fragment is looked up by a tag equal to the tab's enum name.
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        // indexOfFirst gives -1 if no receipts row exists, which makes press throw.
        press(more, (more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.RECEIPTS })
        val screen = Robolectric.buildActivity(ReceiptsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = (screen.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Only receipt rows are compared here. The press below looks up rows[2]'s own position
        // among all receiptItems.
        val rows = (list.adapter as ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals(listOf("Perth Amboy Municipal Lot", "Convery Boulevard", "Smith Street"), rows.map { it.title })
        assertEquals(listOf("$11.34", "$13.13", "$41.00"), rows.map { it.amount })

        // rows[2] is Smith Street at $41.00, the fuel transaction whose receipt the test opens.
        press(list, (list.adapter as ReceiptListAdapter).receiptItems.indexOf(rows[2]))
        var started: Intent? = null
        idleUntil { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        // The receipt opens inside the payments host activity, built from the intent the list
        // started.
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, started).setup().get()
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsPaperReceiptFragment") != null }
        val paper = host.supportFragmentManager.findFragmentByTag("USPaymentsPaperReceiptFragment") as PaperReceiptFragment
        // The paper receipt's text arrives after the fragment is added, so it is awaited
        // separately.
        idleUntil { paper.binding.textView.text.isNotEmpty() }
        // The whole receipt text is the failure message, but only its first three lines are
        // compared.
        assertTrue(paper.binding.textView.text.toString(), paper.binding.textView.text.startsWith("SHELL SMITH STREET\n350 SMITH ST, PERTH AMBOY NJ\nPUMP 4  REGULAR"))
    }

    /** The PIN flow that the profile security's payment PIN row opens. */
    private fun pinFlowFromTheSecurityRow(): PinFlowActivity {
        // This device doesn't flash the typed digit, which the PIN fields mask.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.TEXT_SHOW_PASSWORD, 0)
        // Clearing TextKeyListener's private mPrefsInited makes its shared instance read the
        // system settings again, so the TEXT_SHOW_PASSWORD value of 0 just written applies.
        org.robolectric.util.ReflectionHelpers.setField(android.text.method.TextKeyListener.getInstance(), "mPrefsInited", false)
        val security = Robolectric.buildActivity(SecurityProfileActivity::class.java).setup().get()
        security.findViewById<View>(R.id.securityProfileChangePaymentPinButton)!!.performClick()
        var started: Intent? = null
        // Started intents for other screens are consumed and skipped, and only the one for
        // PinFlowActivity is kept.
        idleUntil { shadowOf(security).nextStartedActivity?.takeIf { it.component?.className == PinFlowActivity::class.java.name }?.also { started = it } != null }
        val flow = Robolectric.buildActivity(PinFlowActivity::class.java, started).setup().get()
        // The flow adds its first step after setup, so the wait ends once a fragment exists.
        idleUntil { flow.supportFragmentManager.fragments.isNotEmpty() }
        return flow
    }

    /** Types [pin] into the PIN flow's current step. */
    private fun type(flow: PinFlowActivity, pin: String) {
        val step = flow.supportFragmentManager.fragments.first()
        // The step is either PIN entry or PIN creation; any other fragment makes the cast throw.
        val field = (step as? PinEntryFragment)?.binding?.usPaymentsEnterPinCodeTextField ?: (step as PaymentsCreatePinFragment).binding.paymentsCreatePinCodeTextField
        // Digits are appended one at a time, as typing would add them.
        pin.forEach { field.binding.shellPinCodeInput.append(it.toString()) }
        // The fields' bullets and delayed focus run on the screen's clock; what the back end answers, the caller waits for.
        for (i in 0 until 20) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** A user without a PIN sets one from the security row; asked for it the next time, a wrong one is refused. */
    @Test
    fun aPinSetIsAskedForAndAWrongOneRefused() {
        var flow = pinFlowFromTheSecurityRow()
        // Without a PIN, the flow opens on the creation step.
        assertTrue(flow.supportFragmentManager.fragments.toString(), flow.supportFragmentManager.fragments.first() is PaymentsCreatePinFragment)
        type(flow, "1234")
        // The verify subtitle means the flow has moved to confirming the PIN, where the same
        // digits are typed again.
        idleUntil { flow.getString(R.string.payments_transaction_verify_pin_subtitle) in texts(flow.window.decorView) }
        type(flow, "1234")
        // idleUntil's result is asserted: the back end must log a PUT to /wallet/pin.
        assertTrue(backEnd!!.requests.toString(), idleUntil { backEnd!!.requests.any { it.startsWith("PUT /wallet/pin") } })

        flow = pinFlowFromTheSecurityRow()
        // With a PIN now set on the back end, the same row opens on PIN entry instead.
        assertTrue(backEnd!!.requests.toString() + flow.supportFragmentManager.fragments, flow.supportFragmentManager.fragments.first() is PinEntryFragment)
        type(flow, "9999")
        // The wrong-PIN message is awaited, then asserted with the screen's texts as the failure
        // message.
        idleUntil { flow.getString(R.string.payments_transaction_wrong_pin) in texts(flow.window.decorView) }
        assertTrue(texts(flow.window.decorView).toString(), flow.getString(R.string.payments_transaction_wrong_pin) in texts(flow.window.decorView))
        // The flow stays on PIN entry after the refusal.
        assertTrue(flow.supportFragmentManager.fragments.first() is PinEntryFragment)
        // The PIN that was set passes: the flow goes on to the new PIN.
        (flow.supportFragmentManager.fragments.first() as PinEntryFragment).binding.usPaymentsEnterPinCodeTextField.clearPin()
        // The field was cleared first, so only these four digits are in it.
        type(flow, "1234")
        // Passing the set PIN moves the flow on to creating the new one.
        idleUntil { flow.supportFragmentManager.fragments.firstOrNull() is PaymentsCreatePinFragment }
        assertTrue(flow.supportFragmentManager.fragments.toString(), flow.supportFragmentManager.fragments.first() is PaymentsCreatePinFragment)
    }

    /** Pay at the pump with the user's eGift card at Smith Street's pump 4, on the confirmation's pay button. */
    private fun payAtThePump(): USPaymentsMainActivity {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java as Class<Activity>
        val host = Robolectric.buildActivity(type, Intent(app, type)).setup().get() as USPaymentsMainActivity
        // The presenter is changed only after the tutorial fragment has been added.
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") != null }
        // The card, the station, pump 4 and no receipt are set on the presenter directly, in place
        // of the user picking them on screen.
        host.getPresenter().apply {
            // Card "42" is the data's eGift card whose $25.50 balance the confirmation is later
            // awaited to show.
            saveCard(unnamed.USPaymentMethodViewModel(USPaymentMethodEnum.E_GIFT, "eGift card", null, null, null, "42", null, 0,
                true, false, false, false, false, null, false, null, null, null, null, null, null))
            selectedStation = unnamed.Station("M1001", null, "Smith Street", null, null, null, null, null, 40.5068, -74.2654, null, null, null, null)
            pumpNumber = 4
            setReceiptRequired(false)
        }
        // The confirmation must be resumed before its binding is read.
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment")?.isResumed == true }
        val confirmation = host.supportFragmentManager.findFragmentByTag("USPaymentsConfirmationFragment") as PaymentsConfirmationFragment
        idleUntil { confirmation.binding.paymentsConfirmationSelectPaymentMethod.subtitleText.contains("$25.50") }
        (confirmation.binding.paymentsConfirmationMainButton.getChildAt(0) as View).performClick()
        // The pay button has been clicked, and the calling test awaits whatever follows.
        return host
    }

    /** The confirmation's pay button reaches the payment, which the billing declines. */
    @Test
    fun payAtThePumpReachesThePaymentAndShowsItsRefusal() {
        val host = payAtThePump()
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsError") != null }
        val error = host.supportFragmentManager.findFragmentByTag("USPaymentsError") as unnamed.UsPaymentsErrorFragment
        // The error dialog's title must be the payment authorization header.
        assertEquals(host.getString(R.string.payments_transaction_error_payment_authorization_header), error.binding.dialog.viewModel!!.titleText)
        // The back end must have received the pay-outside-store request, showing that the flow got
        // as far as paying.
        assertTrue(backEnd!!.requests.toString(), backEnd!!.requests.any { it.startsWith("POST /v5/pay/outside/store") })
    }

    /** A charge that a test approved: the pump fuels, the completion shows, and the transaction is the receipt it opens. */
    @Test
    fun anApprovedPumpPaymentFuelsAndIsItsReceipt() {
        // Approval is switched on before the payment is sent, and tearDown switches it off again.
        backend.PaymentRoutes.approveCharges(true)
        val host = payAtThePump()
        idleUntil(100) { host.supportFragmentManager.findFragmentByTag("USPaymentsCompletionFragment") != null }
        val complete = host.supportFragmentManager.findFragmentByTag("USPaymentsCompletionFragment") as unnamed.PaymentsCompleteFragment
        (complete.binding.completionStickyButtons.secondaryButton.getChildAt(0) as View).performClick()
        // The completion's secondary button opens the receipt.
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsReceiptFragment") != null }
        val receipt = (host.supportFragmentManager.findFragmentByTag("USPaymentsReceiptFragment") as unnamed.UsPaymentsReceiptFragment).binding
        // The total fills in after the receipt fragment appears, so it is awaited; $45.00 is the
        // amount charged.
        idleUntil { receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText == "$45.00" }
        assertEquals("$45.00", receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText)
        // It is the latest of the receipts.
        val receipts = Robolectric.buildActivity(ReceiptsActivity::class.java).setup().get()
        // A new receipts screen lists the transactions again, now including this payment.
        val list = (receipts.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The first receipt row is the latest transaction.
        val first = (list.adapter as ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>().first()
        // That row must be this payment: Smith Street at $45.00.
        assertEquals("Smith Street" to "$45.00", first.title to first.amount)
    }
}
