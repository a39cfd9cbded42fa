/*
 * Drives a signed-in US user through the home's More tab to the receipts list and into single
 * receipts, using the Koin graph already started in GlobalContext and a local HttpServer that
 * records each request and answers the purchase list and per-transaction details.
 * openSignedInReceipts seeds the country, auth state and id token in Koin's stores, then builds
 * HomeActivity and the ReceiptsActivity it starts. openedHost builds the payments host the
 * receipts screen starts, and press lays a RecyclerView out so a row's view holder exists before
 * it is clicked. Each built controller is kept in hosts so tearDown can close it, stop the server,
 * clear the session and stop Koin.
 */
package com.telnono.fireblade.presentation.uspayments.receipt

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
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
import unnamed.PaperReceiptFragment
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
import unnamed.UsPaymentsReceiptFragment

/**
 * A signed-in US user's receipts from the home's More tab, through the app's Koin, the payments back end on this machine
 * answering the purchases: the rows show, and a row opens its receipt in the
 * payments host, whose back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptsJourneyTest {
    /**
     * Nullable so tearDown stops the server only when a test has bound one.
     */
    private var backEnd: HttpServer? = null
    /**
     * The server's handler thread appends while the test thread filters, hence a copy-on-write
     * list; each entry reads "METHOD path Authorization-header".
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Holds the home, receipts and payments host controllers so tearDown can finish their
     * lifecycles.
     */
    private val hosts = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        // Runs each built activity through pause, stop and destroy so no screen outlives the test.
        hosts.forEach { it.pause().stop().destroy() }
        backEnd?.stop(0)
        // Drops the session saved by openSignedInReceipts, and stopping Koin lets the next test's
        // application start a fresh graph.
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /**
     * Thin wrapper handing the condition to the shared idleUntil helper.
     */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun moresReceiptsRowListsThePurchasesAndARowOpensItsReceipt() {
        DeviceKeyStore.install()
        backEnd = bindBackEnd()
        backEnd!!.apply {
            // A single context on "/" receives every path, so the handler itself picks the answer
            // by path.
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization"))
                // Only the exact path "/transactions" is the purchase list; detail paths such as
                // "/v5/transactions/t1" are looked up whole in DETAILS.
                val purchases = exchange.requestURI.path == "/transactions"
                // A transaction's details: t1 the pump's fuel receipt (its lines), t2 a car wash (its line, code 102).
                val details = DETAILS[exchange.requestURI.path]
                // Details win over the list, and anything else gets "{}"; for example t1's
                // totalAmount 42.5 is later shown as "$42.50".
                val body = (if (details != null) details else if (purchases) "{\"success\":true,\"response\":{\"transactionSummaries\":[" +
                    "{\"transactionId\":\"t1\",\"storeName\":\"Main St\",\"storeAddress\":\"1 Main St\",\"storeCity\":\"Houston\"," +
                    "\"storeState\":\"TX\",\"storeZip\":\"77002\",\"totalAmount\":42.5,\"totalDiscount\":1.5,\"serviceId\":2," +
                    "\"posDateTimeUtc\":\"2024-05-01T12:00:00.000Z\",\"fundingProviderName\":\"paypal\",\"basketPaymentState\":\"complete\"}," +
                    "{\"transactionId\":\"t2\",\"storeName\":\"Elm St\",\"totalAmount\":20.0,\"serviceId\":3," +
                    "\"posDateTimeUtc\":\"2024-05-02T10:00:00.000Z\"}]}}" else "{}").toByteArray()
                // Paths that are neither the list nor a DETAILS key get 404 with the "{}" body.
                exchange.sendResponseHeaders(if (purchases || details != null) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                // Closing the exchange completes the response for the waiting client.
                exchange.close()
            }
            start()
        }
        val screen = openSignedInReceipts()

        // The signed-in user's purchases, asked with the user's id token, are the rows.
        val list = (screen.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
        // The list fills asynchronously, so the assertions wait until the adapter reports at least
        // one item.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Exactly one list request, and it carries the id token "id-1" as its bearer, not the
        // "access-1" token saved as auth state.
        assertEquals(listOf("GET /transactions Bearer id-1"), requests.filter { it.contains("/transactions") })
        // filterIsInstance keeps only purchase rows and drops any other entry types in
        // receiptItems.
        val rows = (list.adapter as ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals(listOf("Main St", "Elm St"), rows.map { it.title })
        // Amounts get two decimals: 42.5 becomes "$42.50" and 20.0 becomes "$20.00".
        assertEquals(listOf("$42.50", "$20.00"), rows.map { it.amount })

        // The fuel row fetches its transaction's details and opens the pump's paper receipt in the payments host.
        press(list, 0)
        // Returns only after the host has its receipt fragment, so the tag lookup below finds it.
        val paperHost = openedHost(screen)
        val paper = paperHost.supportFragmentManager.findFragmentByTag("USPaymentsPaperReceiptFragment") as PaperReceiptFragment
        // The items are t1's receiptData array exactly as DETAILS serves it.
        assertEquals(listOf("SHELL MAIN ST", "PUMP 3  REGULAR", "TOTAL 42.50"), paper.receipt!!.items)
        // The screen shows the lines in the app's language (no notice) and the fuel farewell.
        waitFor { paper.binding.textView.text.isNotEmpty() }
        // The screen joins the receipt lines with newlines.
        assertEquals("SHELL MAIN ST\nPUMP 3  REGULAR\nTOTAL 42.50", paper.binding.textView.text.toString())
        assertEquals(View.GONE, paper.binding.noTranslation.visibility)
        assertEquals(paper.getString(com.shell.sitibv.motorist.america.R.string.payments_transaction_receipt_farewell), paper.binding.farewell.text.toString())
        // contains rather than equality, since the list request was recorded first.
        assertTrue(requests.contains("GET /v5/transactions/t1 Bearer id-1"))
        // Its top bar's back closes the host, back to the receipts.
        paper.binding.topBar.findViewById<View>(com.shell.sitibv.motorist.america.R.id.navigationIcon)!!.performClick()
        // The click's close is posted to the main looper, so it is idled before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing turns true once finish() has been called on the host.
        assertTrue(paperHost.isFinishing)

        // The car wash row opens its receipt: the car wash's name and address, the wash's date and time, the subtotal, total paid and savings, the wash.
        press(list, 1)
        // nextStartedActivity is read again here and yields the intent started by this second
        // press.
        val wash = openedHost(screen).supportFragmentManager.findFragmentByTag("USPaymentsReceiptFragment") as UsPaymentsReceiptFragment
        val receipt = wash.binding
        assertEquals(wash.getString(com.shell.sitibv.motorist.america.R.string.receipt_details_car_wash_station_name), receipt.usPaymentsReceiptAddress.titleText)
        assertEquals(wash.getString(com.shell.sitibv.motorist.america.R.string.receipt_details_car_wash_station_address), receipt.usPaymentsReceiptAddress.subtitleText)
        // The date comes from t2's posDatetimeUtc, so it carries that timestamp's year.
        assertTrue(wash.receipt!!.date!!.contains("2024"))
        assertEquals(wash.receipt!!.date, receipt.usPaymentsReceiptCarWashDate.titleText)
        assertEquals(wash.receipt!!.time, receipt.usPaymentsReceiptCarWashDate.metaBodyText)
        // subtotal 12.5 shows as "$12.50" and totalAmount 13.13 as "$13.13".
        assertEquals(listOf("$12.50", "$13.13"), listOf(receipt.usPaymentsReceiptSummarySubtotal.metaBodyText, receipt.usPaymentsReceiptSummaryTotalPaid.metaBodyText))
        // totalDiscount 0.63 is shown negated as "-$0.63" and the row is visible.
        assertEquals(View.VISIBLE to "-$0.63", receipt.usPaymentsReceiptSummaryTotalSavings.run { visibility to metaBodyText })
        // Its wash row: the wash, its price, its code's expiry and its code.
        val washRow = receipt.usPaymentsReceiptCarwashItemsContainer.getChildAt(0) as ShellListComponent
        // t2 has one line item, so the container holds one row.
        assertEquals(1, receipt.usPaymentsReceiptCarwashItemsContainer.childCount)
        assertEquals("Ultimate wash", washRow.titleText)
        assertEquals("$12.50", washRow.metaBodyText)
        val lines = washRow.multipleSubtitleTexts.map { it.subtitle }
        // lines[0] is passed as the failure message so a mismatch shows the actual text.
        assertTrue(lines[0], lines[0].startsWith("Receipt details car wash expiry: ") && lines[0].contains("2024"))
        // The code is carWashDetail's carWashCode from t2's details.
        assertEquals("Receipt details car wash code: 48213", lines[1])
        // The row shows them: the code line's own view holds its text.
        val codeLine = washRow.findViewById<android.widget.LinearLayout>(com.shell.sitibv.motorist.america.R.id.shellListComponentMultipleSubtitleLinear)!!.getChildAt(1)
        assertEquals(lines[1], (codeLine as unnamed.ShellListComponentMultipleView).binding.subtitleView.text.toString())
    }

    /** A purchase's time comes from the back end in UTC (posDateTimeUtc): the receipts list shows it in the device's zone. */
    @Test
    fun theReceiptsListShowsThePurchasesTimeInTheDevicesZone() {
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into later tests.
        val zone = java.util.TimeZone.getDefault()
        // Chicago puts the UTC purchase time on the previous calendar day, so a missing conversion
        // would show a different date and hour.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Chicago"))
        try {
            DeviceKeyStore.install()
            // This server answers every path with the same one-row purchase list and status 200.
            backEnd = bindBackEnd().apply {
                createContext("/") { exchange ->
                    val body = ("{\"success\":true,\"response\":{\"transactionSummaries\":[{\"transactionId\":\"t1\",\"storeName\":\"Main St\"," +
                        "\"totalAmount\":42.5,\"serviceId\":2,\"posDateTimeUtc\":\"2024-05-02T03:00:00.000Z\",\"basketPaymentState\":\"complete\"}]}}").toByteArray()
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.write(body)
                    exchange.close()
                }
                start()
            }
            val screen = openSignedInReceipts()
            val list = (screen.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
            // The list fills asynchronously, so the assertion waits until at least one item
            // exists.
            waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            // 03:00 UTC on 2 May is 22:00 on 1 May in Chicago (summer time).
            assertEquals(listOf("05/01/2024, 22:00"), (list.adapter as ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>().map { it.fallbackSubtitle })
        } finally {
            // Restored even when an assertion fails.
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The US home of a signed-in user, More's receipts row pressed: the receipts screen it opens. */
    private fun openSignedInReceipts(): ReceiptsActivity {
        // The stores are seeded before HomeActivity is built so the home starts as a signed-in US
        // user.
        val koin = GlobalContext.get()
        // commit writes the stored country before the home reads it.
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The named qualifier selects the memory session store; the auth state expires 3,600,000
        // ms, one hour, from now.
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        // The id token's expiry is in seconds, millis / 1000 + 3600, also one hour ahead.
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { hosts.add(it) }.get()
        // Flushes main-thread work posted during setup before the bottom bar is used.
        shadowOf(Looper.getMainLooper()).idle()
        // More's receipts row opens the receipts screen.
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        // Selecting MORE adds the profile fragment under the enum's name as its tag.
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        waitFor { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        // If no RECEIPTS row exists, indexOfFirst gives -1 and press fails on the missing view
        // holder.
        press(more, (more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.RECEIPTS })
        // The receipts screen is built from the intent the home started, as the system would
        // launch it.
        return Robolectric.buildActivity(ReceiptsActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { hosts.add(it) }.get()
    }

    /** The payments host the receipts screen started, once the receipt's details have answered. */
    private fun openedHost(screen: ReceiptsActivity): USPaymentsMainActivity {
        var started: android.content.Intent? = null
        // Waits until the receipts screen has started an activity and keeps that intent.
        waitFor { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, started).setup().also { hosts.add(it) }.get()
        // The suffix matches both the paper receipt and the receipt fragment tags.
        waitFor { host.supportFragmentManager.fragments.any { it.tag?.endsWith("ReceiptFragment") == true } }
        return host
    }

    private companion object {
        /**
         * Keyed by full request path; the handler serves these bodies with status 200.
         */
        val DETAILS = mapOf(
            "/v5/transactions/t1" to "{\"success\":true,\"response\":{\"transactionId\":\"t1\",\"posDatetimeUtc\":\"2024-05-01T12:00:00.000Z\"," +
                "\"storeName\":\"Main St\",\"address\":{\"streetAddress\":\"1 Main St\",\"city\":\"Houston\",\"stateCode\":\"TX\",\"countryIsoCode\":\"US\"},\"cardType\":\"Visa\",\"lastFour\":\"1234\"," +
                "\"totalAmount\":42.5,\"lineItems\":[{\"itemDescription\":\"Regular\",\"posCode\":\"1\",\"paymentSystemProductCode\":\"1\"," +
                "\"formattedUnitPrice\":\"$3.40\",\"formattedTotal\":\"$42.50\",\"unitOfMeasure\":\"gal\"}]," +
                "\"receiptData\":[\"SHELL MAIN ST\",\"PUMP 3  REGULAR\",\"TOTAL 42.50\"]}}",
            "/v5/transactions/t2" to "{\"success\":true,\"response\":{\"transactionId\":\"t2\",\"posDatetimeUtc\":\"2024-05-02T10:00:00.000Z\"," +
                "\"storeName\":\"Elm St\",\"address\":{\"streetAddress\":\"2 Elm St\",\"city\":\"Houston\",\"stateCode\":\"TX\",\"countryIsoCode\":\"US\"},\"cardType\":\"Visa\",\"lastFour\":\"1234\"," +
                "\"subtotal\":12.5,\"totalDiscount\":0.63,\"totalAmount\":13.13,\"formattedTotal\":\"$13.13\",\"lineItems\":[{\"itemDescription\":\"Ultimate wash\",\"posCode\":\"102\"," +
                "\"paymentSystemProductCode\":\"102\",\"formattedUnitPrice\":\"$12.50\",\"formattedTotal\":\"$12.50\",\"unitOfMeasure\":\"each\"," +
                "\"carWashDetail\":{\"carWashCode\":\"48213\",\"carWashCodeExpiration\":\"30 days\",\"carWashText\":\"Ultimate\"," +
                "\"carWashCodeExpirationDate\":\"2024-06-01T00:00:00.000Z\"}}]}}"
        )
    }

    private fun press(list: RecyclerView, row: Int) {
        // An exact 1080 by 8000 measure gives the list room to bind every row, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Idles the main looper so the click's navigation is posted before callers look for it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
