/*
 * Robolectric tests that drive the app's screens against a local back end and check what they show
 * and what the back end received. Each test gets a fresh back end, a test WorkManager and a device
 * key store from start(), and tearDown() resets the static caches, the session and the global Koin
 * context so nothing carries into the next test. market() stores the country before a screen reads
 * it, next() waits for and builds the screen an activity starts, and laidOut() lays out a list so
 * its rows can be read.
 */
package backend

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar
import com.telnono.fireblade.presentation.beaconcarwash.faq.question.CarWashFaqQuestionsActivity
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHowItWorksActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.legal.LegalActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity
import com.telnono.fireblade.presentation.voc.VocFeedbackSuccessActivity
import com.telnono.fireblade.presentation.voc.stepone.VocFeedbackActivity
import com.telnono.fireblade.presentation.voc.steptwo.VocFeedbackStepTwoActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import java.util.Date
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.ConfigurationCache
import unnamed.FilterBottomSheet
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.VocSurveyTransactionData
import unnamed.WalletRepository
import unnamed.WelcomeParams

/**
 * The content, configuration and survey jobs from the app's own screens, on the project's back end (its data file):
 * the splash's market configuration and terms, the legal pages, the car wash FAQ, the feedback survey.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRoutesTest {
    /**
     * Created anew in start() and stopped in tearDown(); tests read its logged requests and its
     * kept data.
     */
    private lateinit var backEnd: BackEnd

    @Before
    fun start() {
        DeviceKeyStore.install()
        // With a SynchronousExecutor, enqueued work runs on the calling thread, so jobs finish
        // before the test's next assertion instead of on a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        backEnd = startBackEnd()
    }

    @After
    fun tearDown() {
        // Stopped first, then the static configuration and session are cleared, since they live
        // outside the test instance and would otherwise leak into the next test.
        backEnd.stop()
        ConfigurationCache.dynamicConfiguration = null
        AuthSessionStore().clearSession()
        // Stopping the global Koin context means the next test's GlobalContext.get() does not
        // return this test's instances.
        GlobalContext.stopKoin()
        // Removes the test WorkManager installed in start(), so the next start() can install a new
        // one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Uses the Koin SettingsStore, commits the country and returns the store. It must run before
     * an activity is built so that screen reads this market.
     */
    private fun market(country: String) = GlobalContext.get().get<SettingsStore>().apply { setStoredCountry(country); commit() }

    /**
     * Polls, with a limit of 50, for the next activity started from the given one, checks its
     * class and builds it through setup(). If nothing starts, the intent stays null and the
     * class-name assertion fails.
     */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent from its queue, so it is kept by
        // also; a second read would return a later start or null.
        idleUntil(50) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Measures and lays out at an exact 1080 by 4000 size; without a layout pass a RecyclerView
     * binds no child views, so its texts would read empty.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The splash reads the market's configuration: its settings, games, promotions and videos are the data's. */
    @Test
    fun theSplashReadsTheMarketsConfiguration() {
        market("US")
        // Reaching the welcome screen means the splash has finished loading, so the cached
        // configuration is set by then.
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)
        val config = ConfigurationCache.dynamicConfiguration!!
        assertEquals("us-1", config.generalSettings.eTag)
        assertEquals("Introducing the eGift Card!", config.promotionalContent!!.single().title.single().text)
        assertEquals(listOf("overview-1", "payments-1"), config.tutorialVideos!!.map { it.youtubeId })
        // The full request log is the failure message, so a different path shows what was actually
        // called.
        assertTrue(backEnd.requests.toString(), backEnd.requests.any { it.startsWith("GET /android/config/dynamic/en-US/") })
    }

    /** A link given to a first start (the SIM's market, no terms accepted yet) reaches the welcome with the market's terms. */
    @Test
    fun aFirstStartsLinkReachesTheWelcomeWithTheTerms() {
        // No market is stored here, so only the SIM's country, "us", can pick the market on this
        // first start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso("us")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://transactions")).addCategory(Intent.CATEGORY_BROWSABLE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        var welcome: Intent? = null
        // Waits like next() but does not build the welcome; only its intent's extras are checked.
        idleUntil(50) { shadowOf(splash).nextStartedActivity?.also { welcome = it } != null }
        val params = welcome!!.getSerializableExtra("data") as WelcomeParams
        assertEquals("TransactionsAndReceiptsActivity", params.deepLinkData!!.activityName)
        // The terms "url" field carries the page's HTML, so it is checked for the heading's markup
        // rather than a link.
        assertTrue(params.termsAndPrivacy.terms.url, params.termsAndPrivacy.terms.url.startsWith("<h3>Terms of use</h3>"))
    }

    /** The legal screen's terms and privacy rows open the market's pages. */
    @Test
    fun theLegalScreenShowsTheMarketsTermsAndPrivacy() {
        market("US")
        val legal = Robolectric.buildActivity(LegalActivity::class.java).setup().get()
        // Waits until the view model holds the privacy parameters; clicking before then may open
        // no page.
        idleUntil { legal.viewModel.privacyParams != null }
        // Each row is paired with the start of its rendered body; the HTML heading becomes a line
        // of its own, followed by a blank line.
        for ((row, page) in listOf(R.id.termsAndConditionsShellListItemSingleLineSelection to "Terms of use\n\nThese terms govern",
                R.id.privacyPolicyShellListItemSingleLineSelection to "Privacy notice\n\nWe keep your profile")) {
            // Each click starts one activity, and next() consumes it, so the second row's page is
            // not confused with the first.
            legal.findViewById<View>(row)!!.performClick()
            val shown = next(legal, TermsAndPrivacyActivity::class.java).binding.termsAndPrivacyBodyText.text.toString()
            assertTrue(shown, shown.startsWith(page))
        }
    }

    /** The car wash FAQ lists the data's car wash sections, not the others. */
    @Test
    fun theCarWashFaqListsTheCarWashQuestions() {
        market("US")
        val help = Robolectric.buildActivity(BeaconCarWashHowItWorksActivity::class.java).setup().get()
        val container = help.findViewById<ViewGroup>(R.id.container)!!
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<ShellListComponent>()
            .single { it.title.text.toString() == help.getString(R.string.car_wash_help_faqs_cell) }.performClick()
        val faq = next(help, CarWashFaqQuestionsActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.carWashQuestionRecycler)!!
        // Waits for the adapter to have rows before laying out, or the list would still be empty.
        idleUntil { list.adapter!!.itemCount > 0 }
        val shown = texts(laidOut(list)) + faq.findViewById<TextView>(R.id.carWashQuestionTextView)!!.text.toString()
        // Checks both sides: a car wash heading and question are present, and a question from
        // another section is absent.
        assertTrue(shown.toString(), "Car wash" in shown && "Where is my car wash code?" in shown && "Which pumps can I pay at?" !in shown)
    }

    /** The feedback survey's options are the data's, and the answers sent are kept by the back end, the staff step's beside the general step's. */
    @Test
    fun theFeedbackSurveysAnswersAreKept() {
        val koin = GlobalContext.get()
        market("CA")
        // A signed-in session, saved to the named in-memory session store, for the survey to use.
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance")).saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
        // Run on a separate thread and joined, so the survey transaction is stored and the survey
        // enabled before the home screen starts.
        Thread { koin.get<WalletRepository>().apply { submit(VocSurveyTransactionData("tx-5", Date(), "23.5", "Main Street", "gsap-1")); setEnabledState(true) } }.apply { start(); join() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits for the bottom sheet with the rating bar, which the pending survey transaction
        // brings up.
        idleUntil { home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) != null }
        (home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet).requireView()
            .findViewById<ShellRatingBar>(R.id.ratingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        val general = next(home, VocFeedbackActivity::class.java)
        val options = laidOut(general.findViewById(R.id.feedbackFormRecycler)!!)
        assertTrue(texts(options).toString(), "Clean station" in texts(options) && "Easy to pay" in texts(options))
        (options.layoutManager!!.findViewByPosition(1) as ShellListComponent).onCheckboxClickListener!!.invoke(true)
        // Submitting the general step opens the staff step; the selected option at position one
        // goes with it.
        press(general.findViewById(R.id.primaryButton)!!)
        val staff = next(general, VocFeedbackStepTwoActivity::class.java)
        val staffForm = laidOut(staff.findViewById(R.id.feedbackFormRecycler)!!)
        staffForm.findViewById<ShellRatingBar>(R.id.feedbackHeaderRatingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        // Rating the staff header loads the options; more than one item means options follow the
        // header, so position one is the first option.
        idleUntil { laidOut(staffForm).adapter!!.itemCount > 1 }
        (staffForm.layoutManager!!.findViewByPosition(1) as ShellListComponent).onCheckboxClickListener!!.invoke(true)
        press(staff.findViewById(R.id.primaryButton)!!)
        // The success screen appears only after submission, so the back end holds the answers when
        // they are read.
        next(staff, VocFeedbackSuccessActivity::class.java)
        // A single kept entry: both steps' answers arrive in one submission.
        val kept = (backEnd.kept["vocAnswers"] as List<*>).single().toString()
        // The CA market's subscription key, survey 9 and the transaction id given to the wallet,
        // tx-5, must all be in it.
        assertTrue(kept, kept.contains("\"subscriptionKey\":\"voc-ca\"") && kept.contains("\"surveyId\":9") && kept.contains("\"value\":\"tx-5\""))
        // The general answers (smiley 1361, tags 1362) and the staff step's (smiley 872, tags 1364: "Friendly staff" is 31).
        assertTrue(kept, listOf(1361, 1362, 872).all { kept.contains("\"questionId\":$it") } && kept.contains("\"questionId\":1364,\"valueObject\":{\"value\":[{\"value\":31,\"type\":0}]"))
    }
}
