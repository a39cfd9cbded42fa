/*
 * Robolectric tests of the car wash codes screen, fed by an HTTP server on localhost:8080. The
 * server returns the test's JSON for paths ending in /carwash/carwashcodes and {"success":false}
 * for any other path. openCodes starts the server, seeds the app's Koin objects with a US country,
 * an id token and a car wash session name, and asks ProfileNavigator to open the codes from a
 * plain FragmentActivity. It then replays that intent into the codes activity and idles until one
 * of the three outcomes checked by the tests appears.
 */
package com.telnono.fireblade.presentation.uspayments.carwashcodes

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BeaconCarWashApi
import unnamed.CarWashServiceStandIn
import unnamed.CarwashPaymentDetails
import unnamed.ProfileNavigator
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenStorage

/** The car wash codes as the profile opens them (the app's Koin; the payments back end on this machine lists the user's codes). */
@RunWith(RobolectricTestRunner::class)
class USPaymentsCarwashCodesActivityTest {
    /**
     * Kept in a field so that endProcess can release port 8080 even when a test fails after
     * openCodes started the server.
     */
    private var backEnd: HttpServer? = null

    @After
    fun endProcess() {
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    @Test
    fun theUsersCodesAreListedAndACodeOpensItsDetails() {
        // The user's two codes (their dates, which the repository drops, aside).
        val screen = openCodes("{\"success\":true,\"response\":{\"transactions\":[" +
            "{\"sequence\":1,\"code\":\"W-1\",\"date\":\"2040-01-01T00:00:00Z\",\"transactionId\":\"t1\",\"storeId\":\"s1\",\"storeAddress\":\"1 Main St\"," +
            "\"storeName\":\"Shell Main\",\"city\":\"Calgary\",\"storeNumber\":\"42\",\"storePostalCode\":\"CStore\"}," +
            "{\"sequence\":2,\"code\":\"W-2\",\"date\":\"2020-01-01T00:00:00Z\",\"transactionId\":\"t2\",\"storeId\":\"s1\",\"storeAddress\":\"1 Main St\"," +
            "\"storeName\":\"Shell Main\",\"city\":\"Calgary\",\"storeNumber\":\"42\",\"storePostalCode\":\"CStore\"}]}}")
        val list = screen.findViewById<RecyclerView>(R.id.carwashCodesRecycler)!!
        // Measuring and laying the list out at 1080 by 1920 makes it bind rows, which
        // findViewHolderForAdapterPosition needs below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // There is one row per transaction in the answer, so two here.
        assertEquals(2, list.adapter?.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(screen).nextStartedActivity
        // The first row is W-1, and its click carries that code's CarwashPaymentDetails in the
        // "data" extra.
        assertEquals("W-1", (details.getSerializableExtra("data") as CarwashPaymentDetails).code)
    }

    @Test
    fun noCodesShowTheNoCarWashViewAndTheLoadingLeaves() {
        val screen = openCodes("{\"success\":true,\"response\":{\"transactions\":[]}}")

        // isShown is true only when the view and all of its ancestors are visible and attached.
        assertEquals(true, screen.findViewById<android.view.View>(R.id.carwashCodesNoCarwashCaseViewGroup)!!.isShown)
        assertEquals(false, screen.findViewById<android.view.View>(R.id.carwashCodesNormalCaseViewGroup)!!.isShown)
        assertEquals(false, screen.findViewById<android.view.View>(R.id.carwashCodesLoadingView)!!.isShown)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aRefusedCodesAnswerOpensTheCodesError() {
        val screen = openCodes("{\"success\":false}")

        assertEquals(false, screen.findViewById<android.view.View>(R.id.carwashCodesNoCarwashCaseViewGroup)!!.isShown)
        // Comparing only the part after the last dot holds whether shortClassName is
        // package-relative or fully qualified.
        assertEquals("SomethingWentWrongActivity", shadowOf(screen).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    /** Opens the codes as the profile does, the payments back end answering the codes request with [codes]. */
    private fun openCodes(codes: String): USPaymentsCarwashCodesActivity {
        // The port may be held a while by another run's back end.
        backEnd = (0 until 240).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(500) } }.apply {
            createContext("/") { exchange ->
                val body = (if (exchange.requestURI.path.endsWith("/carwash/carwashcodes")) codes else "{\"success\":false}").toByteArray()
                // The body's byte length is sent as a fixed content length, and this has to happen
                // before the body is written.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                // Closing ends the exchange; every request, matching or not, is answered this same
                // way.
                exchange.close()
            }
            // The server is started before the activity is built, so the codes request finds it
            // listening.
            start()
        }
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, _ ->
                    if (m.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The token expires one hour from now in epoch seconds: at a current time of 1,000 s the
        // expiry is 4,600 s.
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        (koin.get<BeaconCarWashApi>() as CarWashServiceStandIn).fetchName("cw-session-1")

        // A plain FragmentActivity hosts ProfileNavigator, and the intent the navigator starts is
        // read from its shadow.
        val profile = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        ProfileNavigator(profile).goToCarWashCodes()
        val intent: Intent = shadowOf(profile).nextStartedActivity
        // The codes activity receives exactly the extras the navigator put on its intent.
        val screen = Robolectric.buildActivity(USPaymentsCarwashCodesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.carwashCodesRecycler)!!
        // The codes' answer (the use case, off the main thread, asks the back end) shows the list, the no car wash view or the error.
        shadowOf(Looper.getMainLooper()).idle()
        // Ends on the first of the three outcomes: an adapter set on the list, the no car wash
        // view shown, or an activity started. peek leaves that activity in place for the test to
        // consume.
        idleUntil {
            list.adapter != null || screen.findViewById<android.view.View>(R.id.carwashCodesNoCarwashCaseViewGroup)!!.isShown ||
                shadowOf(screen).peekNextStartedActivity() != null
        }
        return screen
    }
}
