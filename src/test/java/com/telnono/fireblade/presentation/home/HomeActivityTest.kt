package com.telnono.fireblade.presentation.home

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.sheet.ShellBottomSheet
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CarWashUseCase
import unnamed.DeviceLocationRepository
import unnamed.ItemRepository
import unnamed.OfferFetcher
import unnamed.Collector
import unnamed.Continuation2
import unnamed.FlagUseCase
import unnamed.MethodsUseCase
import unnamed.PaymentMethodCollector
import unnamed.PurchaseUseCase
import unnamed.SessionEventsSource
import unnamed.SessionUseCase
import unnamed.USPaymentMethodViewModel
import unnamed.UnitValue
import unnamed.ShellSnackbar
import unnamed.AuthSessionStore
import unnamed.HomeFragment
import unnamed.SessionStore
import unnamed.SsoTokenEntity
import unnamed.Success
import unnamed.UseCase
import unnamed.VocSurvey
import unnamed.VocSurveyTransactionData
import unnamed.VocSurveyWrapper
import unnamed.FilterBottomSheet
import unnamed.GeneralSurveyRouterParams
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley
import org.koin.core.qualifier.named

/**
 * The home as the app starts it (its Koin, the screens' module) in the US market (Canada where a test says). The use cases
 * no source of this version answers are given here: they answer nothing, and the payment method
 * lookup answers what each test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val card = USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
        "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null)

    private var backEnd: com.sun.net.httpserver.HttpServer? = null

    /** The AIS profile is read from memory before the stored one: another class's test can leave one there. */
    @Before
    fun clearTheAisProfile() {
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        unnamed.TransientCartStore().clearAll()
    }

    @After
    fun tearDown() {
        backEnd?.stop(0)
        // The Fuel Rewards session cache is static: the signed-in member must not outlive the test.
        unnamed.RewardsPlaybackController.cache = null
        // So are the AIS profile and offers the gateway last answered.
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        unnamed.CoreHolder.shared().messageStore.messages.clear()
        GlobalContext.stopKoin()
    }

    private var purchaseChecked = false

    private fun open(method: USPaymentMethodViewModel?, canada: Boolean = false, survey: VocSurveyWrapper? = null, outage: Boolean = false, offersBank: Boolean = false): HomeActivity {
        // The user's stores are encrypted with the device's key store, which Robolectric lacks.
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { if (canada) com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa() else StaticConfigurationUs() }
            single<DynamicConfigurationContract> { if (canada) com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa() else DynamicConfigurationUs().apply { this.outage = Outage(outage) } }
            // The payments, offers and offer pages' sources the home's other use cases hold are not bound in the build yet.
            single { none<ItemRepository>() }
            if (!offersBank) single { none<OfferFetcher>() }
            single { none<DeviceLocationRepository>() }
            factory<PaymentMethodCollector> { PaymentMethodCollector { _, _, onLoaded -> onLoaded.invoke(method) } }
            factory<FlagUseCase> { object : FlagUseCase() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
            factory<CarWashUseCase> { object : CarWashUseCase() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
            factory<SessionUseCase> { object : SessionUseCase() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
            factory<MethodsUseCase> { object : MethodsUseCase() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any { if (survey != null) UseCase.emit(c, Success(survey, null)); return UnitValue.INSTANCE } } }
            factory<PurchaseUseCase> { object : PurchaseUseCase() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any { purchaseChecked = true; return UnitValue.INSTANCE } } }
            factory<SessionEventsSource> { object : SessionEventsSource() { override fun execute(c: Collector<*>, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
        })
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>

    /** The back ends on this machine: [answer] gives a request's JSON, null a 404. */
    private fun serve(answer: (com.sun.net.httpserver.HttpExchange) -> String?) {
        backEnd = (1..600).firstNotNullOf { runCatching { com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(100) } }.apply {
            createContext("/") { exchange ->
                val json = answer(exchange)
                val body = (json ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (json != null) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
    }

    /** A signed-in user (in Canada, one who gave the AIS consent). */
    private fun signInCanadian() {
        DeviceKeyStore.install()
        val session = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(unnamed.SessionData("user-1", unnamed.SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            unnamed.SsoPaymentsEntity(false), unnamed.SsoLoyaltyEntity(null), emptyList(), unnamed.SsoConsents(false, false, false, false, true)))
    }

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun sticky(v: View): com.telnono.b2c.designsystem.button.ShellStickyButtons? = when (v) {
        is com.telnono.b2c.designsystem.button.ShellStickyButtons -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { sticky(v.getChildAt(it)) }
        else -> null
    }

    private fun sheet(screen: HomeActivity) = screen.findViewById<ShellBottomSheet>(R.id.homePaymentSheet)!!

    @Test
    fun theHomeOpensAndItsSheetPaysAtThePumpWithTheDefaultCard() {
        val screen = open(card)
        val presenter = screen.getPresenter()
        assertSame(card, presenter.paymentMethodsState)
        assertEquals(View.GONE, sheet(screen).visibility)

        // The bar's pay button shows the sheet.
        screen.binding.bottomBar.fabClickListener!!.invoke()
        assertEquals(USPaymentsSheetScenario.DEFAULT_PAYMENT_METHOD, presenter.sheetScenario)
        assertEquals(View.VISIBLE, sheet(screen).visibility)
        assertEquals(screen.getString(R.string.payments_setup_title), sheet(screen).viewModel!!.title)
        assertEquals(screen.getString(R.string.payments_setup_pay_outdoor_button), sheet(screen).viewModel!!.primaryButtonViewModel!!.text)

        // Pay at the pump opens the outdoor payments flow.
        sheet(screen).shellBottomSheetListener!!.onRetry()
        assertEquals("com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** An outage in the dynamic configuration: the home shows the app's outage message and skips the purchase check. */
    @Test
    fun anOutageIsShownOverTheHomeAndSkipsThePurchaseCheck() {
        val screen = open(card, outage = true)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val snackbar = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().single()
        assertEquals(screen.getString(R.string.app_outage_timeout), snackbar.text)
        // The message is the sign: the home decides on the purchase check as it shows the message (on resume, on the main
        // thread), and with the message shown it never starts the check, now or later; no wait for background work is needed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(purchaseChecked)
        // Without an outage the check runs and no message shows.
        val other = open(card)
        idleUntil { purchaseChecked }
        assertTrue(purchaseChecked)
        val otherContent = other.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue((0 until otherContent.childCount).none { otherContent.getChildAt(it) is ShellSnackbar })
    }

    /**
     * In Canada (the Air Miles scheme, beacon car wash) the pay button runs the Air Miles check first; its answer (here not
     * linked: a guest) shows the default sheet, whose third button buys a car wash: the balance flow at its add balance step.
     */
    @Test
    fun inCanadaTheAirMilesCheckShowsTheSheetWhoseCarWashButtonOpensTheBalanceFlow() {
        val screen = open(card, canada = true)
        screen.binding.bottomBar.fabClickListener!!.invoke()
        idleUntil { sheet(screen).visibility == View.VISIBLE }
        assertEquals(USPaymentsSheetScenario.DEFAULT_PAYMENT_METHOD, screen.getPresenter().sheetScenario)
        assertEquals(screen.getString(R.string.payments_setup_buy_carwash_button), sheet(screen).viewModel!!.secondarySecondButtonViewModel!!.text)
        sheet(screen).shellBottomSheetListener!!.onBack()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals("BeaconCarWashBalanceFlowActivity", started.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE,
            (started.getSerializableExtra("data") as unnamed.BeaconCarWashBalanceFlowParams).initialState)
    }

    @Test
    fun theDefaultSheetsRowChangesThePaymentMethod() {
        val screen = open(card)
        screen.binding.bottomBar.fabClickListener!!.invoke()
        sheet(screen).shellBottomSheetListener!!.onTabSelected(0)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity", next.component!!.className)
        val request = (next.getSerializableExtra("data") as unnamed.RequestHolder).request
        assertEquals(com.telnono.fireblade.presentation.uspayments.OriginFlow.SELECT_PAYMENT_FROM_SHEET, request.originFlow)
    }

    @Test
    fun aDueSurveyIsPromptedOnResumeAndItsSmileyOpensTheFeedbackForm() {
        val survey = VocSurveyWrapper(VocSurvey("key-1", 7L, null, null), VocSurveyTransactionData("tx-1", java.util.Date(), "10.00", "Station 1", "gsap-1"))
        val screen = open(card, survey = survey)
        idleUntil { screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) != null }
        assertEquals(screen.getString(R.string.voc_dialogue_title), screen.ratingData!!.title)
        val prompt = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        prompt.requireView().findViewById<ShellRatingBar>(R.id.ratingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = shadowOf(screen).nextStartedActivity
        assertEquals("com.telnono.fireblade.presentation.voc.stepone.VocFeedbackActivity", form.component!!.className)
        val params = form.getSerializableExtra("data") as GeneralSurveyRouterParams
        assertEquals(VocSurveySmiley.SATISFIED, params.generalSmileySelected)
        assertSame(survey.vocSurvey, params.survey)
    }

    @Test
    fun aUserWithoutAPaymentMethodIsOfferedTheSetup() {
        val screen = open(null)
        val presenter = screen.getPresenter()
        presenter.showPaymentMethods()
        assertEquals(USPaymentsSheetScenario.NO_PAYMENT_METHOD, presenter.sheetScenario)
        assertEquals(screen.getString(R.string.payments_setup_body), sheet(screen).viewModel!!.body)
        assertEquals(screen.getString(R.string.payments_setup_add_payments_button), sheet(screen).viewModel!!.primaryButtonViewModel!!.text)
    }

    @Test
    fun choosingATabShowsTheMoreBadgeOnlyWhileTheSmsPromptIsDue() {
        val screen = open(card)
        val bar = screen.binding.bottomBar
        val badge = bar.bottomBarMenu.binding.shellBar.getItemView(USBottomNavigationItem.MORE).binding.shellBottomBarItemBadge
        bar.itemClickListener!!.invoke(USBottomNavigationItem.RECEIPTS)
        assertEquals(View.INVISIBLE, badge.visibility)

        screen.getPresenter().smsPromptState = PromptSms2faState.NEED_TO_SHOW
        bar.itemClickListener!!.invoke(USBottomNavigationItem.MORE)
        assertEquals(View.VISIBLE, badge.visibility)
    }

    /** The home recreated (turned), a tab not shown before still opens its screen, not the bar's own title tab. */
    @Test
    fun afterTheHomeIsRecreatedATabOpensItsScreen() {
        open(card)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        screen.binding.bottomBar.bottomBarMenu.binding.shellBar.getItemView(USBottomNavigationItem.MORE).binding.root.performClick()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) is unnamed.ProfileFragment)
    }

    @Test
    fun aSignedInUserSeesTheHomeTabInTheBarsContentWithTheConfiguredGames() {
        signInCanadian()
        val screen = open(card)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        val view = tab.requireView()
        assertEquals(R.id.usShellBottomBarComponentContent, (view.parent as View).id)
        assertTrue(view.isShown)

        // The first resume: the dynamic configuration's games, a card each.
        val games = view.findViewById<View>(R.id.homepageGamificationContainer)!!
        idleUntil { games.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, games.visibility)
        assertTrue(tab.presenter.gameList.isNotEmpty())
        assertEquals(tab.presenter.gameList.size, tab.gamificationAdapter.itemCount)
        // A game's card opens that game's page.
        val cards = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageGamificationRecyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = generateSequence { shadowOf(screen).nextStartedActivity }.last()
        assertEquals(com.telnono.fireblade.presentation.gamification.GamificationDetailActivity::class.java.name, page.component!!.className)
        val game = tab.presenter.gameList[0]
        assertEquals(unnamed.GamificationDetailData(game.name, game.url), page.getSerializableExtra("data"))
        // The game's page loads for the signed-in user.
        val web = shadowOf(Robolectric.buildActivity(com.telnono.fireblade.presentation.gamification.GamificationDetailActivity::class.java, page).setup().get()
            .findViewById<android.webkit.WebView>(R.id.gamificationWebView))
        idleUntil { web.lastLoadedUrl != null }
        assertEquals(game.url + "?userId=user-1", web.lastLoadedUrl)
        AuthSessionStore().clearSession()
    }

    @Test
    fun theHomeTabShownAgainReadsTheProfileAndResumeAndThenTheOffersAgain() {
        val screen = open(card)
        // A new home tab, as the home adds it, built with the app's profile and resume reads (no user signed in here).
        screen.supportFragmentManager.beginTransaction().replace(R.id.usShellBottomBarComponentContent, HomeFragment(), HomeActivity.HOME_TAB).commitNow()
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        shadowOf(Looper.getMainLooper()).idle()

        // Hidden (as the bottom bar hides a tab).
        screen.supportFragmentManager.beginTransaction().hide(tab).commitNow()
        tab.presenter.isRefreshing = true
        // Shown again: the profile and resume reads, then the offers again (RefreshCallback: no longer refreshing);
        // the next resume switches Prime off as on a first show.
        screen.supportFragmentManager.beginTransaction().show(tab).commitNow()
        idleUntil { !tab.presenter.isRefreshing }
        assertTrue(!tab.presenter.isRefreshing && tab.presenter.isFirstShow)
    }

    @Test
    fun inCanadaAGuestsTabShowsTheAirMilesSignInCardAndReadsCanadasOffersAfterTheAirMilesSync() {
        val screen = open(card, canada = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val national = view.findViewById<View>(R.id.homepageNationalOffersContainer)!!
        idleUntil { national.visibility != View.VISIBLE }
        // The sync (AirmilesLinkUseCase) has no SSO user: the guest's sign-in card; then Canada's offers are read, which
        // a guest can't (no SSO user either): their carousels go.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.homepageAirmilesSignInCard)!!.visibility)
        assertEquals(View.GONE, national.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepagePersonalOffersContainer)!!.visibility)
        // The US home's location card and games, which nothing in Canada reads or answers, don't show.
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepageActivateLocalOffersCard)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepageGamificationContainer)!!.visibility)

        // The card opens the Air Miles page for its answer; a session whose m id is unlinked raises the relink prompt.
        view.findViewById<View>(R.id.airMilesSignedOutLayout)!!.performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(3212, signIn.requestCode)
        shadowOf(screen).receiveResult(signIn.intent, 0, android.content.Intent().putExtra("airmiles_session_m_id", "m-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG)!!.requireView()
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        assertTrue(texts(prompt).toString(), screen.getString(R.string.relink_airmiles_popup_title) in texts(prompt))
        // Its link button opens the Air Miles page again.
        sticky(prompt)!!.stickyButtonsListener!!.onPrimaryButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3212, shadowOf(screen).nextStartedActivityForResult.requestCode)
    }

    /**
     * A signed-in US user with a Fuel Rewards member (signed in at the Fuel Rewards back end on this machine, which answers
     * the member's rewards in progress with [offers] of the configured continuity offer's id) sees the home.
     */
    private fun memberWithContinuityOffer(asked: MutableList<String?>, offers: (Int) -> String): HomeActivity {
        DeviceKeyStore.install()
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                "/frnExcentus/login" -> "{\"status\":\"SUCCESS\",\"memberId\":\"m-7\",\"accountNumber\":42,\"firstName\":\"Ann\"," +
                    "\"lastName\":\"Lee\",\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
                "/frnExcentus/members/42/rewardsInProgress" -> {
                    asked.add(exchange.requestHeaders.getFirst("memberAccessToken"))
                    val koin = GlobalContext.get()
                    offers(koin.get<com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract>()
                        .getContinuityOfferId(koin.get<com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract>().environment))
                }
                else -> "{}"
            }
        }
        // A Fuel Rewards member signs in (off the main thread, as the sign-in use case runs it).
        loadKoinModules(module {
            factory<unnamed.LoyaltyAccountLink> {
                object : unnamed.LoyaltyAccountLink {
                    override fun getLoyaltyAccount(jwtToken: String?) = throw UnsupportedOperationException()
                    override fun linkLoyaltyAccount(jwtToken: String?, accountNumber: String?, memberId: String?,
                        loyaltyAccessToken: String?, loyaltyRefreshToken: String?, expiration: Long) = Unit
                }
            }
        })
        kotlin.concurrent.thread { GlobalContext.get().get<unnamed.ApiService>().loginWithCredentials("ann@example.com", "secret") }.join()
        return open(card)
    }

    /** A member's continuity offer as the Fuel Rewards back end answers it among the rewards in progress. */
    private fun continuityOffer(id: Int, purchases: String, earned: String) = "{\"offerId\":$id,\"retailerId\":\"r\",\"retailerName\":\"Shell\"," +
        "\"offerStartDate\":\"2024-01-01 00:00:00\",\"offerEndDate\":\"2030-01-31 00:00:00\",\"rewardAmount\":0.25,\"offerRequirement\":\"4\"," +
        "\"curPurchaseBal\":\"$purchases\",\"purchaseBalExpDate\":\"2030-01-31 00:00:00\",\"offerEarned\":\"$earned\",\"offerDescription\":\"d\"}"

    @Test
    fun aFuelRewardsMembersTrackerShowsTheContinuityOffersPurchasesAndItsPressOpensTheOffersDetails() {
        val asked = mutableListOf<String?>()
        val screen = memberWithContinuityOffer(asked) { id ->
            "{\"responseCode\":\"SUCCESS\",\"offerRewardDetails\":[${continuityOffer(id + 1, "3", "N")},${continuityOffer(id, "2", "N")}]}"
        }
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        idleUntil { tab.presenter.selectedOffer != null }
        // The member's rewards in progress, asked with the member's token: the configured offer's reward in cents a
        // gallon and its purchases so far on the home's tracker.
        assertEquals(listOf<String?>("ma"), asked)
        val tracker = tab.requireView().findViewById<com.telnono.b2c.designsystem.trackers.ShellModularTracker>(R.id.homepageFuelRewardsContinuityDetailsTracker)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.tracker_continuity_subtitle, "25"), tracker.titleSecondaryTracker)
        assertEquals(2, tracker.binding.stepProgressIndicatorSecondary.getProgression())

        // Its press opens the offer's details with the offer.
        tracker.binding.secondaryLayout.performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals("com.telnono.fireblade.presentation.fuelrewards.home.FuelRewardsContinuityOfferDetailsActivity", details.component!!.className)
        val offer = details.getSerializableExtra("data") as unnamed.ReceiptDetailArgs
        assertEquals("25", offer.rewardAmount)
        assertEquals(2, offer.currentPoints)
        AuthSessionStore().clearSession()
    }

    @Test
    fun anEarnedContinuityOfferCountsItsFourPurchases() {
        val screen = memberWithContinuityOffer(mutableListOf()) { id ->
            "{\"responseCode\":\"SUCCESS\",\"offerRewardDetails\":[${continuityOffer(id, "0", "Y")}]}"
        }
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        idleUntil { tab.presenter.selectedOffer != null }
        assertEquals(4, tab.presenter.selectedOffer!!.currentPoints)
        AuthSessionStore().clearSession()
    }

    /**
     * A guest without a Fuel Rewards session sees the Fuel Rewards card and no savings tracker; the card's press opens the
     * Fuel Rewards sign-in; signed in there (the Fuel Rewards back end on this machine), the home shown again drops the card
     * for the member's tracker.
     */
    @Test
    fun aGuestSeesTheFuelRewardsCardAndNoEmptyOffersSectionsAndTheCardOpensTheSignInAndGoesOnceSignedIn() {
        val screen = open(card)
        val frCard = screen.findViewById<com.telnono.b2c.designsystem.card.ShellCardModular>(R.id.homepageFRSignedOutCard)!!
        idleUntil { frCard.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.usa_homepage_fr_signed_out_title), frCard.title)
        assertEquals(screen.getString(R.string.usa_homepage_fr_signed_out_subtitle), frCard.subtitle)
        val tracker = screen.findViewById<View>(R.id.homepageFuelRewardsContainer)!!
        assertEquals(View.GONE, tracker.visibility)
        // The guest's other sections: the games; no offers (the US ones need a signed-in user), so no offers section.
        val sections = listOf(R.id.homepagePersonalOffersContainer, R.id.homepageNationalOffersContainer, R.id.homepageInStoreOffersContainer,
            R.id.homepageNonFROffersContainer, R.id.homepageNewsAndProductsContainer)
        idleUntil { sections.none { screen.findViewById<View>(it)!!.visibility == View.VISIBLE } }
        for (section in sections) {
            assertEquals(screen.resources.getResourceEntryName(section), View.GONE, screen.findViewById<View>(section)!!.visibility)
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.homepageGamificationContainer)!!.visibility)
        frCard.performClick()
        assertEquals(com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity::class.java.name,
            generateSequence { shadowOf(screen).nextStartedActivity }.last().component!!.className)

        serve { exchange ->
            when (exchange.requestURI.path) {
                "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                "/frnExcentus/login" -> "{\"status\":\"SUCCESS\",\"memberId\":\"7\",\"accountNumber\":42,\"firstName\":\"Ann\"," +
                    "\"lastName\":\"Lee\",\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
                else -> "{}"
            }
        }
        kotlin.concurrent.thread { GlobalContext.get().get<unnamed.ApiService>().loginWithCredentials("ann@example.com", "secret") }.join()
        controller.pause().resume()
        idleUntil { frCard.visibility != View.VISIBLE }
        assertEquals(View.GONE, frCard.visibility)
        assertEquals(View.VISIBLE, tracker.visibility)
    }

    /**
     * A signed-in gold member (the Fuel Rewards back end on this machine): the tracker shows the member's savings, tier
     * and lifetime savings; its press opens the status page, which shows the member's status.
     */
    @Test
    fun aFuelRewardsMembersSavingsShowOnTheTrackerWhosePressOpensTheirStatusPage() {
        DeviceKeyStore.install()
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                "/frnExcentus/login" -> "{\"status\":\"SUCCESS\",\"memberId\":\"7\",\"accountNumber\":42,\"firstName\":\"Ann\"," +
                    "\"lastName\":\"Lee\",\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
                "/frnExcentus/members/42" -> "{\"status\":\"SUCCESS\",\"memberId\":7,\"members\":[{\"participantId\":\"12805\",\"name\":\"FR\",\"tier\":\"GOLD\"," +
                    "\"rewards\":[{\"type\":\"cpg\",\"amount\":0.1}],\"details\":{\"progress\":[{\"requirement\":3,\"nextStatus\":\"PLATINUM\",\"evalEndDate\":\"2030-01-31 00:00:00\"}]}}]}"
                "/frnExcentus/members/42/balances" -> "{\"responseCode\":\"SUCCESS\",\"rewardDetails\":{\"rewardType\":\"fuel\",\"redeemableRewards\":1.3," +
                    "\"totalRewards\":\"40\",\"rewardExpirationAmount\":\"0\",\"rewardExpirationDate\":\"\",\"unRedeemableRewards\":\"0\",\"lifeTimeSavings\":\"25.40\",\"balances\":[]}}"
                else -> "{}"
            }
        }
        kotlin.concurrent.thread { GlobalContext.get().get<unnamed.ApiService>().loginWithCredentials("ann@example.com", "secret") }.join()

        val screen = open(card)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        val tracker = tab.requireView().findViewById<com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker>(R.id.homepageFuelRewardsCurrencyTracker)!!
        idleUntil { !(tracker.dollarAmount == 0f || tab.presenter.selectedFuelReward == null) }
        assertEquals(View.VISIBLE, tracker.binding.currencyInfoGroup.visibility)
        assertEquals(1.3f, tracker.dollarAmount)
        assertEquals(screen.getString(R.string.usa_homepage_fr_gold_status), tracker.miniLabelText)
        assertEquals(screen.getString(R.string.usa_homepage_life_savings, "25.40"), tab.requireView().findViewById<android.widget.TextView>(R.id.homepageSubtitle)!!.text.toString())

        tracker.performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.FuelRewardsStatusDetailsActivity::class.java.name, page.component!!.className)
        val status = Robolectric.buildActivity(com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.FuelRewardsStatusDetailsActivity::class.java, page).setup().get()
        assertEquals(screen.getString(R.string.news_products_banner_gold), status.findViewById<android.widget.TextView>(R.id.fuelRewardsStatusDetailsSubtitleBanner)!!.text.toString())
        // Its "ways to save" card opens its link in the app's web view.
        status.findViewById<View>(R.id.fuelRewardsStatusDetailsCardWaysToSave)!!.performClick()
        val link = shadowOf(status).nextStartedActivity.getSerializableExtra("data") as unnamed.HttpParams
        assertEquals(screen.getString(R.string.news_products_fr_card_save_link), link.uri)
        AuthSessionStore().clearSession()
    }

    /**
     * A signed-in Canadian user with two games at the AIS gateway (on this machine): the home's play zone card opens the
     * play zone, whose card opens that game's details, whose play opens the game's page.
     */
    @Test
    fun inCanadaTwoGamesMakeThePlayZoneCardWhichOpensThePlayZoneAndAGamesPage() {
        signInCanadian()
        fun game(id: String, title: String) = "{\"start_date\":\"2020-01-01T00:00:00Z\",\"end_date\":\"2999-01-01T00:00:00Z\",\"icon_url\":\"https://img/$id\"," +
            "\"custom_payload\":{\"ranking\":1,\"campaign_type\":\"GAME\",\"campaign_id\":\"$id\",\"app_display\":\"Fuel\"," +
            "\"english_message\":{\"title\":\"$title\",\"description\":\"Play $title\"},\"campaign_subtitle\":\"Ends soon\",\"game_url\":\"https://localhost/$id\"}}"
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/retrieve/offers" -> "{\"offers\":[${game("g1", "Spin")},${game("g2", "Quiz")}]}"
                else -> null
            }
        }
        val screen = open(card, canada = true)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        val card = tab.requireView().findViewById<com.telnono.b2c.designsystem.card.ShellCardModular>(R.id.homepageCanadaGamificationCardModular)!!
        idleUntil { tab.presenter.gamesList.size >= 2 }
        assertEquals(screen.getString(R.string.home_screen_gamification_playzone_title), card.title)

        card.performClick()
        val zone = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.gameplayzone.LoyaltyGamePlayZoneActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = zone.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.loyaltyGamePlayZoneGames)!!.apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        assertEquals(2, rows.adapter!!.itemCount)
        // Each game's card carries its play button.
        val play = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.shellCardActivationActivateButton)!!
        assertEquals(screen.getString(R.string.playzone_games_section_play_label), (play.getChildAt(0) as android.widget.TextView).text.toString())
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val details = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity::class.java, shadowOf(zone).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Quiz", details.findViewById<android.widget.TextView>(R.id.loyaltyGameDetailsTitle)!!.text.toString())
        assertEquals("https://localhost/g2", playedPage(details))
        AuthSessionStore().clearSession()
    }

    /** Presses play on a game's details ([details]) and answers the page its web view loads. */
    private fun playedPage(details: android.app.Activity): String? {
        val play = details.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.loyaltyGameDetailsMainButton)!!
        play.clickListener!!.onClick(play)
        val page = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(page.findViewById<android.webkit.WebView>(R.id.loyaltyGameWebView)).lastLoadedUrl
    }

    /**
     * A signed-in Canadian user whose device speaks French (the AIS gateway on this machine): the national card and its
     * details take the offer's French message, the single game's card its French title and its play its French page.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr-rCA")
    fun inFrenchCanadaTheOfferAndGameShowTheirFrenchTextsAndTheGameItsFrenchPage() {
        signInCanadian()
        fun offer(id: String, type: String) = "{\"start_date\":\"2020-01-01T00:00:00Z\",\"end_date\":\"2999-01-01T00:00:00Z\",\"icon_url\":\"https://img/$id\"," +
            "\"custom_payload\":{\"ranking\":1,\"campaign_type\":\"$type\",\"campaign_id\":\"$id\",\"app_display\":\"Fuel\"," +
            "\"english_message\":{\"title\":\"$id\",\"description\":\"About $id\"},\"french_message\":{\"title\":\"$id FR\",\"description\":\"Au sujet de $id\"}," +
            "\"game_url\":\"https://localhost/$id\",\"game_url_fr\":\"https://localhost/fr/$id\"}}"
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"fr\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[${offer("National", "MASS")},${offer("Spin", "GAME")}]}"
                else -> null
            }
        }
        val screen = open(card, canada = true)
        val tab = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        val national = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageNationalOffersRecyclerView)!!
        val game = tab.requireView().findViewById<com.telnono.b2c.designsystem.card.ShellCardModular>(R.id.homepageCanadaGamificationCardModular)!!
        idleUntil { national.adapter!!.itemCount != 0 && tab.presenter.gamesList.isNotEmpty() }
        assertEquals("Spin FR", game.title)

        national.measure(0, 0); national.layout(0, 0, 1000, 3000)
        national.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("National FR", details.findViewById<android.widget.TextView>(R.id.offerDetailsTitle)!!.text.toString())

        game.performClick()
        val gameDetails = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Spin FR", gameDetails.findViewById<android.widget.TextView>(R.id.loyaltyGameDetailsTitle)!!.text.toString())
        assertEquals("https://localhost/fr/Spin", playedPage(gameDetails))
        AuthSessionStore().clearSession()
    }

    /** A signed-in French Canadian's EV home: the AIS gateway (on this machine) is asked in French and its national offer shows its French title. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr-rCA")
    fun inFrenchCanadaTheEvHomeAsksTheAisOffersInFrenchAndShowsThem() {
        signInCanadian()
        val asked = mutableListOf<String>()
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"fr\"}}}"
                "/ais/retrieve/offers" -> { asked += exchange.requestURI.query; "{\"offers\":[{\"start_date\":\"2020-01-01T00:00:00Z\",\"end_date\":\"2999-01-01T00:00:00Z\"," +
                    "\"custom_payload\":{\"ranking\":1,\"campaign_type\":\"MASS\",\"campaign_id\":\"N\",\"app_display\":\"Fuel\"," +
                    "\"english_message\":{\"title\":\"National\"},\"french_message\":{\"title\":\"National FR\"}}}]}" }
                else -> null
            }
        }
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa() }
            single<DynamicConfigurationContract> { com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa() }
        })
        val screen = Robolectric.buildActivity(com.telnono.fireblade.presentation.homeev.EvHomeActivity::class.java).setup().get()
        val tab = screen.supportFragmentManager.findFragmentByTag(com.telnono.fireblade.presentation.homeev.EvHomeActivity.EV_HOME_TAB) as unnamed.EvHomeFragment
        val national = tab.binding.nationalOffersRecyclerView
        idleUntil { national.adapter?.itemCount == 1 }
        assertTrue(asked.single().contains("card_type=fr"))
        assertEquals(View.VISIBLE, tab.binding.nationalOffersContainer.visibility)
        // The section's title shows how many offers it holds.
        val nationalTitle = tab.binding.nationalOffersTitle.text.toString()
        assertEquals(screen.getString(R.string.ev_offers_national_offers_title).format(1), nationalTitle)
        assertTrue(nationalTitle, nationalTitle.contains("1"))
        assertEquals("National FR", ((national.adapter as com.telnono.b2c.designsystem.card.CardCarouselAdapter).items.single() as com.telnono.b2c.designsystem.card.ModularCardViewModel).mainContentTitle)
        national.measure(0, 0); national.layout(0, 0, 1000, 3000)
        assertEquals(1, national.childCount)
        AuthSessionStore().clearSession()
    }

    /** An offer of the AIS gateway's answer, of the given campaign type. */
    private fun offer(id: String, type: String = "MASS") = "{\"start_date\":\"2020-01-01T00:00:00Z\",\"end_date\":\"2999-01-01T00:00:00Z\",\"icon_url\":\"https://img/$id\"," +
        "\"custom_payload\":{\"ranking\":1,\"campaign_type\":\"$type\",\"campaign_id\":\"$id\",\"app_display\":\"Fuel\"," +
        "\"english_message\":{\"title\":\"$id\",\"description\":\"About $id\"}}}"

    /**
     * A signed-in Canadian user's offers at the AIS gateway and the offers bank (on this machine): each group in its
     * carousel, and a press on the national or the in-store carousel's card opens that offer's details.
     */
    @Test
    fun inCanadaTheNationalAndInStoreOffersCardsOpenThoseOffersDetails() {
        signInCanadian()
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[${offer("National", "MASS")},${offer("News", "NON-LOYALTY")}]}"
                "/offers/filterOffers" -> "{\"page\":1,\"pages\":1,\"total\":1,\"results\":[{\"offerId\":5,\"tileNumber\":5,\"title\":\"In store\"," +
                    "\"description\":\"d\",\"img\":\"i\",\"showValidUntil\":true,\"validFromUTC\":\"2020-01-01T00:00:00Z\",\"validUntilUTC\":\"2099-01-01T00:00:00Z\",\"tags\":[\"Fuel\"]}]}"
                else -> null
            }
        }
        val screen = open(card, canada = true, offersBank = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val national = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageNationalOffersRecyclerView)!!
        val inStore = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageInStoreOffersRecyclerView)!!
        idleUntil { !(national.adapter!!.itemCount == 0 || inStore.adapter!!.itemCount != 1) }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.homepageNationalOffersContainer)!!.visibility)
        assertEquals(1, view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageNewsAndProductsRecyclerView)!!.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepagePersonalOffersContainer)!!.visibility)

        national.measure(0, 0); national.layout(0, 0, 1000, 3000)
        national.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("National", details.findViewById<android.widget.TextView>(R.id.offerDetailsTitle)!!.text.toString())

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.homepageInStoreOffersContainer)!!.visibility)
        inStore.measure(0, 0); inStore.layout(0, 0, 1000, 3000)
        inStore.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val inStoreDetails = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("In store", inStoreDetails.findViewById<android.widget.TextView>(R.id.offerDetailsTitle)!!.text.toString())
        AuthSessionStore().clearSession()
    }
    /**
     * A signed-in Canadian user's Air Miles sign-in card opens the Air Miles page, whose login redirect links the account
     * (its code exchanged for the member's token at the Air Miles back end on this machine); the page's closing dialog
     * answers the home with the linked programme.
     */
    @Test
    fun inCanadaTheAirMilesSignInCardOpensTheAirMilesPageWhoseLoginLinksTheAccount() {
        signInCanadian()
        val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
        serve { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[]}"
                "/airmiles/oauth/token" -> "{\"access_token\":\"am-1\",\"refresh_token\":\"r-1\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"
                "/airmiles/api/member-profile/banner" -> "{\"cardNumber\":\"800\",\"memberId\":\"M-1\",\"firstName\":\"Alex\",\"tier\":\"Gold\",\"cashBalance\":95,\"dreamBalance\":1200}"
                "/ais/link" -> "{\"user\":{\"user_profile\":{\"language\":\"en\",\"AIR_MILES\":{\"collector_id\":\"800\"}}}}"
                else -> null
            }
        }
        fun waitFor(done: () -> Boolean) { idleUntil { done() } }
        val screen = open(card, canada = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val signInCard = view.findViewById<View>(R.id.homepageAirmilesSignInCard)!!
        // The card shows from the layout's start; its press is set once the Air Miles sync has answered.
        waitFor { signInCard.visibility == View.VISIBLE && view.findViewById<View>(R.id.airMilesSignedOutLayout)!!.hasOnClickListeners() }
        view.findViewById<View>(R.id.airMilesSignedOutLayout)!!.performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(3212, signIn.requestCode)
        val page = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity::class.java, signIn.intent).setup().get()
        val webView = page.findViewById<android.webkit.WebView>(R.id.loyaltyProgramWebViewWebView)!!
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        assertTrue((page.getPresenter() as unnamed.LoyaltyLinkPresenter).handleUrl(unnamed.AirmilesApi.REDIRECT_URI + "?code=code-3"))
        waitFor { page.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /airmiles/oauth/token") })
        // The token's card is linked at the AIS gateway.
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /ais/link?") && it.contains("collector_id=800&loyalty_program=AIR_MILES") })
        val dialog = page.supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        sticky(dialog.requireView())!!.stickyButtonsListener!!.onPrimaryButtonClick()
        assertEquals(4323, shadowOf(page).resultCode)
        assertEquals(com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType.AIR_MILES, shadowOf(page).resultIntent.getSerializableExtra("loyalty_program_login_type_success"))
        AuthSessionStore().clearSession()
    }

    /**
     * A signed-in Canadian user with more national offers than the carousel shows (the AIS gateway on this machine): its
     * "view all" opens the offers list with every one of them, whose row opens that offer's details.
     */
    @Test
    fun inCanadaViewAllOfTheNationalOffersListsThemAndARowOpensItsDetails() {
        signInCanadian()
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[${(0..10).joinToString(",") { offer("N$it") }}]}"
                else -> null
            }
        }
        val screen = open(card, canada = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val national = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageNationalOffersRecyclerView)!!
        // Ten cards, then the view all button.
        idleUntil { national.adapter!!.itemCount == 11 }
        assertEquals(11, national.adapter!!.itemCount)
        national.scrollToPosition(10)
        national.measure(0, 0); national.layout(0, 0, 1000, 3000)
        national.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        val list = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerListRecyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 30000) }
        // The title row, then the eleven offers.
        assertEquals(12, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        val details = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("N10", details.findViewById<android.widget.TextView>(R.id.offerDetailsTitle)!!.text.toString())
        AuthSessionStore().clearSession()
    }

    /**
     * A signed-in Canadian user's in-store offers span two pages at the offers bank (on this machine), which answers the
     * next page unless [nextRefused]: "view all" opens the list with the first page, which asks for the next page.
     */
    private fun inStoreOffersViewAll(asked: MutableList<String>, nextRefused: Boolean = false): com.telnono.fireblade.presentation.offers.OfferListActivity {
        signInCanadian()
        fun page(n: Int) = "{\"page\":$n,\"pages\":2,\"total\":2,\"results\":[{\"offerId\":$n,\"tileNumber\":$n,\"title\":\"Deal $n\"," +
            "\"description\":\"d\",\"img\":\"i\",\"showValidUntil\":true,\"validFromUTC\":\"2020-01-01T00:00:00Z\",\"validUntilUTC\":\"2099-01-01T00:00:00Z\",\"tags\":[\"Fuel\"]}]}"
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[]}"
                "/offers/filterOffers" -> exchange.requestURI.query.also { asked += it }.let { if ("page=2" !in it) page(1) else if (nextRefused) null else page(2) }
                else -> null
            }
        }
        val screen = open(card, canada = true, offersBank = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val inStore = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageInStoreOffersRecyclerView)!!
        idleUntil { asked.isNotEmpty() && inStore.adapter!!.itemCount == 2 }
        inStore.scrollToPosition(1)
        inStore.measure(0, 0); inStore.layout(0, 0, 1000, 3000)
        inStore.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    @Test
    fun inCanadaViewAllOfInStoreOffersOnTwoPagesLoadsTheNextPageInTheirCategory() {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val list = inStoreOffersViewAll(asked)
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerListRecyclerView)!!
        idleUntil { rows.adapter!!.itemCount == 3 }
        // The title row, then both pages' offers.
        assertEquals(3, rows.adapter!!.itemCount)
        val next = asked.single { "page=2" in it }
        assertTrue(next, "categoryId=45" in next && "tags=Mobile,Fuel,National" in next)
        AuthSessionStore().clearSession()
    }

    /** The next page refused: the first page's offers stay, with the offers' error. */
    @Test
    fun inCanadaARefusedNextPageOfOffersKeepsTheFirstWithTheOffersError() {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val list = inStoreOffersViewAll(asked, nextRefused = true)
        val content = list.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        val snackbar = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<unnamed.ShellSnackbar>().singleOrNull() }
        idleUntil { snackbar() != null }
        assertEquals(list.getString(R.string.loyalty_overview_snackbar_error_offers_body), snackbar()!!.text)
        assertTrue(asked.toString(), asked.any { "page=2" in it })
        assertEquals(2, list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerListRecyclerView)!!.adapter!!.itemCount)
        AuthSessionStore().clearSession()
    }

    /**
     * A signed-in Canadian user whose Air Miles card is linked here (its token) as at the AIS gateway: the balances card
     * shows the cash and dream miles the Air Miles back end (on this machine) answers, and its press opens the Air Miles page.
     */
    @Test
    fun inCanadaALinkedAirMilesCardShowsItsBalancesAndOpensTheAirMilesPage() {
        signInCanadian()
        (GlobalContext.get().get<unnamed.AirmilesTokenRepository>() as unnamed.AirmilesTokenRepositoryImpl)
            .saveToken("user-1", unnamed.AirmilesAuthToken(3600, "user-1", "am-1", "r-1", "Bearer"))
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\",\"AIR_MILES\":{\"collector_id\":\"800\"}}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[]}"
                "/airmiles/api/member-profile/banner" -> "{\"cardNumber\":\"800\",\"memberId\":\"M-1\",\"firstName\":\"Alex\",\"tier\":\"Gold\",\"cashBalance\":95,\"dreamBalance\":1200}"
                else -> null
            }
        }
        val screen = open(card, canada = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val cash = view.findViewById<android.widget.TextView>(R.id.homepageCashMilesText)!!
        idleUntil { cash.text.toString() == "95" }
        assertEquals("1200", view.findViewById<android.widget.TextView>(R.id.homepageDreamMilesText)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.homepageAirmilesSignedInCard)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepageAirmilesSignInCard)!!.visibility)

        view.findViewById<View>(R.id.homepageAirMilesSignedInAirMilesSection)!!.performClick()
        assertEquals(com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className)
        AuthSessionStore().clearSession()
    }

    /** A signed-in Canadian user's personal (TBAM) and news offers at the AIS gateway: each carousel's card opens its offer's details. */
    @Test
    fun inCanadaThePersonalAndNewsOffersCardsOpenThoseOffersDetails() {
        signInCanadian()
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}"
                "/ais/retrieve/offers" -> "{\"offers\":[${offer("Personal", "TBAM")},${offer("News", "NON-LOYALTY")}]}"
                else -> null
            }
        }
        val screen = open(card, canada = true)
        val view = (screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
        val personal = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepagePersonalOffersRecyclerView)!!
        val news = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homepageNewsAndProductsRecyclerView)!!
        idleUntil { personal.adapter!!.itemCount == 1 && news.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.homepagePersonalOffersContainer)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.homepageNationalOffersContainer)!!.visibility)
        for ((carousel, title) in listOf(personal to "Personal", news to "News")) {
            carousel.measure(0, 0); carousel.layout(0, 0, 1000, 3000)
            carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val details = Robolectric.buildActivity(com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(title, details.findViewById<android.widget.TextView>(R.id.offerDetailsTitle)!!.text.toString())
        }
        AuthSessionStore().clearSession()
    }

    /**
     * A signed-in Canadian user who consented to the in-app inbox (the AIS profile kept on the device): the home's inbox icon,
     * badged while a fuel message is unread, opens the inbox; once the message is read the home shows the icon without its badge.
     */
    @Test
    fun inCanadaTheInboxIconOfAUserWhoConsentedOpensTheInbox() {
        signInCanadian()
        serve { exchange -> if (exchange.requestURI.path == "/ais/token/") "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}" else null }
        Thread { GlobalContext.get().get<unnamed.ContentStore>().setCarWash(unnamed.AisUserProfileRemoteEntity("en", null, null, null, true, false, true, null, null, null)) }
            .apply { start(); join() }
        unnamed.CoreHolder.shared().messageStore.messages["m1"] = unnamed.StoredMessage("m1", "Fuel offer", "https://example.com/m1", 0L, emptyMap<String, String>())
        val screen = open(card, canada = true)
        val icon = screen.findViewById<android.widget.ImageView>(R.id.shellInboxIcon)!!
        idleUntil { icon.isShown }
        assertEquals(R.drawable.ic_message_notification, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()
        val inbox = shadowOf(screen).nextStartedActivityForResult
        assertEquals(9988, inbox.requestCode)
        assertEquals(com.telnono.navigation.generated.NavigationResolver.getScreen("InboxScreen").java.name, inbox.intent.component!!.className)
        // The message's page marks it read; back on the home, the icon has no badge.
        GlobalContext.get().get<unnamed.InboxStorage>().removeMessage("m1")
        controller.pause().resume()
        idleUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_message }
        assertEquals(R.drawable.ic_message, shadowOf(icon.drawable).createdFromResId)
        AuthSessionStore().clearSession()
    }

    /**
     * A Fuel Rewards member whose details the Fuel Rewards back end (on this machine) first fails to answer: the tracker
     * shows no savings and the snackbar, whose button reads the member again: the savings show.
     */
    @Test
    fun aFailedMemberReadShowsTheSnackbarWhoseButtonReadsTheMemberAgain() {
        DeviceKeyStore.install()
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val reads = java.util.concurrent.atomic.AtomicInteger()
        serve { exchange ->
            when (exchange.requestURI.path) {
                "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                "/frnExcentus/login" -> "{\"status\":\"SUCCESS\",\"memberId\":\"7\",\"accountNumber\":42,\"firstName\":\"Ann\"," +
                    "\"lastName\":\"Lee\",\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
                "/frnExcentus/members/42" -> if (reads.incrementAndGet() == 1) "{}" else "{\"status\":\"SUCCESS\",\"memberId\":7,\"members\":[{\"participantId\":\"12805\"," +
                    "\"name\":\"FR\",\"tier\":\"GOLD\",\"rewards\":[{\"type\":\"cpg\",\"amount\":0.1}]}]}"
                "/frnExcentus/members/42/balances" -> "{\"responseCode\":\"SUCCESS\",\"rewardDetails\":{\"rewardType\":\"fuel\",\"redeemableRewards\":1.3," +
                    "\"totalRewards\":\"40\",\"rewardExpirationAmount\":\"0\",\"rewardExpirationDate\":\"\",\"unRedeemableRewards\":\"0\",\"lifeTimeSavings\":\"25.40\",\"balances\":[]}}"
                else -> "{}"
            }
        }
        kotlin.concurrent.thread { GlobalContext.get().get<unnamed.ApiService>().loginWithCredentials("ann@example.com", "secret") }.join()

        val screen = open(card)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val snackbar = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().firstOrNull() }
        idleUntil { snackbar() != null }
        assertEquals(screen.getString(R.string.usa_homepage_fr_snackbar_body), snackbar()!!.text)
        val tracker = screen.findViewById<com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker>(R.id.homepageFuelRewardsCurrencyTracker)!!
        assertEquals("- -", tracker.binding.currencyTrackerPoints.text.toString())

        snackbar()!!.findViewById<View>(R.id.snackbarActionButton)!!.performClick()
        idleUntil { tracker.dollarAmount == 1.3f }
        assertEquals(2, reads.get())
        assertEquals(1.3f, tracker.dollarAmount)
        AuthSessionStore().clearSession()
    }
}
