package com.telnono.fireblade.presentation.voc

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.press
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.voc.stepone.VocFeedbackActivity
import com.telnono.fireblade.presentation.voc.steptwo.VocFeedbackStepTwoActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.EmptyResult
import unnamed.FilterBottomSheet
import unnamed.SaveVocTransactionParams
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenStorage
import unnamed.Success
import unnamed.ShellSnackbar
import unnamed.VocPushUseCase
import unnamed.VocSurveyRepository
import unnamed.VocSurveyTransactionData
import unnamed.WalletRepository

/**
 * The feedback survey's visit as a signed-in user of a market with surveys (the test USA) makes it: the app's Koin,
 * the payments back end on this machine. The pump's finished transaction is saved as the visit the home asks about, and
 * its reminder is scheduled (WorkManager's test driver stands in for the host's scheduler).
 */
@RunWith(RobolectricTestRunner::class)
class VocVisitJourneyTest {
    private var backEnd: HttpServer? = null
    private val requests = CopyOnWriteArrayList<String>()
    @Volatile private var answersRefused = false

    @Before
    fun start() {
        DeviceKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        for (i in 0 until 600) {
            backEnd = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (backEnd != null) break
            Thread.sleep(100)
        }
        backEnd!!.apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests += (exchange.requestMethod + " " + path + " " + String(exchange.requestBody.readAllBytes())).trim()
                val body = when {
                    path.startsWith("/voc/accounts/") -> "{\"id\":\"resp-1\",\"surveys\":[{\"id\":307,\"survey\":{\"id\":9,\"questions\":[" +
                        "{\"type\":1,\"question\":{\"id\":1362,\"scale\":{\"options\":[{\"id\":1,\"label\":\"Clean\",\"value\":\"11\"}]}}}," +
                        "{\"type\":1,\"question\":{\"id\":1364,\"scale\":{\"options\":[{\"id\":5,\"label\":\"Friendly\",\"value\":\"31\"}]}}}]}}]}"
                    path.startsWith("/transactions/status/") -> "{\"success\":true,\"response\":{\"status\":\"Finished\",\"date\":\"2026-12-16T05:00:00.000Z\"}}"
                    path.startsWith("/sip/transaction/details/") -> "{\"success\":true,\"response\":{\"transactionId\":\"${path.substringAfterLast('/')}\"," +
                        "\"posTransactionId\":\"rcpt-1\",\"storeName\":\"Main Street\",\"storeAddress\":\"1 Main St\",\"storeCity\":\"Houston\"," +
                        "\"storeState\":\"TX\",\"storeZip\":\"77001\",\"posDateTimeUtc\":\"2026-12-16T05:00:00.000Z\",\"totalAmount\":23.5}}"
                    else -> ""
                }.toByteArray()
                exchange.sendResponseHeaders(if (answersRefused && path == "/voc/answers") 500 else 200, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("TESTUS"); commit() }
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
    }

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs [work] off the main thread, as the app's use cases run (Room refuses the main thread). */
    private fun <T> offMain(work: () -> T): T {
        var answer: Any? = null
        Thread { answer = work() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    /** The visit the home's feedback survey is about (WalletRepository.observeStatus, which the home's MethodsUseCase reads). */
    private fun waitingVisit() = offMain { GlobalContext.get().get<WalletRepository>().observeStatus() }

    @Test
    fun aFinishedPumpTransactionIsTheVisitTheHomesSurveyAsksAbout() {
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()).java)).setup()
        await { host.get().supportFragmentManager.findFragmentByTag("USPaymentsTutorial") != null }
        host.get().getPresenter().showStartFueling("tx-7", "3")
        val reminders = WorkManager.getInstance(host.get())
        await { reminders.getWorkInfosByTag("VOC").get().isNotEmpty() }
        host.pause().stop().destroy()
        assertTrue(requests.toString(), requests.contains("GET /sip/transaction/details/tx-7"))
        val visit = (waitingVisit() as Success<*>).data as VocSurveyTransactionData
        assertEquals("tx-7", visit.transactionId)
        assertEquals("23.5", visit.transactionAmount)
        assertEquals("Main Street", visit.stationName)

