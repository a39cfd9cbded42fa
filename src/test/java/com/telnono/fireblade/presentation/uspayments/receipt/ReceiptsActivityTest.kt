package com.telnono.fireblade.presentation.uspayments.receipt

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa
import android.view.ViewGroup
import unnamed.ShellSnackbar
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.IdTokenHolder
import unnamed.ItemRepository
import unnamed.ReceiptListItem
import unnamed.ReceiptsFragment
import unnamed.Result
import unnamed.Success
import unnamed.UsPaymentTransaction

/**
 * The receipts list as the app builds it (its Koin, the screens' module, the fragment's presenter) for a signed-in
 * US user; the payments repository answers what each test gives it (ReceiptsJourneyTest runs the app's own).
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptsActivityTest {
    private val asked = mutableListOf<Result<*>>()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(method: String, crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> if (m.name == method) answer() else null } as T

    private fun open(vararg answers: Result<*>, canada: Boolean = false): ReceiptsFragment {
        asked += answers
        loadKoinModules(module {
            single<StaticConfigurationContract> { if (canada) StaticConfigurationCa() else StaticConfigurationUs() }
            single<DynamicConfigurationContract> { if (canada) DynamicConfigurationCa() else fake("toString") { "" } }
            single<ContactRepository> { fake("forceRefreshToken") { Success(IdTokenHolder("t-1"), DataStatus.REMOTE) } }
            single<ItemRepository> { fake("getPurchases") { asked.removeAt(0) } }
        })
        val activity = Robolectric.buildActivity(ReceiptsActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.single() as ReceiptsFragment
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun purchase(id: String, amount: Double, discount: Double, status: String = "complete") = UsPaymentTransaction(
        id, null, "Main St station", "1 Main St", "Houston", "TX", "77002", Date(0), "m-1", 0.0, 0.0, amount,
        USPaymentMethodEnum.CARD_ON_FILE, "Visa", "1234", status, null, java.util.ArrayList<Any>(), null, null, null, null, null,
        discount, 0.0, null, null, null
    )

    @Test
    fun thePurchasesShowAsRowsAndARowOpensItsReceipt() {
        val fragment = open(Success(listOf(purchase("p-1", 30.0, 1.5), purchase("p-2", 0.0, 0.0)), DataStatus.REMOTE))
        waitFor { fragment.binding.receiptsList.adapter!!.itemCount > 0 }

        assertEquals(fragment.getString(R.string.payments_transaction_receipt_header), fragment.binding.receiptsTitle.text.toString())
        assertEquals(View.GONE, fragment.binding.receiptsLoadingView.visibility)
        val rows = fragment.viewModel.shownPurchases.keys.sorted()
        assertEquals(listOf("p-1", "p-2"), rows)
        val (paid, zero) = (fragment.binding.receiptsList.adapter as unnamed.ReceiptItemAdapter2).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals("Main St station", paid.title)
        assertTrue(paid.hasDiscount && paid.discountText.isNotEmpty())
        assertFalse(paid.isDiscountCancelled)
        // In the US a purchase without an amount is still pending.
        assertTrue(zero.isDiscountCancelled)
        assertFalse(zero.hasDiscount)

        // The row opens the receipt details' route in the payments host.
        fragment.viewModel.onReceiptClick(paid)
        assertEquals("com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity", shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailureShowsTheErrorItsRetryLoadsAgainAndNoPurchasesShowTheEmptyState() {
        val fragment = open(ErrorResult<Any>(IllegalStateException("offline")), Success(emptyList<Any>(), DataStatus.REMOTE))
        val dialog = fragment.binding.receiptsListErrorScreenDialog
        waitFor { dialog.viewModel != null }
        assertEquals(fragment.getString(R.string.receipt_details_error_title), dialog.viewModel!!.titleText)

        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        waitFor { dialog.viewModel!!.titleText != fragment.getString(R.string.receipt_details_error_title) }
        assertEquals(fragment.getString(R.string.receipt_details_empty_title), dialog.viewModel!!.titleText)
        assertEquals(View.VISIBLE, fragment.binding.receiptsListErrorView.visibility)
        assertEquals(0, fragment.binding.receiptsList.adapter!!.itemCount)
    }

    @Test
    fun withPreviousReceiptsOutsideTheUsAnUnfinishedPurchaseIsPendingAndAnUnknownRowShowsTheNoDataSnackbar() {
        val fragment = open(Success(listOf(purchase("p-1", 0.0, 0.0, "COMPLETE"), purchase("p-2", 9.0, 0.0, "pending")), DataStatus.REMOTE), canada = true)
        waitFor { fragment.binding.receiptsList.adapter!!.itemCount > 0 }

        assertEquals(fragment.getString(R.string.transactions_receipts_previous_receipts_title), fragment.binding.receiptsTitle.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.receiptsSubTitle.visibility)
        val (complete, pending) = (fragment.binding.receiptsList.adapter as unnamed.ReceiptItemAdapter2).receiptItems.filterIsInstance<ReceiptListItem>()
        assertFalse(complete.isDiscountCancelled)
        assertTrue(pending.isDiscountCancelled)

        fragment.viewModel.onReceiptClick(ReceiptListItem("gone", "", "", "", "", "", false, false, false))
        val content = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        val snackbar = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().single()
        assertEquals(fragment.getString(R.string.receipt_details_no_data_snackbar), snackbar.text)
    }

    @Test
    fun theTopBarShowsItsCloseIconWhichClosesTheScreen() {
        val activity = open(Success(emptyList<Any>(), DataStatus.REMOTE)).requireActivity()
        val icon = activity.findViewById<View>(R.id.receiptsTopBar)!!.findViewById<ImageView>(R.id.navigationIcon)!!
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(R.drawable.ic_close_shellapp, shadowOf(icon.drawable).createdFromResId)

        icon.performClick()
        assertTrue(activity.isFinishing)
    }
}
