/*
 * Runs the transactions overview with the app's Koin graph and three reflection proxies loaded
 * over it. The loyalty API serves transaction pages by call order. The SSO store answers either as
 * signed in or as signed out. The dynamic configuration answers null to everything. The loyalty
 * proxy records every getTransactions argument list in `pages`, so tests can check which page was
 * asked for and how often; its answer depends only on how many calls came before. Tests wait on
 * the view model's state through the main looper, then check that state and the views it drives.
 */
package com.telnono.fireblade.presentation.receipts.overviewList

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.presentation.receipts.overviewList.model.TransactionsAndReceiptsListItemTypeViewModel
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.EmptyResult
import unnamed.ErrorResult
import unnamed.ShellSnackbar
import unnamed.TransactionsReceiptsOverviewViewModel
import unnamed.TransactionsRefreshListener
import unnamed.Loyalty3
import unnamed.LoyaltyApi
import unnamed.SsoToken
import unnamed.SsoUser
import unnamed.Success
import java.lang.reflect.Proxy

/**
 * The transactions and receipts overview as the app's Koin builds it (the screens' module): its view
 * model loads the signed-in user's transactions from the loyalty repository and shows them as rows.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsAndReceiptsActivityTest {

    /**
     * One entry per getTransactions call, holding that call's arguments in order; its size also
     * selects the proxy's answer.
     */
    private val pages = mutableListOf<List<Any?>>()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * Only the id and the discount vary; the city and state here are what the rows show as
     * "Austin, TX".
     */
    private fun transaction(id: String, discount: Double?) = Loyalty3(
        1, null, null, id, "Main St 1", "Austin", "TX", 42.5, null, null, discount, null, null,
        "mobile app", "mobile app", 1200, null, null
    )

    /**
     * The default first page has two transactions, one discounted by 1.5 and one not. Without a
     * second page, every call after the first fails.
     */
    private fun screen(signedIn: Boolean, firstPage: List<Loyalty3> = listOf(transaction("T-1", 1.5), transaction("T-2", null)), secondPage: List<Loyalty3>? = null): TransactionsAndReceiptsActivity {
        val loyalty = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyApi::class.java)) { _, method, args ->
            when (method.name) {
                "getTransactions" -> {
                    // The arguments are recorded before the answer is chosen, so `pages.size` is 1
                    // during the first call.
                    pages += args.toList()
                    // The first page answers (and the second when given); a further page fails.
                    if (pages.size == 1) Success(firstPage, DataStatus.REMOTE)
                    else if (pages.size == 2 && secondPage != null) Success(secondPage, DataStatus.REMOTE)
                    else ErrorResult<Any>(IllegalStateException("down"))
                }
                else -> EmptyResult<Any>(0)
            }
        } as LoyaltyApi
        // Signed in, the user is answered only for the LOCAL data policy; any other policy, and
        // any other method except getSsoToken, gets null.
        val sso = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, args ->
            when {
                // Signed out, every method answers EmptyResult, so the screen obtains neither a
                // user nor a token.
                !signedIn -> EmptyResult<Any>(0)
                method.name == "getUser" && args[0] == DataPolicy.LOCAL -> Success(SsoUser("user-1", null, null, null, null, null, null), DataStatus.LOCAL)
                method.name == "getSsoToken" -> Success(SsoToken(0L, "sso-token", "refresh"), DataStatus.LOCAL)
                else -> null
            }
        } as ContactRepository
        // The market's configuration: no loyalty settings, so no previous receipts button.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, _, _ -> null } as DynamicConfigurationContract
        // The screen must resolve these three fakes for their types in place of the app's
        // bindings.
        loadKoinModules(module {
            single { config }
            single { loyalty }
            single { sso }
        })
        // setup() starts the first load; its answer arrives later through the main looper.
        return Robolectric.buildActivity(TransactionsAndReceiptsActivity::class.java).setup().get()
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun theSignedInUsersTransactionsShowUnderTheirMonth() {
        val screen = screen(signedIn = true)
        waitFor { screen.viewModel.state.value.content?.items != null }

        // The single request's arguments are two nulls, the page size 10, the user's id and the
        // SSO token. A two-row answer is shorter than 10, hence isAllFetched below.
        assertEquals(listOf<Any?>(null, null, 10, "user-1", "sso-token"), pages.single())
        val rows = screen.viewModel.state.value.content!!.items!!
        // A divider heads the list, so the transactions start at index 1.
        assertEquals(TransactionsAndReceiptsListItemTypeViewModel.DIVIDER, rows[0].itemTypeViewModel)
        assertEquals(listOf("T-1", "T-2"), rows.drop(1).map { it.transactionId })
        assertEquals("Austin, TX", rows[1].cityAndState)
        // Only the first transaction shows an item divider; the last one does not.
        assertEquals(listOf(true, false), rows.drop(1).map { it.showItemDivider })
        assertNull(rows[2].savingsAmount)
        // The discounted one shows its savings' amount.
        assertTrue(rows[1].savingsAmount!!, rows[1].savingsAmount!!.contains("$1.50"))
        // A page shorter than the page size: every page is in.
        assertEquals(true, screen.viewModel.state.value.content!!.isAllFetched)
        // Three adapter items: the divider plus the two transactions.
        assertEquals(3, screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTransactionsAndReceipts)!!.adapter!!.itemCount)
        // No error or empty state: the full screen dialog stays hidden under the rows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.transactionsAndReceiptsFSDialog)!!.visibility)
    }

    @Test
    fun withoutASessionTheErrorDialogShows() {
        val screen = screen(signedIn = false)
        // Without a user the load ends in the error state.
        waitFor { screen.viewModel.state.value.content?.error != null }

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.transactionsAndReceiptsFSDialog)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.transactionsAndReceiptsMainContainer)!!.visibility)
        // No transactions request is made without a session.
        assertEquals(0, pages.size)
    }

    @Test
    fun noTransactionsShowTheNoReceiptsDialogWhoseButtonCloses() {
        // An empty first page produces the empty state instead of rows.
        val screen = screen(signedIn = true, firstPage = emptyList())
        waitFor { screen.viewModel.state.value.content?.emptyState != null }

        val dialog = screen.findViewById<ShellFSDialog>(R.id.transactionsAndReceiptsFSDialog)!!
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.transactionsAndReceiptsMainContainer)!!.visibility)
        assertEquals(screen.getString(R.string.transactions_receipts_overview_no_receipts_title), dialog.viewModel?.titleText)
        // The dialog's primary button finishes the screen; the wait lets that work run on the main
        // looper.
        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFailedFurtherPageKeepsTheRowsAndShowsTheScrollError() {
        val screen = screen(signedIn = true)
        waitFor { screen.viewModel.state.value.content?.items != null }
        // Passes 1200 as the filter's first value; it becomes the first argument of the next
        // request. That request is the second call with no second page, so the proxy fails it.
        TransactionsReceiptsOverviewViewModel.applyFilter(screen.viewModel, 1200, false, 2)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val snackbar = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().firstOrNull() }
        waitFor { snackbar() != null }

        assertEquals(1200, pages.last()[0])
        assertEquals(screen.getString(R.string.transactions_receipts_overview_scroll_error), snackbar()!!.text)
        // The failure keeps the three items already shown: the divider and both transactions.
        assertEquals(3, screen.viewModel.state.value.content!!.items!!.size)
    }

    @Test
    fun aRefreshThatFindsMorePagesLoadsTheNextOneAtTheListsEnd() {
        // The second page holds ten transactions, as many as the page size.
        val screen = screen(signedIn = true, secondPage = (1..10).map { transaction("R-$it", null) })
        waitFor { screen.viewModel.state.value.content?.isAllFetched == true }
        // The refresh is the second call and gets the full ten-row page, so more pages may follow
        // and isAllFetched turns false.
        TransactionsRefreshListener(screen).onRefresh()
        waitFor { screen.viewModel.state.value.content?.isAllFetched == false }

        val list = screen.findViewById<RecyclerView>(R.id.rvTransactionsAndReceipts)!!
        // Scrolling far past the end reaches the last row, which asks for the next page: the third
        // call. Only the call count is checked, not its failed answer.
        list.scrollBy(0, 100_000)
        waitFor { pages.size == 3 }
        assertEquals(3, pages.size)
    }
}
