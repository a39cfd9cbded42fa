package com.telnono.fireblade.presentation.loyalty

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.back
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.over
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker
import com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity
import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity
import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity
import com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity
import com.telnono.fireblade.presentation.offers.OfferDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.HomeFragment
import unnamed.SessionStore

/**
 * The loyalty jobs from the app's screens on the project's own back end (stubs/backend, its data file): a US user's
 * Fuel Rewards enrolment and offers, a Canadian user's Air Miles link. The user is signed in as the SSO stores keep it.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyBackEndTest {
    private lateinit var backEnd: backend.BackEnd

    @Before
    fun start() {
        DeviceKeyStore.install()
        unnamed.SessionCache.cachedSession = null
        backEnd = startBackEnd()
    }

    @After
    fun stop() {
        closeScreens()
        backEnd.stop()
        // The Fuel Rewards session and the AIS profile are kept in static caches: they must not outlive the test.
        unnamed.RewardsPlaybackController.cache = null
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        GlobalContext.stopKoin()
    }

    /** A user signed in, in [market]. */
    private fun signIn(market: String) {
        val koin = GlobalContext.get()
        koin.get<unnamed.SettingsStore>().run { setStoredCountry(market); commit() }
        val session = koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(unnamed.SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(unnamed.SessionData("user-1", unnamed.SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            unnamed.SsoPaymentsEntity(false), unnamed.SsoLoyaltyEntity(null), emptyList(), unnamed.SsoConsents(false, false, false, false, true)))
        koin.get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
    }

    private lateinit var home: ActivityController<HomeActivity>

    private fun homeTab(): View {
        if (!::home.isInitialized) home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return (home.get().supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).requireView()
    }

    private fun press(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<android.widget.TextView>(id)!!.text.toString()

    /** A US user signed in presses the home's Fuel Rewards card: the Fuel Rewards sign-in, opened over the home, and the request that opened it. */
    private fun fuelRewardsSignIn(): Pair<android.content.Intent, Activity> {
        signIn("US")
        val card = homeTab().findViewById<View>(R.id.homepageFRSignedOutCard)!!
        idleUntil { card.visibility == View.VISIBLE }
        card.performClick()
        val request = next(home.get(), FuelRewardsLoginActivity::class.java)
        return request to over(home.get(), request)
    }

    @Test
    fun aUsUserJoinsFuelRewardsFromTheHomesCardAndIsBackOnTheHomeWithTheMembersStatusAndSavings() {
        val (request, login) = fuelRewardsSignIn()
        login.findViewById<ViewGroup>(R.id.fuelRewardsLoginSecondaryButton)!!.getChildAt(0).performClick()
        // The join takes over the sign-in's reply: the sign-in closes, so the join ends on the home.
        val join = shadowOf(login).nextStartedActivity
        assertTrue(login.isFinishing)
        val form = over(login, join)
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterEmail)!!.text = "driver@example.com"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterPassword)!!.text = "Secret12"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterPhone)!!.text = "(555) 987-6543"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterZipCode)!!.text = "10001"
        form.findViewById<android.widget.CompoundButton>(R.id.fuelRewardsRegisterTermsConditionsSwitch)!!.isChecked = true
        form.findViewById<ViewGroup>(R.id.fuelRewardsRegisterSubmitButton)!!.getChildAt(0).performClick()
        idleUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // The new member's welcome status and savings, as the back end's data gives a new member, on the home that resumes.
        back(form, home.get(), request)
        val tracker = homeTab().findViewById<ShellCurrencyTracker>(R.id.homepageFuelRewardsCurrencyTracker)!!
        idleUntil { tracker.dollarAmount != 0f && tracker.miniLabelText != null }
        assertEquals(0.3f, tracker.dollarAmount)
        assertEquals(home.get().getString(R.string.usa_homepage_fr_gold_status), tracker.miniLabelText)
    }

    /** The home's Fuel Rewards card: the data's member signs in, gives her phone, and the home she is back on shows her savings. */
    @Test
    fun aUsUserSignsInToFuelRewardsFromTheHomesCardAndTheHomeShowsTheMembersSavings() {
        val (request, login) = fuelRewardsSignIn()
        // A user who never signed in to Fuel Rewards isn't told that her session expired.
        assertEquals(View.GONE, login.findViewById<View>(R.id.fuelRewardsLoginTokenExpiredUnlinkError)!!.visibility)
        login.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text = "ann@example.com"
        login.findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text = "Secret12"
        login.findViewById<ViewGroup>(R.id.fuelRewardsLoginPrimaryButton)!!.getChildAt(0).performClick()
        val phoneRequest = next(login, FuelRewardsPhoneRegistrationActivity::class.java)
        val phone = over(login, phoneRequest)
        phone.findViewById<ShellIconEditText>(R.id.fuelRewardsPhoneRegistrationEditText)!!.text = "5551234567"
        phone.findViewById<ViewGroup>(R.id.fuelRewardsPhoneRegistrationContinueButton)!!.getChildAt(0).performClick()
        assertTrue(idleUntil { phone.isFinishing })
        // The phone's end closes the sign-in with success, and the home resumes with the member's card.
        back(phone, login, phoneRequest)
        assertTrue(idleUntil { login.isFinishing })
        back(login, home.get(), request)
        assertTrue(texts(homeTab()).toString(), idleUntil { "Usa homepage life savings: 25.40" in texts(homeTab()) })
    }

    /** The home's Fuel Rewards link prompt (on its second resume) opens the sign-in, which tells a user who never signed in of no expired session. */
    @Test
    fun theHomesFuelRewardsLinkPromptOpensTheSignInWithNoExpiredSession() {
        signIn("US")
        homeTab()
        home.pause().resume()
        var prompt: unnamed.ConfirmDialogFragment? = null
        assertTrue(idleUntil { prompt = home.get().supportFragmentManager.fragments.filterIsInstance<unnamed.ConfirmDialogFragment>().firstOrNull(); prompt?.view != null })
        com.shell.sitibv.motorist.america.start.press(prompt!!.requireView().findViewById<ShellStickyButtons>(R.id.stickyButtons)!!.primaryButton)
        val login = over(home.get(), next(home.get(), FuelRewardsLoginActivity::class.java))
        assertEquals(View.GONE, login.findViewById<View>(R.id.fuelRewardsLoginTokenExpiredUnlinkError)!!.visibility)
    }

    /** The Fuel Rewards sign-in finds the data's member by e-mail and password; another password is told under the fields. */
    @Test
    fun theFuelRewardsSignInTakesTheDataMembersPasswordAndRefusesAnother() {
        signIn("US")
        fun signInWith(password: String) = Robolectric.buildActivity(FuelRewardsLoginActivity::class.java).setup().get().apply {
            findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text = "ann@example.com"
            findViewById<com.telnono.b2c.designsystem.edittext.ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text = password
            findViewById<ViewGroup>(R.id.fuelRewardsLoginPrimaryButton)!!.getChildAt(0).performClick()
        }
        val refused = signInWith("wrong")
        val error = refused.getString(R.string.fuel_rewards_login_page_one_error)
        idleUntil { error in texts(refused.findViewById(R.id.fuelRewardsLoginEmail)!!) }
        assertTrue(error in texts(refused.findViewById(R.id.fuelRewardsLoginEmail)!!))

        val accepted = signInWith("Secret12")
        var next = shadowOf(accepted).nextStartedActivityForResult
        idleUntil { next = next ?: shadowOf(accepted).nextStartedActivityForResult; next != null }
        assertTrue(next!!.intent.component!!.className.endsWith("FuelRewardsPhoneRegistrationActivity"))
    }

    @Test
    fun aUsUsersOffersShowTheDataOffersAndOneActivatedShowsActivated() {
        signIn("US")
        val personal = homeTab().findViewById<RecyclerView>(R.id.homepagePersonalOffersRecyclerView)!!
        idleUntil { personal.adapter!!.itemCount == 2 }
        press(personal, 0)
        val details = Robolectric.buildActivity(OfferDetailsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("10c off a gallon", text(details, R.id.offerDetailsTitle))
        details.findViewById<ViewGroup>(R.id.offerDetailsActivationButton)!!.getChildAt(0).performClick()
        val activated = details.getString(R.string.personal_offer_details_activated)
        idleUntil { text(details, R.id.offerDetailsActivationTitle) == activated }
        // Opted in, the label no longer says "not activated": it shows as on the details opened activated (below).
        val label = { screen: Activity -> screen.findViewById<com.telnono.b2c.designsystem.label.ShellLabel>(R.id.offerDetailsLabel)!!.labelText }
        assertTrue(label(details) != details.getString(R.string.personal_offer_details_not_activated_label))

        // The home's tab shown again (as the bottom bar shows it) reads the offers again: the offer opens activated.
        val tab = home.get().supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB)!!
        home.get().supportFragmentManager.beginTransaction().hide(tab).commitNow()
        home.get().supportFragmentManager.beginTransaction().show(tab).commitNow()
        idleUntil { (tab as HomeFragment).presenter.allOffers.any { it.isActivated } }
        press(personal, 0)
        val again = Robolectric.buildActivity(OfferDetailsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activated, text(again, R.id.offerDetailsActivationTitle))
        assertEquals(View.GONE, again.findViewById<View>(R.id.offerDetailsActivationButton)!!.visibility)
        assertEquals(label(again), label(details))
    }

    /** A Canadian user's personal offer opted in to from its details shows activated when the home reads the offers again. */
    @Test
    fun aCanadianOptsInToAPersonalOfferAndSeesItActivated() {
        signIn("CA")
        val personal = homeTab().findViewById<RecyclerView>(R.id.homepagePersonalOffersRecyclerView)!!
        idleUntil { personal.adapter!!.itemCount == 1 }
        press(personal, 0)
        val details = Robolectric.buildActivity(OfferDetailsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Triple Air Miles on fuel", text(details, R.id.offerDetailsTitle))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.offerDetailsActivationButton)!!.visibility)
        details.findViewById<ViewGroup>(R.id.offerDetailsActivationButton)!!.getChildAt(0).performClick()
        val activated = details.getString(R.string.personal_offer_details_activated)
        idleUntil { text(details, R.id.offerDetailsActivationTitle) == activated }

        home.pause().resume()
        val tab = home.get().supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        idleUntil { tab.presenter.allOffers.any { it.isActivated } }
        press(personal, 0)
        val again = Robolectric.buildActivity(OfferDetailsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activated, text(again, R.id.offerDetailsActivationTitle))
        assertEquals(View.GONE, again.findViewById<View>(R.id.offerDetailsActivationButton)!!.visibility)
    }

    /** The offers bank answers the app's offers service with the categories of the data's offers. */
    @Test
    fun theOffersBankAnswersTheDataOffersCategories() {
        signIn("CA")
        var answer: unnamed.OffersBankRemoteEntity? = null
        kotlin.concurrent.thread { answer = GlobalContext.get().get<unnamed.FilterOffersApi>().filterOffers(emptyMap(), mapOf("tags" to "Mobile,Fuel")).execute().body() }.join()
        assertEquals(listOf(45.0), answer!!.categories)
    }

    /** CAA linked from its details on the programmes: its sign-in page hands back the data's member, whom the programmes show linked. */
    @Test
    fun aCanadianLinksCaaFromItsSignInAndTheProgrammesShowTheMember() {
        signIn("CA")
        homeTab()
        idleUntil { backEnd.requests.any { it.startsWith("POST /ais/profile/create") } }
        val programmes = Robolectric.buildActivity(LoyaltyProgramsActivity::class.java).setup().get()
        val available = programmes.findViewById<ViewGroup>(R.id.loyaltyProgramsAvailableContainer)!!
        idleUntil { available.childCount > 2 }
        ((available.getChildAt(2) as ViewGroup).getChildAt(0)).performClick()
        val details = Robolectric.buildActivity(LoyaltyProgramDetailsActivity::class.java, shadowOf(programmes).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        details.findViewById<ShellStickyButtons>(R.id.canadaLoyaltyStickyButtons)!!.stickyButtonsListener!!.onSecondaryButtonClick()
        // The web view's engine (WebViewEngine) loads the back end's sign-in page, whose refresh the page's client catches.
        val page = Robolectric.buildActivity(LoyaltyProgramWebViewActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent).setup().get()
        idleUntil { shadowOf(page).resultCode == 4323 }

        val after = Robolectric.buildActivity(LoyaltyProgramsActivity::class.java).setup().get()
        val linked = after.findViewById<ViewGroup>(R.id.loyaltyProgramsLinkedContainer)!!
        idleUntil { "6202123456789012" in texts(linked) }
        assertTrue(texts(linked).toString(), "6202123456789012" in texts(linked))
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? android.widget.TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

    @Test
    fun aCanadianUserLinksAirMilesAndSeesTheBalanceAndOffers() {
        signIn("CA")
        val view = homeTab()
        idleUntil { view.findViewById<View>(R.id.airMilesSignedOutLayout)!!.hasOnClickListeners() }
        view.findViewById<View>(R.id.airMilesSignedOutLayout)!!.performClick()
        val signIn = shadowOf(home.get()).nextStartedActivityForResult
        // The Air Miles sign-in page (the back end's, loaded by WebViewEngine) sends the browser back with its code, which the page's client hands on.
        val page = Robolectric.buildActivity(LoyaltyProgramWebViewActivity::class.java, signIn.intent).setup().get()
        idleUntil { page.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = page.supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        fun sticky(v: View): com.telnono.b2c.designsystem.button.ShellStickyButtons? = v as? com.telnono.b2c.designsystem.button.ShellStickyButtons
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { sticky(g.getChildAt(it)) } }
        sticky(dialog.requireView())!!.stickyButtonsListener!!.onPrimaryButtonClick()
        shadowOf(home.get()).receiveResult(signIn.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        // The home shows the collector's balances and the data's Canadian offers.
        val cash = view.findViewById<android.widget.TextView>(R.id.homepageCashMilesText)!!
        val national = view.findViewById<RecyclerView>(R.id.homepageNationalOffersRecyclerView)!!
        home.pause().resume()
        idleUntil { cash.text.toString() == "95" && national.adapter!!.itemCount == 1 }
        assertEquals("1200", view.findViewById<android.widget.TextView>(R.id.homepageDreamMilesText)!!.text.toString())
        press(national, 0)
        val details = Robolectric.buildActivity(OfferDetailsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("25 Air Miles on a car wash", text(details, R.id.offerDetailsTitle))
    }
}
