/*
 * Robolectric tests of the receipts fragment hosted by ReceiptsActivity, with its repositories
 * replaced in the global Koin. open() queues the test's purchase answers in asked, and the
 * ItemRepository proxy hands them out front first on each getPurchases call. Every other
 * repository call looks up its second argument in details and falls back to an ErrorResult. The
 * canada flag switches both configurations between the Canadian and US classes. Tests wait with
 * waitFor, then check the rows, the error and empty dialog, the no-data snackbar, recreation and
 * the close icon.
 */
package com.telnono.fireblade.presentation.uspayments.receipt

import com.shell.sitibv.motorist.america.start.idleUntil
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
import unnamed.PaymentDetailsModel
import unnamed.StoreAddress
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
    /**
     * Tests queue one answer per expected purchases load: the retry test queues an error then an
     * empty list, and the recreation test four empty lists. A getPurchases call with the queue
     * empty makes removeAt throw.
     */
    private val asked = mutableListOf<Result<*>>()
    /**
     * Keyed by transaction id; a test fills its entry just before clicking that row.
     */
    private val details = mutableMapOf<String, Result<*>>()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * The answer lambda runs again on each call to the named method, and every other method
     * returns null.
     */
    private inline fun <reified T> fake(method: String, crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> if (m.name == method) answer() else null } as T

    private fun open(vararg answers: Result<*>, canada: Boolean = false): ReceiptsFragment {
        asked += answers
        loadKoinModules(module {
            single<StaticConfigurationContract> { if (canada) StaticConfigurationCa() else StaticConfigurationUs() }
            // In the US the dynamic configuration is a proxy that answers only toString and
            // returns null for everything else.
            single<DynamicConfigurationContract> { if (canada) DynamicConfigurationCa() else fake("toString") { "" } }
            // Every token refresh succeeds with the same holder, "t-1".
            single<ContactRepository> { fake("forceRefreshToken") { Success(IdTokenHolder("t-1"), DataStatus.REMOTE) } }
            // For every method other than getPurchases, the second argument is used as the details
            // key.
            single<ItemRepository> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, m, args ->
                if (m.name == "getPurchases") asked.removeAt(0) else details[args[1]] ?: ErrorResult<Any>(IllegalStateException("not found")) } as ItemRepository }
        })
        val activity = Robolectric.buildActivity(ReceiptsActivity::class.java).setup().get()
        // single() throws unless the activity holds exactly one fragment.
        return activity.supportFragmentManager.fragments.single() as ReceiptsFragment
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * Only the id, amount, discount and status vary. The date is epoch zero and the payment is a
     * Visa card on file ending 1234.
     */
    private fun purchase(id: String, amount: Double, discount: Double, status: String = "complete") = UsPaymentTransaction(
        id, null, "Main St station", "1 Main St", "Houston", "TX", "77002", Date(0), "m-1", 0.0, 0.0, amount,
        USPaymentMethodEnum.CARD_ON_FILE, "Visa", "1234", status, null, java.util.ArrayList<Any>(), null, null, null, null, null,
        discount, 0.0, null, null, null
    )

    /** A transaction's details as the payments repository maps them: a paper receipt with these lines. */
    private fun paper(id: String, vararg lines: String) = Success(PaymentDetailsModel(id, emptyList(), 30.0, "$30.00", null, null, 30.0, 0.0,
        null, StoreAddress("1 Main St", "Houston", "77002", "TX"), "Main St station", Date(0), null, "", "", lines.toList()), DataStatus.REMOTE)

    private fun snackbarText(fragment: ReceiptsFragment): CharSequence? {
        val content = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        // Looks only at the content view's direct children; if there is no snackbar, or more than
        // one, the result is null.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().singleOrNull()?.text
    }

    @Test
    fun thePurchasesShowAsRowsAndARowOpensItsReceipt() {
        // p-1 is paid, 30.0 with a 1.5 discount, while p-2 has an amount of 0.0 and no discount.
        val fragment = open(Success(listOf(purchase("p-1", 30.0, 1.5), purchase("p-2", 0.0, 0.0)), DataStatus.REMOTE))
        waitFor { fragment.binding.receiptsList.adapter!!.itemCount > 0 }

        assertEquals(fragment.getString(R.string.payments_transaction_receipt_header), fragment.binding.receiptsTitle.text.toString())
        assertEquals(View.GONE, fragment.binding.receiptsLoadingView.visibility)
        // Entries that are not ReceiptListItem are skipped, and the first two rows map to p-1 and
        // p-2 in order.
        val (paid, zero) = (fragment.binding.receiptsList.adapter as unnamed.ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals("Main St station", paid.title)
        assertTrue(paid.hasDiscount && paid.discountText.isNotEmpty())
        assertFalse(paid.isDiscountCancelled)
        // In the US a purchase without an amount is still pending.
        assertTrue(zero.isDiscountCancelled)
        assertFalse(zero.hasDiscount)

        // The row fetches its transaction's details and opens their receipt in the payments host.
        details["p-1"] = paper("p-1", "SHELL MAIN ST", "TOTAL 30.00")
        fragment.viewModel.onReceiptClick(paid)
        var opened: android.content.Intent? = null
        // also keeps the intent, because nextStartedActivity consumes it and a second read would
        // not return it.
        waitFor { shadowOf(fragment.requireActivity()).nextStartedActivity?.also { opened = it } != null }
        assertEquals("com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity", opened!!.component!!.className)
        // The receipt travels inside the RequestHolder's request, with the paper lines as its
        // items.
        val receipt = (opened!!.getSerializableExtra("data") as unnamed.RequestHolder).request.receipt as unnamed.Receipt
        assertEquals(listOf("SHELL MAIN ST", "TOTAL 30.00"), receipt.items)
    }

    @Test
    fun aFailureShowsTheErrorItsRetryLoadsAgainAndNoPurchasesShowTheEmptyState() {
        // The first load fails, and the second answer is held for the retry.
        val fragment = open(ErrorResult<Any>(IllegalStateException("offline")), Success(emptyList<Any>(), DataStatus.REMOTE))
        val dialog = fragment.binding.receiptsListErrorScreenDialog
        waitFor { dialog.viewModel != null }
        assertEquals(fragment.getString(R.string.receipt_details_error_title), dialog.viewModel!!.titleText)

        // The primary button retries, which takes the queued empty list.
        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        waitFor { dialog.viewModel!!.titleText != fragment.getString(R.string.receipt_details_error_title) }
        // The same dialog now shows the empty-state title, and the list stays empty.
        assertEquals(fragment.getString(R.string.receipt_details_empty_title), dialog.viewModel!!.titleText)
        assertEquals(View.VISIBLE, fragment.binding.receiptsListErrorView.visibility)
        assertEquals(0, fragment.binding.receiptsList.adapter!!.itemCount)
    }

    @Test
    fun withPreviousReceiptsOutsideTheUsAnUnfinishedPurchaseIsPendingAndAReceiptWithoutDataShowsTheNoDataSnackbar() {
        // With the Canadian configuration the zero-amount COMPLETE purchase is not marked
        // cancelled, unlike the US zero-amount row above, while the "pending" one is.
        val fragment = open(Success(listOf(purchase("p-1", 0.0, 0.0, "COMPLETE"), purchase("p-2", 9.0, 0.0, "pending")), DataStatus.REMOTE), canada = true)
        waitFor { fragment.binding.receiptsList.adapter!!.itemCount > 0 }

        assertEquals(fragment.getString(R.string.transactions_receipts_previous_receipts_title), fragment.binding.receiptsTitle.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.receiptsSubTitle.visibility)
        val (complete, pending) = (fragment.binding.receiptsList.adapter as unnamed.ReceiptListAdapter).receiptItems.filterIsInstance<ReceiptListItem>()
        assertFalse(complete.isDiscountCancelled)
        assertTrue(pending.isDiscountCancelled)

        // A paper receipt without lines is no data, as a failed fetch is: the screen stays, with the snackbar.
        details["p-1"] = paper("p-1")
        fragment.viewModel.onReceiptClick(complete)
        waitFor { snackbarText(fragment) != null }
        assertEquals(fragment.getString(R.string.receipt_details_no_data_snackbar), snackbarText(fragment))
        // The loading view is hidden again after the failed open, and no activity starts.
        assertEquals(View.GONE, fragment.binding.receiptsLoadingView.visibility)
        assertEquals(null, shadowOf(fragment.requireActivity()).nextStartedActivity)
    }

    /** Recreated (a rotation), the screen keeps the receipts list it restored and adds no second one over it. */
    @Test
    fun aRecreatedScreenShowsOneReceiptsList() {
        // Four empty answers are queued for the purchases loads of this activity, the second one
        // and its recreation.
        open(*Array(4) { Success(emptyList<Any>(), DataStatus.REMOTE) })
        // recreate() destroys the activity and rebuilds it from its saved state, and the fragment
        // manager restores the fragment.
        val screen = Robolectric.buildActivity(ReceiptsActivity::class.java).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<ReceiptsFragment>().size)
    }

    @Test
    fun theTopBarShowsItsCloseIconWhichClosesTheScreen() {
        val activity = open(Success(emptyList<Any>(), DataStatus.REMOTE)).requireActivity()
        val icon = activity.findViewById<View>(R.id.receiptsTopBar)!!.findViewById<ImageView>(R.id.navigationIcon)!!
        assertEquals(View.VISIBLE, icon.visibility)
        // createdFromResId ties the drawable to the close icon resource instead of comparing
        // pixels.
        assertEquals(R.drawable.ic_close_shellapp, shadowOf(icon.drawable).createdFromResId)

        icon.performClick()
        // A click on the icon finishes the host activity.
        assertTrue(activity.isFinishing)
    }
}