        // The market's push interval (an hour) later, the reminder shows; tapped, it opens the app, whose home asks.
        val app = RuntimeEnvironment.getApplication()
        val reminder = reminders.getWorkInfosByTag("VOC").get().single()
        assertEquals(3_600_000L, reminder.initialDelayMillis)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(0, notifications.allNotifications.size)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(reminder.id)
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.voc_dialogue_title), shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(app.getString(R.string.voc_rating_visit_title, "Main Street"), shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("general-channel", shown.channelId)
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    /** The screen [from] started, built as the system would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        await { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** A Canadian user's waiting visit answered from the home's prompt through the survey's first step: its staff step. */
    /** A Canadian user's home, asking about the waiting visit tx-5 (its prompt shown). */
    private fun promptingHome(): HomeActivity {
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("CA"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance")).saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
        offMain { koin.get<WalletRepository>().apply { submit(VocSurveyTransactionData("tx-5", Date(), "23.5", "Main Street", "gsap-1")); setEnabledState(true) } }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) != null }
        return home
    }

    private fun staffStep(): VocFeedbackStepTwoActivity {
        val home = promptingHome()
        val prompt = home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        prompt.requireView().findViewById<ShellRatingBar>(R.id.ratingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        val general = next(home, VocFeedbackActivity::class.java)
        val options = laidOut(general.findViewById(R.id.feedbackFormRecycler)!!)
        (options.layoutManager!!.findViewByPosition(1) as ShellListComponent).onCheckboxClickListener!!.invoke(true)
        assertEquals(View.GONE, general.findViewById<View>(R.id.feedbackForSecondaryButton)!!.visibility)
        press(general.findViewById(R.id.primaryButton)!!)
        return next(general, VocFeedbackStepTwoActivity::class.java)
    }

    /**
     * A Canadian user's home asks about the waiting visit; a smiley opens the survey, whose two steps post the answers and
     * thank the user. Then no visit waits. (The VOC source keeps the first market it sees for the process, as
     * VocSurveyRepositoryTest's does: both are markets outside the US.)
     */
    @Test
    fun theHomesSurveyAnsweredInBothStepsReachesTheBackEndAndEndsTheWait() {
        val staff = staffStep()
        laidOut(staff.findViewById(R.id.feedbackFormRecycler)!!).findViewById<ShellRatingBar>(R.id.feedbackHeaderRatingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        await { staff.findViewById<View>(R.id.primaryButton)!!.isEnabled }
        press(staff.findViewById(R.id.primaryButton)!!)
        val thanks = next(staff, VocFeedbackSuccessActivity::class.java)

        val posted = requests.single { it.startsWith("POST /voc/answers") }
        assertTrue(posted, posted.contains("\"value\":\"tx-5\"") && posted.contains("\"value\":\"user-1\"") && posted.contains("1362"))
        assertTrue(staff.isFinishing)
        assertEquals(EmptyResult::class.java, waitingVisit().javaClass)
        assertTrue(staff.getString(R.string.voc_confirmation_submission_positive_title) in texts(thanks.window.decorView))
        press(thanks.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        assertTrue(thanks.isFinishing)
    }

    /** The home's survey prompt closed: nothing is sent, no survey opens and the visit still waits. */
    @Test
    fun theHomesSurveyPromptClosedSendsNothingAndKeepsTheVisit() {
        val home = promptingHome()
        (home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet).requireView().findViewById<View>(R.id.closeIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG))
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(requests.toString(), requests.none { it.startsWith("POST /voc/answers") })
        assertEquals("tx-5", ((waitingVisit() as Success<*>).data as VocSurveyTransactionData).transactionId)
    }

    /** Answers the back end refuses: the staff step stays with the submission's error and its button, the visit still waits; sent again, they go. */
    @Test
    fun answersTheBackEndRefusesShowTheErrorAndKeepTheVisitUntilSentAgain() {
        val staff = staffStep()
        answersRefused = true
        laidOut(staff.findViewById(R.id.feedbackFormRecycler)!!).findViewById<ShellRatingBar>(R.id.feedbackHeaderRatingBar)!!.animationFor(RatingIconState.HAPPY).performClick()
        await { staff.findViewById<View>(R.id.primaryButton)!!.isEnabled }
        press(staff.findViewById(R.id.primaryButton)!!)
        val content = staff.findViewById<ViewGroup>(android.R.id.content)!!
        val snackbar = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().singleOrNull() }
        await { snackbar() != null }
        assertEquals(staff.getString(R.string.voc_confirmation_snackbar_error_submission), snackbar()!!.text)
        assertTrue(requests.any { it.startsWith("POST /voc/answers") } && !staff.isFinishing)
        assertEquals("tx-5", ((waitingVisit() as Success<*>).data as VocSurveyTransactionData).transactionId)

        answersRefused = false
        press(staff.findViewById(R.id.primaryButton)!!)
        next(staff, VocFeedbackSuccessActivity::class.java)
        assertEquals(EmptyResult::class.java, waitingVisit().javaClass)
    }

    /** The staff step's "no interaction" button posts the survey without a staff smiley; a good visit is thanked as one. */
    @Test
    fun theStaffStepsNoInteractionButtonPostsTheSurveyWithoutAStaffAnswer() {
        val staff = staffStep()
        val noInteraction = staff.findViewById<View>(R.id.feedbackForSecondaryButton)!!
        assertEquals(View.VISIBLE, noInteraction.visibility)
        assertTrue(staff.getString(R.string.voc_no_interact_button) in texts(noInteraction))
        press(noInteraction)
        val thanks = next(staff, VocFeedbackSuccessActivity::class.java)
        assertTrue(requests.single { it.startsWith("POST /voc/answers") }.contains("\"value\":\"tx-5\""))
        assertEquals(EmptyResult::class.java, waitingVisit().javaClass)
        assertTrue(staff.getString(R.string.voc_confirmation_submission_positive_title) in texts(thanks.window.decorView))
    }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun await(done: () -> Boolean) {
        idleUntil { done() }
    }

    /** A visit waits for its survey: no other is saved; once its survey is done, the next visit waits for the market's interval. */
    @Test
    fun aWaitingVisitIsKeptUntilItsSurveyIsDoneAndTheNextWaitsForTheInterval() {
        fun save(id: String): Any? = offMain {
            var answer: Any? = null
            GlobalContext.get().get<VocPushUseCase>().apply { params = SaveVocTransactionParams(id, Date(), "9.0", "Main Street", "gsap-1") }
                .execute({ answer = it }, null)
            answer
        }
        assertTrue(save("tx-1") is Success<*>)
        // Even with the market's interval since tx-1 passed, tx-1 waits: tx-2 is not saved.
        val saved = (GlobalContext.get().get<WalletRepository>() as VocSurveyRepository).state.apply { setTime(1L) }
        assertTrue(save("tx-2") is EmptyResult<*>)
        assertEquals("tx-1", ((waitingVisit() as Success<*>).data as VocSurveyTransactionData).transactionId)
        saved.setTime(System.currentTimeMillis())

        // The posted survey ends the wait (VocSurveyRepository.createRequest, VocSurveyRepositoryTest): the test market's
        // two hours since tx-1 have not passed.
        GlobalContext.get().get<WalletRepository>().setEnabledState(false)
        assertTrue(save("tx-3") is EmptyResult<*>)
    }
}
