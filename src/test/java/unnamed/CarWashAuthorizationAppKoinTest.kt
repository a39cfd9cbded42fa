package unnamed

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.R
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashSectionDetailsFirebaseEntity
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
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
import org.robolectric.Shadows.shadowOf

/**
 * The car wash purchase's authorization step as the app builds it (FirebladeApplication's Koin: UsPaymentCoordinator from
 * ScreensModule, its order SubmitPaymentRequest from StartModule over the payments repository and the car wash service,
 * the flow's host as CarWashPaymentHost): the flow opened from the subscription detail, its cart made, paid on with a stored
 * card; the cart and the order go to a back end on this machine, whose answers move the flow on (the completion step's
 * presenter SettingsLoader shows the order's details; the errors' button is the flow's retry); Samsung Pay pays with its
 * step's answer.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashAuthorizationAppKoinTest {
    private var backEnd: HttpServer? = null
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @After
    fun endProcess() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun authorize(answer: String, pinRequired: Boolean = false, subscription: Boolean = false, samsungPay: Boolean = false): BeaconCarWashBalanceFlowActivity {
        // The port may be held a while by another run's back end.
        backEnd = (0 until 240).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(500) } }.apply {
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                requests += exchange.requestURI.path + " " + String(exchange.requestBody.readAllBytes())
                // The step's cart: its P97 transaction and the product's line.
                val body = (if (exchange.requestURI.path.startsWith("/v5/pay/carwash/cart")) "{\"success\":true,\"response\":" +
                    "{\"transactionId\":\"P97-1\",\"loyaltyPointsMessages\":[],\"totalAmount\":13.13,\"lineItems\":[{\"itemDescription\":\"Ultimate wash\"," +
                    "\"formattedTotal\":\"$12.50\"}]}}"
                // A transaction's receipt: its car wash line (code 102) with the wash's code.
                else if (exchange.requestURI.path.startsWith("/v5/transactions/")) "{\"success\":true,\"response\":{\"transactionId\":\"" +
                    exchange.requestURI.path.substringAfterLast('/') + "\",\"posDatetimeUtc\":\"2026-03-05T10:15:00.000Z\",\"storeName\":\"Main St\"," +
                    "\"address\":{\"streetAddress\":\"1 Main St\",\"city\":\"Springfield\",\"countryIsoCode\":\"US\"},\"cardType\":\"Visa\",\"lastFour\":\"1234\"," +
                    "\"totalAmount\":13.13,\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"posCode\":\"102\",\"paymentSystemProductCode\":\"102\"," +
                    "\"formattedUnitPrice\":\"$12.50\",\"formattedTotal\":\"$12.50\",\"unitOfMeasure\":\"each\",\"total\":12.5,\"carWashDetail\":{\"carWashCode\":" +
                    "\"48213\",\"carWashCodeExpiration\":\"30 days\",\"carWashText\":\"Ultimate\",\"carWashCodeExpirationDate\":\"2026-04-05T00:00:00.000Z\"}}]}}"
                else if (exchange.requestURI.path == "/wallet/pin/status") "{\"success\":true,\"response\":{\"status\":\"set\"}}"
                // The market's legal content: its car wash subscription terms.
                else if (exchange.requestURI.path.startsWith("/android/content/tcpp/")) "{\"content\":{\"additionalTerms\":{\"url\":\"https://terms.example/cw\",\"raw\":\"\"}}}"
                else answer).toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { fake { name, _ -> if (name == "getGeneralSettings") com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings(
                emptyList(), "[street]/[city]", "", "", "", com.telnono.fireblade.domain.model.sso.SettingsUserType.USER_DATA_MILES, "")
                else if (name == "isCarWashSubscriptionEnabled") subscription else if (name.startsWith("is")) false else null } }
            single<DynamicConfigurationContract> { fake { _, _ -> null } }
        })
        // Signed in: the SSO id token, and the car wash service's session.
        val koin = GlobalContext.get()
        // The stored market's configuration is bound in place of the one above: Canada's sells subscriptions.
        koin.get<SettingsStore>().apply { setStoredCountry(if (subscription) "CA" else "US"); commit() }
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        (koin.get<BeaconCarWashApi>() as CarWashServiceStandIn).fetchName("cw-session-1")

        val method = USPaymentMethodViewModel(if (samsungPay) USPaymentMethodEnum.SAMSUNG else USPaymentMethodEnum.CARD_ON_FILE, "Visa 1234", null, "1234", null, "src-9", null, 0,
            true, false, false, pinRequired, false, false, null, null, null, null, 0)
        // The wash on sale as the car wash service answers it (its section's product), mapped by the app as the detail lists it.
        (koin.get<BeaconCarWashApi>() as CarWashServiceStandIn).sections += BeaconCarWashSectionDetailsFirebaseEntity(if (subscription) "Subscriptions"
            else "Single Washes", listOf(BeaconCarWashProductFirebaseEntity(3, null, false, "Ultimate wash", 41, 4100, 1, 7, 8, "single", 12.5, null, "Wax and dry")))
        val onSale = (koin.get<ProfileRemoteSource>().fetchCards() as Success<CarWashList>).data
        val product = BeaconCarWashItemMapper.toProductViewModel((if (subscription) onSale.subscriptions else onSale.single).single() as BeaconCarWashProduct,
            false, if (subscription) BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS else BeaconCarWashTypeProductViewModel.SINGLE, true)
        val detail = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CarWashSubscriptionDetailNavigator(detail).showMessage(product, ProvinceStations(arrayListOf(CarWashTaxRateDetails("GST", "5", 5)), 702L), method)
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()

        // The cart's answer (CartResultHandler's) gives the flow its P97 transaction; the card needs no PIN, so the flow pays on.
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); screen.presenter.transactionId != null }
        assertEquals(requests.toString(), "P97-1", screen.presenter.transactionId)
        when {
            pinRequired -> payWithThePin(screen, step)
            subscription -> subscribe(screen, step)
            samsungPay -> payWithSamsungPay(screen)
            else -> PaymentMethodSelectionHandler(step.viewModel).invoke(method, 12.5)
        }
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); screen.presenter.flowNavigator.currentState != BeaconCarWashNavigationState.AUTHORIZING }
        return screen
    }

    @Test
    fun anAcceptedOrderCompletesThePurchaseWithItsDetails() {
        val screen = authorize("{\"success\":true,\"response\":{\"orderId\":\"o-1\",\"totalAmount\":12.5,\"taxAmount\":0.63," +
            "\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"paymentSystemProductCode\":\"102\",\"formattedTotal\":\"$12.50\"}]}}")

        assertEquals(BeaconCarWashNavigationState.COMPLETION, screen.presenter.flowNavigator.currentState)
        val completion = screen.supportFragmentManager.fragments.filterIsInstance<CarWashCompletionFragment>().single()
        assertEquals("o-1", screen.presenter.transactionDetails.transactionId)
        // The completion step shows the order's details: the car wash line with its total, the taxes and the total.
        val shown = completion.requireView().findViewById<android.widget.TextView>(R.id.shellFsDialogBodyTextView)!!.text.toString()
        val details = screen.presenter.transactionDetails
        assertTrue(shown, shown.startsWith("Ultimate wash $12.50") && shown.contains("Taxes " + details.taxes) &&
            shown.endsWith("Total " + details.totalAmount))
        // The order is the cart's transaction, with the car wash session and the card's payment source.
        val order = requests.single { it.startsWith("/v5/pay/carwash/checkout") }
        assertTrue(order, order.contains("\"transactionId\":\"P97-1\"") && order.contains("cw-session-1") && order.contains("src-9"))
        // The cart sent the wash picked on the detail: its name, its price as the value, and the service's ids for it.
        val cart = requests.first { it.startsWith("/v5/pay/carwash/cart") }
        assertTrue(cart, cart.contains("\"name\":\"Ultimate wash\"") && cart.contains("\"value\":12.5") && cart.contains("\"codeTypeId\":\"3\",") &&
            cart.contains("\"posCode\":\"4100\",\"quantity\":\"1\",\"salePaymentId\":\"7\",\"saleProductId\":\"8\",") && cart.contains("\"usageMode\":\"single\""))
        // Its link opens the order's receipt: the transaction's details from the back end, its car wash line with the code.
        completion.requireView().findViewById<android.view.View>(R.id.shellFsDialogTertiaryButton)!!.performClick()
        var opened: android.content.Intent? = null
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil {
            opened = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component!!.className.endsWith("USPaymentsMainActivity") }
            opened != null
        }
        val request = (opened!!.getSerializableExtra("data") as RequestHolder).request
        assertEquals(com.telnono.fireblade.presentation.uspayments.USPaymentsMode.RECEIPT_DETAILS, request.mode)
        val receipt = request.receipt as Receipt
        assertEquals("o-1", receipt.transactionId)
        assertEquals("48213", receipt.fees!!.items[0].code)
        // Its button ends the flow with the pass bought, which the car wash tab reads from the result.
        completion.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(true, shadowOf(screen).resultIntent.getSerializableExtra("BEACON_CAR_WASH_PASS_PURCHASED"))
    }

    private fun press(view: android.view.View) {
        fun button(v: android.view.View): android.view.View? = if (v is android.widget.Button) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(view)!!.performClick()
    }

    private fun started(screen: android.app.Activity): org.robolectric.shadows.ShadowActivity.IntentForResult? {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { started = shadowOf(screen).nextStartedActivityForResult; started != null }
        return started
    }

    /** The step's buy button with a card that takes a PIN: the PIN status asked, the PIN flow verifies it, its transaction pays. */
    private fun payWithThePin(screen: BeaconCarWashBalanceFlowActivity, step: AirmilesCarWashConfirmationFragment) {
        press(step.binding.button)
        val pin = started(screen)
        assertEquals(requests.toString(), 1337, pin!!.requestCode)
        assertEquals(PinFlowArgs(PinFlowAction.Verify), pin.intent.getSerializableExtra("data"))
        assertEquals(BeaconCarWashNavigationState.CONFIRMATION, screen.presenter.flowNavigator.currentState)
        shadowOf(screen).receiveResult(pin.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.Transaction("pin-tok-1")))
    }

    /** The step's buy button with Samsung Pay: the Samsung Pay step opens, and its answer (token, zip code) pays on. */
    private fun payWithSamsungPay(screen: BeaconCarWashBalanceFlowActivity) {
        press(screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single().binding.button)
        val samsungPay = started(screen)
        assertEquals(requests.toString(), 9704, samsungPay!!.requestCode)
        shadowOf(screen).receiveResult(samsungPay.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("samsung_payment_token_result", "ss-tok-1").putExtra("samsung_payment_zipcode_result", "30301"))
    }

    /** A subscription's Continue opens the market's car wash subscription terms; once accepted there, Subscribe pays. */
    private fun subscribe(screen: BeaconCarWashBalanceFlowActivity, step: AirmilesCarWashConfirmationFragment) {
        press(step.binding.button)
        val terms = started(screen) ?: throw AssertionError(requests.toString() + " " + shadowOf(screen).nextStartedActivity?.component)
        assertEquals(requests.toString(), "https://terms.example/cw", (terms.intent.getSerializableExtra("data") as TermsAndPrivacyScreenParams).termsAndPrivacyBody)
        val page = Robolectric.buildActivity(com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity::class.java, terms.intent).setup().get()
        press(page.findViewById<android.view.View>(R.id.acceptTermsAndConditionsButton)!!)
        assertTrue(page.isFinishing)
        shadowOf(screen).receiveResult(terms.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); step.viewModel.termsAccepted }
        press(step.binding.button)
    }

    @Test
    fun anAcceptedSubscriptionIsBoughtThroughToTheCompletion() {
        val screen = authorize("{\"success\":true,\"response\":{\"orderId\":\"o-2\",\"totalAmount\":12.5,\"taxAmount\":0.63," +
            "\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"paymentSystemProductCode\":\"102\",\"formattedTotal\":\"$12.50\"}]}}", subscription = true)

        assertEquals(requests.toString(), BeaconCarWashNavigationState.COMPLETION, screen.presenter.flowNavigator.currentState)
        assertEquals("o-2", screen.presenter.transactionDetails.transactionId)
    }

    @Test
    fun aCardWithAPinPaysOnceThePinFlowVerifiedItAndCompletes() {
        val screen = authorize("{\"success\":true,\"response\":{\"orderId\":\"o-1\",\"totalAmount\":12.5,\"taxAmount\":0.63," +
            "\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"paymentSystemProductCode\":\"102\",\"formattedTotal\":\"$12.50\"}]}}", pinRequired = true)

        assertEquals(BeaconCarWashNavigationState.COMPLETION, screen.presenter.flowNavigator.currentState)
        assertEquals("pin-tok-1", screen.presenter.pinTransaction)
        assertTrue(requests.any { it.startsWith("/v5/pay/carwash/checkout") })
    }

    @Test
    fun samsungPayPaysWithItsStepsTokenAndZipCodeAndCompletes() {
        val screen = authorize("{\"success\":true,\"response\":{\"orderId\":\"o-3\",\"totalAmount\":12.5,\"taxAmount\":0.63," +
            "\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"paymentSystemProductCode\":\"102\",\"formattedTotal\":\"$12.50\"}]}}", samsungPay = true)

        assertEquals(requests.toString(), BeaconCarWashNavigationState.COMPLETION, screen.presenter.flowNavigator.currentState)
        val order = requests.single { it.startsWith("/v5/pay/carwash/checkout") }
        assertTrue(order, order.contains("ss-tok-1") && order.contains("30301") && order.contains("\"transactionId\":\"P97-1\""))
    }

    @Test
    fun aRefusedPaymentShowsThePaymentErrorWhoseRetryGoesBackToTheConfirmation() {
        val screen = authorize("{\"success\":false,\"error\":{\"key\":\"payment_failed\",\"errorType\":\"Validation\"}}")

        assertEquals(BeaconCarWashNavigationState.AUTHORIZING_P97_ERROR, screen.presenter.flowNavigator.currentState)
        assertTrue(screen.presenter.navigation2 is CarWashPaymentError)
        // The error step shows the error's body and its button, which is the flow's retry: back to the confirmation.
        val error = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single().requireView()
        assertEquals(screen.getString(R.string.carwash_error_payment_body),
            error.findViewById<android.widget.TextView>(R.id.shellFsDialogBodyTextView)!!.text.toString())
        error.findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.CONFIRMATION, screen.presenter.flowNavigator.currentState)
    }

    @Test
    fun anyOtherFailureIsTheGenericAuthorizationError() {
        val screen = authorize("{\"success\":false,\"error\":{\"key\":\"store_closed\",\"errorType\":\"Validation\"}}")

        assertEquals(requests.toString(), BeaconCarWashNavigationState.AUTHORIZING_ERROR, screen.presenter.flowNavigator.currentState)
        assertTrue(screen.presenter.navigation2 is CarWashBuyConfirmationErrorState)
        // Its button ends the flow with the generic authorization error for the opener.
        val error = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single().requireView()
        error.findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent.hasExtra("BEACON_CAR_WASH_GENERIC_AUTHORIZATION_ERROR"))
    }
}
