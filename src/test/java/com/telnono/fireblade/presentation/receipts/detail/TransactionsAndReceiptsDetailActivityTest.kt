/*
 * Opens the receipt detail screen with a parameter object in the intent's "data" extra, or with no
 * extra at all, and checks what the screen lays out. No Koin bindings are replaced here; open()
 * builds the activity and drains the main looper, then the tests read the rows added to the items
 * and savings containers and the fixed summary views. The first test traces one transaction with a
 * fuel item and a shop item; the second checks that a missing parameter leaves the screen empty.
 */
package com.telnono.fireblade.presentation.receipts.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReceiptItem
import unnamed.SavingsItem
import unnamed.TransactionsAndReceiptsDetailParam

/**
 * A transaction's receipt detail as the transactions list opens it (the app's Koin, the screens'
 * module): the transaction rides in the intent, the view model builds the content once the screen
 * is ready.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsAndReceiptsDetailActivityTest {

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test starts the app's graph again.
        GlobalContext.stopKoin()
    }

    private fun open(param: TransactionsAndReceiptsDetailParam?): TransactionsAndReceiptsDetailActivity {
        // A null param leaves the intent without the "data" extra, the case the second test
        // checks.
        val intent = Intent().apply { param?.let { putExtra("data", it) } }
        val screen = Robolectric.buildActivity(TransactionsAndReceiptsDetailActivity::class.java, intent).setup().get()
        // Drains the main looper so content the view model builds after setup is on screen before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aTransactionShowsFuelFirstCaaSavingsAndItsTotal() {
        // The fuel item is listed second here, yet the screen shows it first; its 30.0 is the
        // value that shows as "30.000" with three decimals.
        val items = arrayListOf(
            ReceiptItem("Coffee", 1, null, 2.5, null, null),
            ReceiptItem("Regular", null, "0.30", 40.0, 30.0, 1.333)
        )
        val savings = arrayListOf(SavingsItem("CAA5", 1.5), SavingsItem("FR", 0.5))
        // The 10 is what appears as "+10" on the base-miles row, and the last string is shown
        // unchanged as the total.
        val screen = open(
            TransactionsAndReceiptsDetailParam(
                0L, "Main St 1", "Austin, TX", "T-1", TransactionsAndReceiptsDetailPaymentMethodEnum.CREDIT_CARD,
                items, 10, 0, savings, 2.0, "$40.00", "$2.50", null, null, "$42.50"
            )
        )
        assertEquals(screen.getString(R.string.receipt_details_title), screen.findViewById<ShellTopBar>(R.id.transactionsAndReceiptsTopBar)!!.prominentText)
        val rows = screen.findViewById<LinearLayout>(R.id.receiptDetailItemsDetailDynamicContainer)!!
        // One row per receipt item: two items give two rows.
        assertEquals(2, rows.childCount)
        // The fuel row shows its litres (three decimals) and its grade.
        val fuel = (rows.getChildAt(0) as ShellListComponent).titleText
        assertEquals(screen.getString(R.string.transactions_receipts_detail_fuel, "30.000", "Regular"), fuel)
        assertTrue(fuel, fuel.contains("30.000") && fuel.contains("Regular"))
        assertEquals("Coffee", (rows.getChildAt(1) as ShellListComponent).titleText)
        // The divider, the base miles, the CAA savings and the rest of the savings (bonus miles are none).
        val savingsRows = screen.findViewById<LinearLayout>(R.id.receiptDetailSavingsDynamicContainer)!!
        assertEquals(4, savingsRows.childCount)
        // Index 0 of the savings container is the divider, so the base miles sit at index 1 and
        // the CAA savings at index 2.
        assertEquals("+10", (savingsRows.getChildAt(1) as ShellListComponent).metaBodyText)
        assertEquals(screen.getString(R.string.transactions_receipts_detail_caa_savings), (savingsRows.getChildAt(2) as ShellListComponent).titleText)
        assertEquals(screen.getString(R.string.receipt_details_thanks_footer), screen.findViewById<android.widget.TextView>(R.id.receiptDetailFooterText)!!.text.toString())
        // The total is the parameter's string as given; the screen does not recompute it from the
        // items.
        assertEquals("$42.50", screen.findViewById<ShellListComponent>(R.id.receiptDetailLCTotal)!!.metaBodyText)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.receiptDetailFuelTaxesMessage)!!.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.receiptDetailWarning)!!.visibility)
    }

    @Test
    fun withoutATransactionNothingIsFilledIn() {
        val screen = open(null)
        // Without a parameter no item rows are added.
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.receiptDetailItemsDetailDynamicContainer)!!.childCount)
        // The top bar's title stays empty when there is no transaction.
        assertEquals("", screen.findViewById<ShellTopBar>(R.id.transactionsAndReceiptsTopBar)!!.prominentText)
    }
}
