package com.telnono.fireblade.presentation.uspayments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.eGiftCards.overviewList.OverviewEGiftCardsListActivity
import com.telnono.fireblade.presentation.home.HomeActivity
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
import unnamed.USPaymentMethodItem

/**
 * A signed-in US user's wallet, eGift cards and receipts on the project's own back end (stubs/backend: its payments routes
 * and data file), through the app's screens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsBackEndJourneyTest {
    private var backEnd: backend.BackEnd? = null

    @Before
    fun signedInUsUser() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationUs() }
            single<DynamicConfigurationContract> { DynamicConfigurationUs() }
        })
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity2(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
    }

    @After
    fun tearDown() {
        closeScreens()
        backEnd?.stop()
        backend.PaymentRoutes.approveCharges(false)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun press(list: RecyclerView, row: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home's eGift cards overview, once its cards' balances are in. */
    private fun eGiftCards(): Pair<OverviewEGiftCardsListActivity, () -> List<USPaymentMethodItem>> {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen(RouteResolver.goToOverviewEGiftCardsFromHomeActivity()!!.single()).java as Class<Activity>
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup().get() as OverviewEGiftCardsListActivity
        val rows = { (screen.findViewById<RecyclerView>(R.id.overviewEGiftCardListRv)!!.adapter as ListItemAdapter).items.map { it as USPaymentMethodItem } }
        idleUntil { rows().isNotEmpty() && rows().none { it.paymentMethodViewModel.paymentMethodEnum == USPaymentMethodEnum.E_GIFT && it.paymentMethodViewModel.isEGiftMissingSecondaryText() } }
        return screen to rows
    }

    /** The user's eGift cards are the data's (cards 42 and 44), each with its balance, then the add tile. */
    @Test
    fun theEGiftCardsListShowsTheDatasCardsWithTheirBalances() {
        val (_, rows) = eGiftCards()
        assertEquals(listOf(USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.E_GIFT, USPaymentMethodEnum.NEW_PAYMENT_METHOD),
            rows().map { it.paymentMethodViewModel.paymentMethodEnum })
        assertEquals(listOf("$25.50", "$3.00"), rows().take(2).map { it.paymentMethodViewModel.secondaryDisplayText.toString() })
    }

    /** A card the data holds, added by its number and PIN on the add screen, is listed with the user's others. */
    @Test
    fun anAddedPaymentMethodIsListed() {
        val (overview, rows) = eGiftCards()
        overview.getPresenter().onItemClicked(rows().last().paymentMethodViewModel)
        val opened = shadowOf(overview).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(NavigationResolver.getScreen(NavigationResolver.addEGiftCardActivity).java as Class<Activity>, opened.intent).setup().get()
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellIconEditText>(R.id.addEGiftCardNumberEditText)!!.text = "6006499876543210987"
        screen.findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!.text = "135790"
        screen.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.addEGiftCardMainButton)!!.let { it.clickListener!!.onClick(it) }
        idleUntil { screen.isFinishing }
        assertEquals("43", shadowOf(screen).resultIntent.getStringExtra("resultUserPaymentSourceIdData"))
        shadowOf(overview).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        idleUntil { rows().size == 4 && rows()[2].paymentMethodViewModel.secondaryDisplayText?.startsWith("$") == true }
        assertEquals(listOf("$25.50", "$3.00", "$50.00"), rows().take(3).map { it.paymentMethodViewModel.secondaryDisplayText.toString() })
    }

    /** The More tab's receipts: the data's past transactions, the latest first; the fuel one opens with its pump receipt's lines. */
    @Test
    fun theReceiptsListTheDatasTransactionsAndOneOpensWithItsDetails() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        press(more, (more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.RECEIPTS })
        val screen = Robolectric.buildActivity(ReceiptsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = (screen.supportFragmentManager.fragments.single() as ReceiptsFragment).binding.receiptsList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = (list.adapter as ReceiptItemAdapter2).receiptItems.filterIsInstance<ReceiptListItem>()
        assertEquals(listOf("Oak Ave Recharge", "Elm St", "Main St"), rows.map { it.title })
        assertEquals(listOf("$11.34", "$13.13", "$41.00"), rows.map { it.amount })

        press(list, (list.adapter as ReceiptItemAdapter2).receiptItems.indexOf(rows[2]))
        var started: Intent? = null
        idleUntil { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, started).setup().get()
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsPaperReceiptFragment") != null }
        val paper = host.supportFragmentManager.findFragmentByTag("USPaymentsPaperReceiptFragment") as PaperReceiptFragment
        idleUntil { paper.binding.textView.text.isNotEmpty() }
        assertTrue(paper.binding.textView.text.toString(), paper.binding.textView.text.startsWith("SHELL MAIN ST\n1 MAIN ST, HOUSTON TX\nPUMP 4  REGULAR"))
    }
}
