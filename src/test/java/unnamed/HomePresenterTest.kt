package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import androidx.fragment.app.FragmentActivity
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.fireblade.domain.model.loyalty.OfferType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's presenter (HomePresenter), built by the app's Koin (ScreensModule's HomeTabFactory) with its tab. */
@RunWith(RobolectricTestRunner::class)
class HomePresenterTest {
    /** The tab's calls on its view, by name, and the cards each call showed. */
    private val calls = mutableListOf<String>()
    private val cards = mutableMapOf<String, List<ModularCardViewModel>>()

    @Before
    fun deviceKeyStore() {
        DeviceKeyStore.install()
        // The AIS profile that an earlier test's job kept in memory (SessionCache's static) would be read before the stored one.
        SessionCache.cachedSession = null
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun presenter(country: String = "US", visible: Boolean = false): HomePresenter {
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RewardsScreenView::class.java)) { _, method, args ->
            calls += method.name
            @Suppress("UNCHECKED_CAST")
            args?.filterIsInstance<List<ModularCardViewModel>>()?.firstOrNull()?.let { cards[method.name] = it }
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as RewardsScreenView
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeTabDouble(view)
        // Visible: in the activity's content (Fragment.isVisible, which the tab can't hand to the test's view).
        activity.supportFragmentManager.beginTransaction().run { if (visible) add(android.R.id.content, tab, "home") else add(tab, "home") }.commitNow()
        // The US market (unless a test asks for another), which the home follows (its dynamic configuration is bound with the market).
        GlobalContext.get().get<SettingsStore>().run { setStoredCountry(country); commit() }
        return GlobalContext.get().get { parametersOf(tab) }
    }

    /** Use cases run off the main thread; their answers reach the tab through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun withNoSignedInMemberTheFuelRewardsCardLoadsAndThenUnlocksTheTab() {
        val presenter = presenter()

        presenter.loadFuelRewards(false)
        waitFor { "showSpinner" in calls }

        assertEquals(listOf("setLocked", "setRefreshing", "trackEvent", "hideFuelStatus"), calls.take(4))
        // The member read (ResultCollector) fails without an SSO token: the tab is released.
        assertTrue(calls.drop(4).containsAll(listOf("showSpinner", "setRefreshing", "setLocked")))
        assertNull(presenter.selectedFuelReward)
    }

    @Test
    fun theUsTabStartsAndResumesShowingTheConfiguredGamesAndWithoutAFuelRewardsSessionHidesTheLoyaltyBanner() {
        val presenter = presenter()

        presenter.onViewReady()
        // As when the tab shows again: the prime switch (TypedAction, which nothing implements yet) is not run.
        presenter.isFirstShow = false
        presenter.onResume()
        waitFor { "hideBanner" in calls && "setItems" in calls && "hideCarousel" in calls && "hideLoading" in calls }

        // The dynamic configuration's games, a card each; no Fuel Rewards session (AirmilesSource): no cards, the
        // banner and the tracker hidden, the Fuel Rewards card shown; then the offers (Prime's), which no SSO user can read: their carousels end. The location read,
        // without the permission: the local offers go and the location card shows.
        assertEquals(setOf("setSwitch", "showPurchaseSuccess", "hideLoading", "setItems", "hasCards", "hideBanner", "hideIntro", "showSheet", "showRewards", "showSpinnerDone", "hideCarousel"), calls.toSet())
        assertEquals(presenter.gameList.map { it.title }, cards["setItems"]!!.map { it.mainContentTitle })
        assertTrue(presenter.gameList.isNotEmpty())
    }

    @Test
    fun aSignedInUsUsersTabReadsItsOffersFromTheBackEndOnTheFirstShowAfterTheFuelRewardsAnswer() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The loyalty (Epsilon) service on localhost: the user's offers, one valid now, one ended.
        // (The port may be held a while by another build's test on this machine.)
        val backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization"))
                val offers = exchange.requestURI.path == "/epsilon/offers"
                val body = (if (offers) "{\"ProfileSysOffers\":[" +
                    "{\"SysOfferId\":\"now\",\"SysOfferName\":\"10c off\",\"StartDate\":\"2020-01-01T00:00:00\",\"EndDate\":\"2999-01-01T00:00:00\"}," +
                    "{\"SysOfferId\":\"past\",\"SysOfferName\":\"5c off\",\"StartDate\":\"2020-01-01T00:00:00\",\"EndDate\":\"2021-01-01T00:00:00\"}]}"
                    else "{}").toByteArray()
                exchange.sendResponseHeaders(if (offers) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        try {
            TransientCartStore.cartItems = null
            GlobalContext.get().get<SessionStore>(org.koin.core.qualifier.named("ssoMemoryDataSourceInstance"))
                .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
            val presenter = presenter()
            presenter.isFirstShow = false

            presenter.onResume()
            waitFor { "hideCarousel" in calls }

            // After the Fuel Rewards answer (no Fuel Rewards session: the banner hidden), the Prime offers are read with
            // the user's token and split into the tab's sections.
            assertTrue(requests.toString(), "GET /epsilon/offers Bearer access-1" in requests)
            assertTrue(calls.indexOf("hideBanner") < calls.indexOf("hideCarousel"))
            assertEquals(listOf("now"), presenter.allOffers.map { it.offerId })
        } finally {
            backEnd.stop(0)
            TransientCartStore.cartItems = null
            AuthSessionStore().clearSession()
        }
    }

    /** The account service (the SSO stand-in, which declines) as it is asked: the user, and a session renewed as access-2. */
    private fun accountService(asked: MutableList<String>) = org.koin.core.context.loadKoinModules(org.koin.dsl.module {
        factory<SsoApi> {
            object : SsoApi by SsoApiStandIn() {
                override fun fetchUser(accessToken: String): SessionData {
                    asked += "user $accessToken"
                    return SessionData("user-1", SsoProfileData("Sam", "sam@example.com", null, "metric", null, "udid-1", "", null),
                        SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true))
                }
                override fun fetchUserIdentity() = SsoPublicTokenEntity("public-1", "Bearer", "app")
                override fun refreshAccessToken(publicToken: String, refreshToken: String): SsoTokenEntity {
                    asked += "renew $refreshToken"
                    return SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-2", "refresh-2")
                }
            }
        }
    })

    private fun session() = GlobalContext.get().get<SessionStore>(org.koin.core.qualifier.named("ssoMemoryDataSourceInstance"))

    @Test
    fun theTabShownAgainReadsTheSignedInUsersProfileAgainKeepsItAndLoadsTheOffersOnce() {
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        accountService(asked)
        session().saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        try {
            val presenter = presenter()

            presenter.onVisibilityChanged(false)
            // The profile and session checks answer together (one callback, after both ran: any renewal would be in), and that
            // callback's offers load has answered (the carousel hidden); the profile is kept for the local reads.
            waitFor { "hideCarousel" in calls && asked.isNotEmpty() &&
                (GlobalContext.get().get<ContactRepository>().getUser(com.telnono.fireblade.domain.DataPolicy.LOCAL) as? Success<*>)?.data != null }
            // Only a second offers load would still come, and nothing marks its absence: a short settle for it.
            repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

            // The profile (ProfileEvents) read again with the session's token and kept for the local reads; the session
            // (ResumeUseCase) still valid: nothing renewed. One answer for both: the offers load once.
            assertEquals(listOf("user access-1"), asked)
            val user = GlobalContext.get().get<ContactRepository>().getUser(com.telnono.fireblade.domain.DataPolicy.LOCAL) as Success<*>
            assertEquals("Sam", (user.data as SsoUser).profile.firstName)
            assertEquals(1, calls.count { it == "hideCarousel" })
        } finally {
            AuthSessionStore().clearSession()
        }
    }

    @Test
    fun theResumeRenewsAnExpiredSessionAndAnswersNoSessionWithoutOne() {
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        accountService(asked)
        try {
            val resume = GlobalContext.get().get<ResumeUseCase>()
            val answers = mutableListOf<Any?>()
            resume.execute({ answers += it }, null)
            assertTrue(answers.single() is EmptyResult<*>)

            session().saveAuthState(SsoTokenEntity(System.currentTimeMillis() - 1, "access-1", "refresh-1"))
            resume.execute({ answers += it }, null)
            assertEquals(listOf("renew refresh-1"), asked)
            assertEquals("access-2", ((answers.last() as Success<*>).data as SsoToken).accessToken)
            assertEquals("access-2", AuthSessionStore().getAuthState()?.accessToken)
        } finally {
            AuthSessionStore().clearSession()
        }
    }

    @Test
    fun aNewsPageShowsOnePageOfCardsFlaggingMoreAndAnEmptyNationalPageEndsTheSpinner() {
        val presenter = presenter()
        presenter.cardsPerPage = 1

        HomeNewsOffersCallback(presenter).invoke(Success(ReceiptsPage(1, 2, 2, listOf(offer("a", OfferType.NEWS_AND_PRODUCTS), offer("b", OfferType.NEWS_AND_PRODUCTS))), null))
        assertEquals(listOf("a"), cards["showList"]!!.map { it.mainContentTitle })
        assertEquals(2, presenter.rewardsState.total)

        OfferCallback(presenter, 2).invoke(Success(ReceiptsPage<Offer>(1, 1, 0, emptyList()), null))
        assertEquals("showSpinnerDone", calls.last())
    }

    @Test
    fun viewAllOfTheNationalOffersOpensTheOfferListScreenTheIconTheInboxTheLinkPromptTheFuelRewardsSignInAndAGameCardItsPage() {
        val presenter = presenter()
        OfferCallback(presenter, 2).invoke(Success(ReceiptsPage(1, 3, 5, listOf(offer("n1", OfferType.NATIONAL))), null))

        presenter.onNationalOffersViewAllClicked()

        val screen = shadowOf(presenter.router.context as android.app.Activity)
        assertEquals("com.telnono.fireblade.presentation.offers.OfferListActivity", screen.nextStartedActivity.component!!.className)

        presenter.showInbox()
        assertEquals("showHelp", calls.last())
        assertEquals("com.telnono.fireblade.presentation.inbox.InboxActivity", screen.nextStartedActivity.component!!.className)
        presenter.onLinkFuelRewardsConfirmed()
        assertEquals("com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity", screen.nextStartedActivity.component!!.className)

        presenter.gameList = listOf(com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game("image", "Game", "game", "https://localhost/game"))
        presenter.showGamificationDetail(1)
        assertNull(screen.nextStartedActivity)
        presenter.showGamificationDetail(0)
        assertEquals("com.telnono.fireblade.presentation.gamification.GamificationDetailActivity", screen.nextStartedActivity.component!!.className)
    }

    @Test
    fun aGoldMembersSavingsTrackerOpensTheStatusPageWithTheMembersSummary() {
        // The member read answers a gold member (gold until day 1) three fill-ups from platinum (by day 2), ten cents a gallon.
        val member = MemberDetails(listOf(FuelRewardsMemberAttributesEntity("FR", com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier.GOLD, "p-1", java.util.Date(86_400_000L),
            RewardAmount("cpg", 0.1), FuelRewardsDetails(listOf(TierEntryResponse(3, com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier.PLATINUM, java.util.Date(172_800_000L)))))))
        val sso = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, m, _ ->
            if (m.name == "forceRefreshToken") Success(IdTokenHolder("id-1"), null) else null } as ContactRepository
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, m, _ ->
            if (m.name == "fetchMemberDetails") Success(member, null) else null } as ApiService
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { factory { ResultCollector(sso, api) } })
        val presenter = presenter()
        val screen = shadowOf(presenter.router.context as android.app.Activity)

        presenter.loadFuelRewards(false)
        waitFor { presenter.selectedFuelReward != null }
        presenter.showPreviousFRStatus()
        val page = screen.nextStartedActivity
        assertTrue(page.component!!.className.endsWith("FuelRewardsStatusDetailsActivity"))
        val summary = page.getSerializableExtra("data") as FuelRewardsProfileViewModel
        assertEquals(com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel.GOLD, summary.fuelRewardsTierViewModel.fuelRewardsMember)
        assertEquals(listOf(com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel.PLATINUM), summary.fuelRewardsTierViewModel.qualifications)
        assertEquals("p-1", summary.memberId)
        assertEquals(3, summary.fillUpsForNextStatus)
        assertEquals(listOf(java.util.Date(86_400_000L), java.util.Date(172_800_000L)), listOf(summary.currentStatusEndDate, summary.nextStatusEndDate))
    }

    @Test
    fun aNationalCardOpensItsPrimeOfferASignedOutFuelRewardsCardTheSignInAndLocationDeniedForGoodThePrompt() {
        val presenter = presenter()
        // The US market has Prime offers: the national carousel holds the national ones among them.
        presenter.allOffers = listOf(offer("p1", OfferType.PERSONAL, java.util.Date()), offer("n1", OfferType.NATIONAL, java.util.Date()))
        val screen = shadowOf(presenter.router.context as android.app.Activity)

        presenter.onNationalOfferItemClick(1)
        assertNull(screen.nextStartedActivity)
        presenter.onNationalOfferItemClick(0)
        assertTrue(screen.nextStartedActivity.component!!.className.endsWith("OfferDetailsActivity"))
        assertEquals("showTag", calls.last())

        presenter.navigateToFuelRewardsDetail(FuelRewardsState(FuelRewardsLoggedInP97Type.NOT_LOGGED, null, null, null, null, 0))
        assertEquals("com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity", screen.nextStartedActivity.component!!.className)
        // No member profile is held: the savings tracker opens nothing.
        presenter.onLifetimeSavingsClicked()
        assertNull(screen.nextStartedActivity)

        calls.clear()
        presenter.onLocationPermissionPermanentlyDenied()
        assertEquals(listOf("setCheckedState", "showLink"), calls)
    }

    @Test
    fun theAirMilesToggleOpensTheProgramDetailsWhenOnAndTheAirMilesSignInWhenOff() {
        val presenter = presenter()
        val screen = shadowOf(presenter.router.context as android.app.Activity)

        presenter.onAirmilesToggled(true)
        val details = screen.nextStartedActivityForResult
        assertEquals(111, details.requestCode)
        assertEquals("com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity", details.intent.component!!.className)
        presenter.onAirmilesToggled(false)
        val signIn = screen.nextStartedActivityForResult
        assertEquals(3212, signIn.requestCode)
        assertEquals("com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity", signIn.intent.component!!.className)
        assertEquals(listOf("showNoNetwork", "showOther"), calls)
    }

    @Test
    fun inCanadaTheAirMilesRefreshShowsTheLinkPromptTheFirstTimeAndStoresItShown() {
        val presenter = presenter("CA", visible = true)

        // The "linked" prompt's OK refreshes the Air Miles state: nothing stored yet, the first time (AirmilesEvents).
        presenter.onAirmilesLinkedOk()
        waitFor { "setProgressVisible" in calls }

        assertEquals(listOf("hideSection", "setProgressVisible"), calls)
        val repository = GlobalContext.get().get<AirmilesTokenRepository>()
        waitFor { (repository.getSettings() as? Success<*>)?.data == AirmilesFirstTimeStatus(false) }
        assertEquals(AirmilesFirstTimeStatus(false), (repository.getSettings() as Success<*>).data)
    }

    @Test
    fun inCanadaAGuestsTabResumesWithTheInboxIconByTheStoredInboxConsentAndTheAirMilesSignInCard() {
        val presenter = presenter("CA")
        // The AIS profile kept on the device: the in-app inbox consented (shell_app_inbox_message).
        fun storeProfile(inbox: Boolean) = Thread {
            GlobalContext.get().get<ContentStore>().setCarWash(AisUserProfileRemoteEntity("en", null, null, null, true, false, inbox, null, null, null))
        }.run { start(); join() }
        storeProfile(true)

        presenter.isFirstShow = false
        presenter.onResume()
        waitFor { "setVisibilityFlag" in calls && "hideCards" in calls }

        // Eligible (AirshipUseCase): the inbox icon, no fuel messages so no badge. The Air Miles sync (AirmilesLinkUseCase)
        // has no SSO user: the guest's sign-in card in place of the balances card.
        assertTrue(calls.containsAll(listOf("setVisibilityFlag", "showPaywall", "setButtonEnabled", "showRetryDialog", "hideCards")))
        assertTrue("refresh" !in calls && "showRetry" !in calls)

        storeProfile(false)
        presenter.refreshAirshipInbox()
        waitFor { "refresh" in calls }
        // (Canada's offers, read after the sync, may answer later.)
        assertTrue("refresh" in calls)
    }

    @Test
    fun inCanadaAnotherAirMilesAccountLinkedAtAisClearsTheCardHeldHereAndRaisesTheRelinkPrompt() {
        val presenter = presenter("CA")
        val asked = mutableListOf<String>()
        fun <T> double(type: Class<T>, answer: (String) -> Any?): T =
            type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> asked += method.name; answer(method.name) })
        // The session's AIS profile: Air Miles account 222, in French; the card held here is 111.
        val profile = DiscountInfo().apply { airMiles = AisUserProfileDetailsRemoteEntity("222"); language = "fr"; usaStatus = false }
        val sync = AirmilesLinkUseCase(
            double(AirmilesTokenRepository::class.java) { if (it == "getOrFetchToken") Success(SetupResult("111", "111", 0, 0), null) else Success(UnitValue.INSTANCE, null) },
            double(LoyaltyApi::class.java) { Success(profile, null) },
            double(ContactRepository::class.java) {
                if (it == "getUser") Success(SsoUser("u1", SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null), null, null, null, null, null), null)
                else Success(SsoToken(0, "token", "refresh"), null)
            },
            double(BuildConfigProvider::class.java) { Success(java.util.Locale.ENGLISH, null) })
        sync.params = BooleanParams(false)
        val emitted = mutableListOf<Any?>()
        sync.execute(Collector<Any?> { emitted.add(it) }, null)

        val link = (emitted.single() as Success<*>).data as AirmilesLinkResult
        assertTrue(link.differentAccounts && !link.unlinked)
        // The app's language differs from the profile's: the preferences are sent again; the card held here is cleared.
        assertTrue(asked.containsAll(listOf("updatePreferences", "clearAll")))
        LoyaltyCallback(presenter, 2).invoke(Success(link, null))
        assertEquals(listOf("showOverlay"), calls)
    }

    @Test
    fun inCanadaTheAirMilesAccountLinkedHereAsAtAisHasItsCardReadAndWithoutAnAirMilesSignInShowsNoBalances() {
        val presenter = presenter("CA")
        val profile = DiscountInfo().apply { airMiles = AisUserProfileDetailsRemoteEntity("111") }

        LoyaltyCallback(presenter, 2).invoke(Success(AirmilesLinkResult(profile, false, false), null))
        waitFor { "showError" in calls }

        // The card read (ConditionalSetupTask) has no Air Miles token here: the balances card stops loading and shows "-".
        assertEquals(listOf("setButtonEnabled", "showError"), calls.filter { it == "setButtonEnabled" || it == "showError" || it == "showMessage" })

        // A sync that fails for a signed-in user (the AIS service): the same, not the guest's sign-in card.
        calls.clear()
        LoyaltyCallback(presenter, 2).invoke(ErrorResult<Any>(null, "AIS unreachable"))
        assertEquals(listOf("setButtonEnabled", "showError"), calls.take(2))
        assertTrue("showRetryDialog" !in calls)
    }

    @Test
    fun theHeldRenewalCheckAsksForARenewalOnlyForADateOtherThanTheOneShown() {
        // The presenter's RenewalCheckUseCase (RenewalDateUseCase, through ModuleDefinition's factory), after the renewal
        // screen stored the date 1700 as shown.
        val check = presenter().languageSource
        GlobalContext.get().get<SettingsStore>().prefs.edit().putLong("car_wash_subscription_renewal_shown", 1700L).commit()
        fun required(date: Long?): Any? {
            check.params = RenewalDateUseCase.RenewalDateParams(date)
            val emitted = mutableListOf<Any?>()
            check.execute(Collector<Any?> { emitted.add(it) }, null)
            return (emitted.single() as Success<*>).data
        }

        assertEquals(listOf(false, true, false), listOf(required(1700L), required(1800L), required(null)))
    }

    @Test
    fun theHeldFuelRewardsPromptCheckAsksOnceForAUserNeverSignedIn() {
        // The presenter's ConsentStatusCollector (ModuleDefinition's ConsentStatusCollectorFactory over the Fuel Rewards account):
        // the first read stores the prompt as not shown yet, the next asks for it and stores it shown.
        val check = presenter().inboxSource
        fun show(): Boolean {
            val emitted = mutableListOf<Any?>()
            // Off the main thread, as the invoker runs it (the flags are in the database).
            Thread { check.execute(Collector<Any?> { emitted.add(it) }, null) }.run { start(); join() }
            return ((emitted.single() as Success<*>).data as ConsentStatus).shouldShow
        }

        assertEquals(listOf(false, true, false), listOf(show(), show(), show()))
    }

    private fun offer(title: String, type: OfferType, until: java.util.Date? = null) = Offer("o-$title", title, "$title summary", "", null,
        "", false, null, until, 0, null, null, type, false, false, false, false, null, null, null, null)
}
