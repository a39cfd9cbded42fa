/*
 * Runs the car wash subscription screens under Robolectric against an HttpServer on localhost:8080
 * that serves one subscription, 77, charged to card src-9, and records every request. Each test
 * calls serve first. serve starts the server, binds configuration stubs, stores the country and an
 * ID token, and sets the signed-in user. The test then builds a screen from an intent and loops
 * the main looper with idle until the expected view shows. The tests cover an active
 * subscription's detail and its notices, a configured price change, the cancellation, a kept popup
 * and the not-subscribed offer. After tears down the server, session, cached configuration and
 * Koin.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CarWashSubscriptionCancellationActivity
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashSectionDetailsFirebaseEntity
import unnamed.AuthSessionStore
import unnamed.BeaconCarWashApi
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.CarWashServiceStandIn
import unnamed.CancellationParams
import unnamed.CarWashSubscriptionDetailParams
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import unnamed.ConfigurationCache
import unnamed.ContactRepository
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoProfile
import unnamed.SsoTokenStorage
import unnamed.SsoUser
import unnamed.SubscriptionState

/**
 * The car wash subscription managed as the app builds it (its screens' view models from the app's Koin, the payments
 * repository over a back end on this machine): the detail of an active subscription, its cancel row, the cancellation.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionManageTest {
    private var backEnd: HttpServer? = null
    /**
     * Appended on the server's handler threads and read on the test thread, hence a copy-on-write
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun endProcess() {
        backEnd?.stop(0)
        // Clears the session that the token and user stored by serve leave behind.
        AuthSessionStore().clearSession()
        // Only the price-change test sets the cache; resetting it keeps that price change out of
        // later tests.
        ConfigurationCache.dynamicConfiguration = null
        GlobalContext.stopKoin()
    }

    private fun idle(done: () -> Boolean) {
        // Each round runs the pending main-looper tasks first and then checks done, so work posted
        // after the server's replies is handled between checks.
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); done() }
    }

    private fun press(view: View) {
        // Searches depth first for the first Button inside a design-system view; the !! fails the
        // test if the view holds none.
        fun button(v: View): View? = if (v is android.widget.Button) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(view)!!.performClick()
    }

    /**
     * Every TextView counts here, shown or hidden, and empty text included.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The back end: the user's subscription 77 ([status]) charged to card src-9 (expiring at [expiry]), the card, and [cancelled] for its cancellation. */
    private fun serve(cancelled: String, status: String = "Active", expiry: String = "2099-01-01T00:00:00.000Z") {
        // The port may be held a while by another run's back end.
        backEnd = (0 until 240).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(500) } }.apply {
            // One context on "/" catches every path, so unexpected requests are still answered and
            // recorded.
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                // Each request is kept as its method, a space and its URI with the query, for
                // example "DELETE /subscriptions/v1/user-subscriptions?subscriberId=77".
                requests += exchange.requestMethod + " " + exchange.requestURI
                // Order matters here. The GET branch must come before the bare user-subscriptions
                // branch, which answers any other method on that path, such as the cancellation's
                // DELETE, with cancelled. Anything else gets success false.
                val body = when {
                    path.endsWith("/user-subscriptions") && exchange.requestMethod == "GET" -> "{\"success\":true,\"response\":[{\"subscriberId\":77," +
                        "\"subscriberStatus\":\"$status\",\"subscriptionTierId\":5,\"subscriptionTierName\":\"Unlimited\",\"subscriptionTierPrice\":12.99," +
                        "\"nextPaymentDateFormatted\":\"2030-03-05\",\"userPaymentSourceId\":\"src-9\",\"kesseltronicsProductId\":\"K-5\"}]}"
                    // The funding answer holds the one card src-9 with last four digits 1234 and
                    // the given expiry, so a past date makes the card expired.
                    path.endsWith("/wallet/funding") -> "{\"success\":true,\"response\":{\"fundingSources\":[{\"fundingProviderName\":\"tns_cof\"," +
                        "\"isSupported\":true,\"wallets\":[{\"userPaymentSourceId\":\"src-9\",\"mainDisplayText\":\"Visa\",\"secondaryDisplayText\":\"1234\",\"brandName\":\"Visa\",\"lastFour\":\"1234\",\"expDate\":\"$expiry\"," +
                        "\"isCardSupported\":true}]}]}}"
                    path.endsWith("/user-subscriptions") -> cancelled
                    else -> "{\"success\":false}"
                }.toByteArray()
                // Status 200 with the body's byte count as its length; close then ends the
                // exchange.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // Both configuration stubs answer false for primitive booleans and null otherwise.
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { fake() }
            single<DynamicConfigurationContract> { fake() }
        })
        val koin = GlobalContext.get()
        // commit writes the US country at once, before any screen reads it.
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The token expires one hour from now: current epoch seconds plus 3600.
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        // The signed-in user (its store is a database, off the main thread).
        Thread { koin.get<ContactRepository>().setUser(SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null),
            unnamed.EReceiptSettings(false), unnamed.LoyaltyInfo(null), emptyList(), unnamed.SsoConsents(false, false, false, false, false), null)) }
            .apply { start(); join() }
    }

    /**
     * Answers false for a primitive boolean result, since null there would throw, and null for
     * anything else.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> if (m.returnType == Boolean::class.javaPrimitiveType) false else null } as T

    @Test
    fun theHelpRowOpensHowItWorksAndTheCancelRowCancelsAtTheBackEndAndTheDetailCloses() {
        // The cancellation is answered with a success and an empty response.
        serve("{\"success\":true,\"response\":{}}")
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionDetailActivity::class.java.name)
            .putExtra("data", CarWashSubscriptionDetailParams(SubscriptionState.LoadingSubscription.loading))
        // The controller is kept so the detail can be paused, stopped and resumed later around the
        // cancellation's result.
        val detailController = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java, intent).setup()
        val detail = detailController.get()
        val cancelRow = detail.findViewById<View>(R.id.carwashSubscriptionDetailWithSubscriptionCancelTertiary)!!
        // The detail fills from the server's replies, so the test waits for the cancel row before
        // reading the card.
        idle { cancelRow.isShown }
        // The active subscription's card: its price and the card it is charged to.
        val card = texts(detail.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionContainer)!!)
        assertTrue(card.toString(), card.contains("$12.99") && card.any { it.contains("1234") })

        // Its help center row opens how the car wash works.
        detail.findViewById<View>(R.id.carwashSubscriptionDetailWithSubscriptionHelpCenter)!!.performClick()
        // The help center row starts an activity for a result; only the last segment of the class
        // name is compared.
        assertEquals("BeaconCarWashHowItWorksActivity", shadowOf(detail).nextStartedActivityForResult.intent.component!!.shortClassName.substringAfterLast('.'))

        cancelRow.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        // The cancel row must start the cancellation for a result with request code 11004. Its
        // params must carry the shown price and the subscriber ID as text, 77, while the end of
        // billing is accepted as given.
        assertEquals(11004, started.requestCode)
        val params = started.intent.getSerializableExtra("data") as CancellationParams
        assertEquals(CancellationParams(params.endBillingPeriod, "$12.99", "77"), params)

        // The started intent is replayed into a new cancellation screen, the same intent the
        // detail sent.
        val cancellation = Robolectric.buildActivity(CarWashSubscriptionCancellationActivity::class.java, started.intent).setup().get()
        idle { cancellation.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!.isShown }
        press(cancellation.findViewById(R.id.carwashSubscriptionCancellationButton)!!)
        idle { cancellation.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = cancellation.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The primary button of the question's sheet confirms the cancellation.
        press(sheet.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        idle { cancellation.findViewById<View>(R.id.shellFsDialogStickyButtons)?.isShown == true }
        // Confirming must send the DELETE for subscriber 77, which the server answers with
        // cancelled.
        assertTrue(requests.toString(), requests.contains("DELETE /subscriptions/v1/user-subscriptions?subscriberId=77"))
        press(cancellation.findViewById<View>(R.id.carwashSubscriptionCancellationFSDialog)!!.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        idle { cancellation.isFinishing }
        // A successful cancellation leaves RESULT_OK for the detail.
        assertEquals(Activity.RESULT_OK, shadowOf(cancellation).resultCode)

        // Back on the detail with the cancellation's OK: the detail closes.
        detailController.pause().stop()
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, null)
        detailController.restart().start().resume()
        // On RESULT_OK the detail is expected to finish itself.
        idle { detail.isFinishing }
        assertTrue(detail.isFinishing)
    }

    /** A subscription on hold until a new card is given: its card tells so on a red notice under the payment method. */
    @Test
    fun aSubscriptionOnHoldForANewCardShowsTheNewCardNotice() {
        // NewCardRequired is served as the subscriber status, while the card keeps its default
        // expiry far in the future.
        serve("{\"success\":true,\"response\":{}}", "NewCardRequired")
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionDetailActivity::class.java.name)
            .putExtra("data", CarWashSubscriptionDetailParams(SubscriptionState.LoadingSubscription.loading))
        val detail = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java, intent).setup().get()
        val notice = detail.findViewById<ShellInlineNotification>(R.id.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification)!!
        // The notice shows only once the subscription has loaded.
        idle { notice.isShown }
        // The notice must hold only the new card banner text and use the red background.
        assertEquals(listOf(detail.getString(R.string.car_wash_subscription_detail_mop_error_banner)), texts(notice))
        assertEquals(ShellInlineNotification.InlineNotificationTypeBackground.RED, notice.inlineType)
    }

    /** An active subscription charged to an expired card: its card tells so on a red notice under the payment method. */
    @Test
    fun anActiveSubscriptionOnAnExpiredCardShowsTheExpiredCardNotice() {
        // The status stays Active, but the card's expiry lies in 2020.
        serve("{\"success\":true,\"response\":{}}", expiry = "2020-01-01T00:00:00.000Z")
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionDetailActivity::class.java.name)
            .putExtra("data", CarWashSubscriptionDetailParams(SubscriptionState.LoadingSubscription.loading))
        val detail = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java, intent).setup().get()
        // The test waits for the cancel row, that is for the loaded card, and reads the notice
        // after that.
        idle { detail.findViewById<View>(R.id.carwashSubscriptionDetailWithSubscriptionCancelTertiary)!!.isShown }
        val notice = detail.findViewById<ShellInlineNotification>(R.id.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification)!!
        assertEquals(listOf(detail.getString(R.string.payments_transaction_expired_card_banner)), texts(notice))
        assertTrue(notice.isShown)
        assertEquals(ShellInlineNotification.InlineNotificationTypeBackground.RED, notice.inlineType)
    }

    /** A price change configured within the month: the active subscription's card tells its date, the current and the new price, and the price it renews at. */
    @Test
    fun aConfiguredPriceChangeShowsOnTheSubscriptionsCard() {
        // Ten days ahead: 10 × 86,400,000 ms = 864,000,000 ms from now.
        val change = java.util.Date(System.currentTimeMillis() + 10 * 86_400_000L)
        // Set before serve and the screen build, so the screens find this price change in the
        // cache.
        ConfigurationCache.dynamicConfiguration = DynamicConfigurationUs().apply {
            // The change date is written as year-month-day and time with a literal Z, and the new
            // price is 14.5.
            carWash = CarWash(java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.CANADA).format(change), 14.5)
        }
        serve("{\"success\":true,\"response\":{}}")
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionDetailActivity::class.java.name)
            .putExtra("data", CarWashSubscriptionDetailParams(SubscriptionState.LoadingSubscription.loading))
        val detail = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java, intent).setup().get()
        idle { detail.findViewById<View>(R.id.carwashSubscriptionDetailWithSubscriptionCancelTertiary)!!.isShown }
        val card = texts(detail.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionContainer)!!)
        // The card must end with the change date, the current price and the new one, for example
        // "March 15, 12.99, 14.50", and must also show $14.50.
        val notice = java.text.SimpleDateFormat("MMMM dd", java.util.Locale.CANADA).format(change) + ", 12.99, 14.50"
        assertTrue(card.toString(), card.any { it.endsWith(notice) } && card.contains("$14.50"))

        // Its cancellation, whose period ends after the change: the price it would renew at is the new one.
        val cancel = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionCancellationActivity::class.java.name)
            .putExtra("data", CancellationParams(change.time + 20 * 86_400_000L, "$12.99", "77"))
        // This billing period ends 20 days after the change, 30 days from now, so the screen must
        // show the new price and no $12.99 at all.
        val cancellation = Robolectric.buildActivity(CarWashSubscriptionCancellationActivity::class.java, cancel).setup().get()
        idle { cancellation.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!.isShown }
        val screen = texts(cancellation.findViewById(R.id.carwashSubscriptionCancellationScrollView)!!)
        assertTrue(screen.toString(), screen.any { "$14.50" in it } && screen.none { "$12.99" in it } && screen.any { it.endsWith(notice) })
    }

    @Test
    fun aKeptSubscriptionsPopupStaysClosedOnTheWayBackAndOpensAgainOnTheNextCancel() {
        serve("{\"success\":true,\"response\":{}}")
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionCancellationActivity::class.java.name)
            .putExtra("data", CancellationParams(1709596800000L, "$12.99", "77"))
        // The controller is kept for the lifecycle round trip below.
        val controller = Robolectric.buildActivity(CarWashSubscriptionCancellationActivity::class.java, intent).setup()
        val cancellation = controller.get()
        // Every dialog fragment attached to the cancellation's fragment manager.
        fun popups() = cancellation.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        idle { cancellation.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!.isShown }
        press(cancellation.findViewById(R.id.carwashSubscriptionCancellationButton)!!)
        idle { popups().isNotEmpty() }
        // The secondary button keeps the subscription and closes the popup.
        press(popups().single().requireView().findViewById(R.id.shellStickyButtonsSecondaryButton)!!)
        idle { popups().isEmpty() }

        // Away (the help center, how the car wash works) and back: the kept popup stays closed; the next cancel opens it again.
        cancellation.findViewById<View>(R.id.carwashSubscriptionCancellationHelpCenter)!!.performClick()
        // The help center row here uses a plain start, not a start for a result.
        assertEquals("BeaconCarWashHowItWorksActivity", shadowOf(cancellation).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        // Going from pause back to resume must not bring the kept popup back.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popups().isEmpty())
        press(cancellation.findViewById(R.id.carwashSubscriptionCancellationButton)!!)
        idle { popups().isNotEmpty() }
        // The next cancel must open exactly one popup.
        assertEquals(1, popups().size)
        // Keeping the subscription must never have sent a DELETE.
        assertTrue(requests.toString(), requests.none { it.startsWith("DELETE") })
    }

    @Test
    fun theNotSubscribedDetailOffersTheDefaultSubscriptionAndItsSubscribeOpensTheBuyConfirmation() {
        // The subscription list answers success false, so the detail opens without a subscription.
        serve("{\"success\":false}")
        // The market's default subscription product is 24, among the car wash service's subscriptions.
        loadKoinModules(module {
            single<DynamicConfigurationContract> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, m, _ ->
                    if (m.name == "getPayments") Payments(false, emptyList(), 0, "", defaultCarWashSubscriptionProduct = "24")
                    else if (m.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
        })
        (GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn).sections += BeaconCarWashSectionDetailsFirebaseEntity("Subscriptions", listOf(
            BeaconCarWashProductFirebaseEntity(productId = 23, name = "Basic", value = 9.99),
            BeaconCarWashProductFirebaseEntity(productId = 24, name = "Unlimited", value = 19.99, descriptionList = listOf("Free tire shine"), description = "Every wash, every day")))
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionDetailActivity::class.java.name)
            .putExtra("data", CarWashSubscriptionDetailParams(SubscriptionState.NoSubscription.noSubscription))
        val detail = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java, intent).setup().get()
        val price = detail.findViewById<TextView>(R.id.carwashSubscriptionDetailWithoutSubscriptionPricing)!!
        // The price text stays empty until the offered product has loaded.
        idle { price.text.isNotEmpty() }
        // Product 24's value of 19.99 must show as $19.99, with its description list below it.
        assertEquals("$19.99", price.text.toString())
        assertTrue("Free tire shine" in texts(detail.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer)!!))

        press(detail.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionStickyButton)!!)
        val started = shadowOf(detail).nextStartedActivityForResult
        // Subscribe must start the balance flow for a result with request code 1459, opening at
        // the confirmation with product 24 to buy.
        assertEquals(1459, started.requestCode)
        val params = started.intent.getSerializableExtra("data") as BeaconCarWashBalanceFlowParams
        assertEquals(BeaconCarWashNavigationState.CONFIRMATION, params.initialState)
        assertEquals(24, params.paramsForConfirmation!!.productToBuy.productId)
    }
}
