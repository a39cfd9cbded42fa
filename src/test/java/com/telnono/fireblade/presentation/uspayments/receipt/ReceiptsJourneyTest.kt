package com.telnono.fireblade.presentation.uspayments.receipt

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ReceiptItemAdapter2
import unnamed.ReceiptListItem
import unnamed.ReceiptsFragment
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenEntity2
import unnamed.SsoTokenStorage
import unnamed.UsPaymentsReceiptFragment

/**
 * A signed-in US user's receipts from the home's More tab, through the app's Koin, the payments back end on this machine
 * answering the purchases: the rows show, and a row opens its receipt in the
 * payments host, whose back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptsJourneyTest {
    private var backEnd: HttpServer? = null
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val hosts = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        hosts.forEach { it.pause().stop().destroy() }
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun moresReceiptsRowListsThePurchasesAndARowOpensItsReceipt() {
        DeviceKeyStore.install()
        for (i in 0 until 100) {
            backEnd = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (backEnd != null) break
            Thread.sleep(100)
        }
        backEnd!!.apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization"))
                val purchases = exchange.requestURI.path == "/transactions"
                val body = (if (purchases) "{\"success\":true,\"response\":{\"transactionSummaries\":[" +
                    "{\"transactionId\":\"t1\",\"storeName\":\"Main St\",\"storeAddress\":\"1 Main St\",\"storeCity\":\"Houston\"," +
                    "\"storeState\":\"TX\",\"storeZip\":\"77002\",\"totalAmount\":42.5,\"totalDiscount\":1.5,\"serviceId\":2," +
                    "\"posDateTimeUtc\":\"2024-05-01T12:00:00.000Z\",\"fundingProviderName\":\"paypal\",\"basketPaymentState\":\"complete\"}," +
                    "{\"transactionId\":\"t2\",\"storeName\":\"Elm St\",\"totalAmount\":20.0,\"serviceId\":3," +
                    "\"posDateTimeUtc\":\"2024-05-02T10:00:00.000Z\"}]}}" else "{}").toByteArray()
                exchange.sendResponseHeaders(if (purchases) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity2(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { hosts.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // More's receipts row opens the receipts screen.
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        waitFor { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        press(more, (more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.RECEIPTS })
        val screen = Robolectric.buildActivity(ReceiptsActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { hosts.add(it) }.get()

        // The signed-in user's purchases, asked with the user's id token, are the rows.
        val list = (screen.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("GET /transactions Bearer id-1"), requests.filter { it.contains("/transactions") })
        val rows = (list.adapter as ReceiptItemAdapter2).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals(listOf("Main St", "Elm St"), rows.map { it.title })
        assertEquals(listOf("$42.50", "$20.00"), rows.map { it.amount })

        // The first row opens its receipt in the payments host: the date, the savings and the total paid.
        press(list, 0)
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { hosts.add(it) }.get()
        waitFor { host.supportFragmentManager.findFragmentByTag("USPaymentsReceiptFragment") != null }
        val receipt = (host.supportFragmentManager.findFragmentByTag("USPaymentsReceiptFragment") as UsPaymentsReceiptFragment).binding
        assertTrue(receipt.usPaymentsReceiptDate.subtitleText.toString().startsWith("05/01/2024 at "))
        assertEquals("$1.50", receipt.usPaymentsReceiptDiscountsItem.metaBodyText)
        assertEquals("$42.50", receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText)
        // Its top bar's back closes the host, back to the receipts.
        receipt.usPaymentsReceiptTopBar.findViewById<View>(com.shell.sitibv.motorist.america.R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }

    private fun press(list: RecyclerView, row: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
