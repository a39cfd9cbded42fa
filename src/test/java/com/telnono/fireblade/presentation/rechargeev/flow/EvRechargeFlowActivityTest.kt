/*
 * Runs the EV recharge flow activity under Robolectric against a local HTTP server, then checks
 * the presenter's navigator state, the visible step fragments, their texts and the requests the
 * server received. The charge helper binds that server, registers Koin definitions built from
 * reflective proxies, opens the flow with a station, connector and card in the "data" extra,
 * presses the confirmation button and waits until authorization is over. The server's answers
 * depend on the charge arguments and on three volatile fields that tests change on the test thread
 * while the handler reads them. Tests that only need a flow state use launch, which starts no
 * server.
 */
package com.telnono.fireblade.presentation.rechargeev.flow

import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.bindBackEnd
import android.app.Activity
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.EvRechargeFlowParams
import unnamed.NavigationHost
import unnamed.PinFlowResult
import unnamed.EvRechargeFlow
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import unnamed.USPaymentMethodViewModel
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.stations.StationTypes
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import org.junit.Assert.assertTrue
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import unnamed.ConnectorGroup
import unnamed.ContactRepository
import unnamed.EvRechargeChargingFragment
import unnamed.EvRechargeConfirmationFragment
import unnamed.EvRechargeHelpFragment
import unnamed.EvRechargeReportIssueSelectChargerFragment
import unnamed.EvRechargeReportIssueStepOneFragment
import unnamed.EvRechargeReportIssueStepTwoFragment
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import org.junit.Assert.assertFalse
import unnamed.FilterBottomSheet
import unnamed.GeoLocation
import unnamed.PortViewModel
import unnamed.RechargeSessionEndedFragment
import unnamed.SsoAuthViewModel
import unnamed.SsoToken
import unnamed.SsoUser
import unnamed.StationViewModel
import unnamed.Success

/** The EV recharge flow's screen as the app builds it (FirebladeApplication's Koin, the flow's module). */
@RunWith(RobolectricTestRunner::class)
class EvRechargeFlowActivityTest {
    /**
     * Stays null in tests that only call launch, so teardown uses a safe call.
     */
    private var backEnd: HttpServer? = null
    /**
     * Each request body in arrival order. The server's handler thread appends to it while the test
     * thread reads it with single, none, any and count, which is why a copy-on-write list is used.
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Set by the handler when a stopSession query arrives. From then on, session lookups answer
     * STOP_CHARGER_ACCEPTED with no session, and the flow reaches SESSION_ENDED.
     */
    @Volatile private var stopped = false
    /**
     * While false, session lookups return the operator's START_CPO_ACCEPTED with a null session.
     * theStepWaitsForThePlugThenCharges turns it back on from the test thread in the middle of
     * polling.
     */
    @Volatile private var plugged = true
    /**
     * Written into the session answer as start_datetime. theChargeTimeCountsFromTheSessionsStart
     * moves it to two hours before the current UTC time.
     */
    @Volatile private var started = "2026-12-16T00:00:00"

    /**
     * Runs after each test. It stops the server with no delay and stops Koin, so the next test's
     * application can start Koin again.
     */
    @After
    fun endProcess() {
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    /**
     * Builds the "commands" member that the session answers append inside their transaction
     * object. For example, status("START_CHARGER_ACCEPTED") yields latest_status with that
     * command_status, auth_id a-1 and an empty key.
     */
    private fun status(type: String) = """"commands":{"latest_status":{"auth_id":"a-1","command_status":"$type","command_status_key":"","message":"ok"}}"""

    /**
     * The flow as the station detail opens it (a connector and a stored card without PIN), signed in, the EV back end
     * (token, active sessions, start, session, stop) on this machine answering [sessions] and [start].
     */
    private fun charge(sessions: String = "[]", start: String = "START_CPO_ACCEPTED", key: String = "", collected: Boolean = true, volta: Boolean = false,
                       method: USPaymentMethodEnum = USPaymentMethodEnum.CARD_ON_FILE, choose: (ActivityController<EvRechargeFlowActivity>) -> Unit = {}): EvRechargeFlowActivity {
        // A single context on "/" sends every path to one handler. The handler picks its answer by
        // path for the token and by query text for everything else.
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                val query = String(exchange.requestBody.readAllBytes())
                // The body is recorded before any matching, so requests that fall to the default
                // answer are listed too.
                asked += query
                // Branch order matters. The token path comes first, then the named queries, then
                // the stopped state, then the unplugged state. Any other body, such as a session
                // lookup by auth id, gets the charging session.
                val body = when {
                    // Token answer with a 3600 s expiry.
                    exchange.requestURI.path.startsWith("/token") -> """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                    // The sessions argument is inserted as raw JSON. The default "[]" means no
                    // other session is active; one entry sends the flow to
                    // MULTIPLE_SESSIONS_ERROR.
                    query.contains("getActiveChargingTransactions ") -> """{"data":{"getActiveChargingTransactions":$sessions}}"""
                    // start and key become command_status and command_status_key.
                    // START_CPO_ACCEPTED leads to CHARGING. START_CPO_REJECTED leads to
                    // AUTHORIZING_ERROR, with the operator's texts when the key is empty and the
                    // payment texts when the key is purchase_payment_authorization_failed.
                    query.contains("startSession") -> """{"data":{"startSession":{"auth_id":"a-1","command_status":"$start","command_status_key":"$key","message":"ok"}}}"""
                    // The flag is set before this stop answer goes out, so only lookups that come
                    // later see the stopped status.
                    query.contains("stopSession") -> { stopped = true; """{"data":{"stopSession":{"auth_id":"a-1","command_status":"STOP_CHARGER_ACCEPTED","command_status_key":"","message":"ok"}}}""" }
                    stopped -> """{"data":{"getActiveChargingTransactionByAuthId":{"auth_id":"a-1","session":null,${status("STOP_CHARGER_ACCEPTED")}}}}"""
                    // Operator accepted but no session yet: the charging step shows its starting
                    // title and empty cells.
                    !plugged -> """{"data":{"getActiveChargingTransactionByAuthId":{"auth_id":"a-1","session":null,${status("START_CPO_ACCEPTED")}}}}"""
                    else -> """{"data":{"getActiveChargingTransactionByAuthId":{"auth_id":"a-1","session":{"cpo_id":"c1","id":"sess-1","kwh":12.5,""" +
                        """"start_datetime":"$started","total_cost":4.2,"last_updated":"2026-12-16T00:10:00"},${status("START_CHARGER_ACCEPTED")}}}}"""
                }.toByteArray()
                // The exact byte length is sent as the content length before the body is written.
                // Closing the exchange ends the response.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // Installed before the Koin definitions and before the activity is built.
        DeviceKeyStore.install()
        // These definitions are added to the running Koin context, and the flow resolves
        // configuration, device-data collection and user data from them.
        loadKoinModules(module {
            // isUSA always answers true, and isEVVoltaEnabled answers true only when volta is set.
            // Any other method falls back through fake to false for a primitive boolean return, or
            // to null otherwise.
            single<StaticConfigurationContract> { fake { if (it == "isUSA" || volta && it == "isEVVoltaEnabled") true else null } }
            // All methods get null, or false where the return type is a primitive boolean.
            single<DynamicConfigurationContract> { fake { null } }
            // Kount's collector is a stand-in that never collects; here it answers a session.
            factory<SsoAuthViewModel> { SsoAuthViewModel { _, callback -> if (collected) callback.onSuccess("kount-1") } }
            // Only getUser and getSsoToken have answers. The token carries the largest possible
            // Long expiry.
            single<ContactRepository> { fake { when (it) {
                "getUser" -> Success(SsoUser("user-1", null, null, null, null, null, null), DataStatus.LOCAL)
                "getSsoToken" -> Success(SsoToken(Long.MAX_VALUE, "sso-access", "sso-refresh"), DataStatus.LOCAL)
                else -> null } } }
        })
        // The connector group's first id, u1, is what the start query sends as evseId. C-1 is the
        // id shown to the user.
        val port = PortViewModel("p1", null, null, null, null, null, null, 254)
        val station = station(ConnectorGroup("u1", "C-1", listOf(port)))
        // method is CARD_ON_FILE by default. aSamsungPayAnswerIsThePaymentDataTheChargeStartsWith
        // passes SAMSUNG, which sends the confirmation to another activity instead of starting the
        // charge directly.
        val card = USPaymentMethodViewModel(method, "Visa 4242", null, "4242", null,
            "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)
        // The station detail's connector with the chosen card (its mask leaves the state at its default: the confirmation).
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(null, station, port, card, null, 17))
        // choose receives the controller after setup and before the confirmation is pressed. This
        // lets a test change the payment method through the activity's lifecycle first.
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().also(choose).get()
        // The click goes to the button container's first child, which is the view that takes it.
        screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeConfirmationFragment>().single()
            .binding.evRechargeConfirmationButton.getChildAt(0).performClick()
        // When collected is false the device-data callback never runs and the flow stays in
        // AUTHORIZING. The first clause makes this wait end at once, so the test can inspect the
        // waiting step.
        waitFor { !collected || screen.getPresenter().navigator.state != EvRechargeFlowNavigationState.AUTHORIZING }
        return screen
    }

    /**
     * The station's charger list is passed as varargs. The report flow opens on the first charger
     * in the list.
     */
    private fun station(vararg chargers: ConnectorGroup) = StationViewModel("s1", "North Station", 40.5, -74.25, null,
        StationTypes.PARTNER_STATIONS, "1 Main Street", unnamed.GeoLocation(40.5, -74.25), null, null, emptyList(), emptyList(), "", null,
        0, 0, null, null, null, "", null, null, arrayListOf(*chargers), null, null, null, "cpo-1", null, null, null, null, false, null, 0, 0)

    /**
     * A JDK dynamic proxy for interface T answers each call by method name only and ignores the
     * arguments. A null answer becomes false for a primitive boolean return, because returning
     * null there would throw on unboxing.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null } as T

    /**
     * Collects texts depth-first, covering every TextView subclass (buttons included). Other leaf
     * views add nothing.
     */
    private fun texts(view: android.view.View): List<String> =
        if (view is android.widget.TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    private fun waitFor(done: () -> Boolean) {
        // Runs posted main-looper work before each check, so the presenter's updates and fragment
        // transactions have been applied when done reads them.
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); done() }
    }

    /** Start, charge, stop: the authorization starts the charge, the charging step shows the session, its stop ends it. */
    @Test
    fun aChargeStartsFromTheConfirmationAndItsStopEndsTheSession() {
        val screen = charge()
        assertEquals(EvRechargeFlowNavigationState.CHARGING, screen.getPresenter().navigator.state)
        // single also proves that exactly one start request was sent.
        val start = asked.single { it.contains("startSession") }
        // The backslashes show that the query text arrives with escaped quotes around evseId,
        // while userPaymentSourceId is unquoted.
        assertTrue(start, start.contains("evseId: \\\"u1\\\"") && start.contains("userPaymentSourceId: source-1"))
        val charging = screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().single()
        // The session's energy and cost (the query's kwh and total_cost).
        waitFor { "$ 4.20" in texts(charging.binding.evChargingTotalPriceCell) }
        // Energy 12.5 and cost 4.2 from the session answer are shown with two decimals, as
        // "12.50…" and "$ 4.20".
        assertTrue("$ 4.20" in texts(charging.binding.evChargingTotalPriceCell))
        assertTrue(texts(charging.binding.evChargingTotalEnergyCell).any { it.startsWith("12.50") })

        // The stop's question: its "no" closes it and sends nothing; asked again, its "yes" stops the charge.
        fun answer(button: Int) {
            // The stop button opens a bottom-sheet question. Idling attaches it before the lookup.
            charging.binding.evChargingStopButton.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val question = screen.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
            // The sheet's buttons live in its dialog window, not in the activity's view tree, so
            // they are found through the dialog's decor view.
            question.dialog!!.window!!.decorView.findViewById<android.view.ViewGroup>(button)!!.getChildAt(0).performClick()
        }
        // The secondary button is the "no".
        answer(R.id.shellStickyButtonsSecondaryButton)
        // The wait lets the dismissal finish before the test checks that nothing was sent.
        waitFor { screen.supportFragmentManager.fragments.none { it is FilterBottomSheet } }
        assertTrue(asked.none { it.contains("stopSession") })
        assertEquals(EvRechargeFlowNavigationState.CHARGING, screen.getPresenter().navigator.state)
        // The primary button sends stopSession. The handler then sets stopped, and the next lookup
        // ends the session.
        answer(R.id.shellStickyButtonsPrimaryButton)
        waitFor { screen.getPresenter().navigator.state == EvRechargeFlowNavigationState.SESSION_ENDED }
        assertTrue(asked.any { it.contains("stopSession") })
        // The ended step's button closes the flow.
        screen.supportFragmentManager.fragments.filterIsInstance<RechargeSessionEndedFragment>().single().requireView()
            .findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        // The ended step's button finishes the activity.
        assertTrue(screen.isFinishing)
    }

    /** The charging step's charge time counts from the session's start (start_datetime, UTC), not from its last update. */
    @Test
    fun theChargeTimeCountsFromTheSessionsStart() {
        // Formatted without a zone, as the server answers it. A time two hours before now in UTC
        // makes the timer read 02:00:ss, provided the check runs within a minute.
        started = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).minusHours(2))
        val charging = charge().supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().single()
        // Only texts made of five or more digits and colons count as the timer, for example
        // "02:00:07".
        val time = { texts(charging.binding.evChargingTotalChargeTimeCell).filter { it.matches(Regex("[0-9:]{5,}")) } }
        waitFor { time().isNotEmpty() }
        assertTrue(time().toString(), time().single().startsWith("02:00:"))
    }

    /** The confirmation's payment row picks another method in US payments: the step shows it and the charge starts with it. */
    @Test
    fun theConfirmationsPaymentRowPicksTheMethodTheChargeStartsWith() {
        // A second card whose source id, source-2, should reach the start query instead of
        // source-1.
        val other = USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Mastercard 5454", null, "5454", null,
            "source-2", null, 0, false, false, false, false, false, null, false, null, null, null, null, null, null)
        // The row starts the payments screen for result code 101. The controller is paused and
        // stopped before the result is delivered, then restarted and resumed, matching a return
        // from another activity.
        charge(choose = { controller ->
            val screen = controller.get()
            val row = screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeConfirmationFragment>().single().binding.evRechargeConfirmationPayment
            row.performClick()
            val payments = shadowOf(screen).nextStartedActivityForResult
            assertEquals(101, payments.requestCode)
            controller.pause().stop()
            shadowOf(screen).receiveResult(payments.intent, Activity.RESULT_OK, Intent().putExtra("set_payment_result", other))
            controller.restart().resume()
            assertEquals("Mastercard 5454", row.titleText)
        })
        // The start query carries the picked card's source id.
        val start = asked.single { it.contains("startSession") }
        assertTrue(start, start.contains("userPaymentSourceId: source-2"))
    }

    /**
     * Another active session (auth a-0) blocks the charge before any start request is sent.
     */
    @Test
    fun anotherActiveSessionIsTheMultipleSessionsError() {
        val busy = charge(sessions = """[{"auth_id":"a-0","session":{"id":"sess-0","kwh":3.0,"start_datetime":"2026-12-16T00:00:00",""" +
            """"total_cost":1.0},${status("START_CHARGER_ACCEPTED")}}]""")
        assertEquals(EvRechargeFlowNavigationState.MULTIPLE_SESSIONS_ERROR, busy.getPresenter().navigator.state)
        assertTrue(asked.none { it.contains("startSession") })
    }

    /** The operator refuses the start: the error step says so, and its button closes the flow. */
    @Test
    fun aRefusedStartIsTheAuthorizationErrorWhoseButtonClosesTheFlow() {
        // An empty key with START_CPO_REJECTED selects the operator-refusal texts.
        val refused = charge(start = "START_CPO_REJECTED")
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING_ERROR, refused.getPresenter().navigator.state)
        val step = refused.supportFragmentManager.fragments.filterIsInstance<unnamed.EvRechargeErrorFragment>().single().requireView()
        val shown = texts(step)
        // All three strings, the title, the refusal subtitle and the button label, must appear in
        // the step's texts.
        assertTrue(shown.toString(), listOf(R.string.ev_authorizing_error_title, R.string.ev_authorizing_error_cpo_rejected_subtitle,
            R.string.ev_authorizing_error_button).all { refused.getString(it) in shown })
        step.findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(refused.isFinishing)
    }

    /** The payments back end declines the card (its error code in the start's answer): the error step shows that payment error. */
    @Test
    fun aDeclinedPaymentShowsItsPaymentError() {
        // The same rejected status plus this key selects the payment authorization header and body
        // instead.
        val declined = charge(start = "START_CPO_REJECTED", key = "purchase_payment_authorization_failed")
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING_ERROR, declined.getPresenter().navigator.state)
        val shown = texts(declined.supportFragmentManager.fragments.filterIsInstance<unnamed.EvRechargeErrorFragment>().single().requireView())
        assertTrue(shown.toString(), declined.getString(R.string.payments_transaction_error_payment_authorization_header) in shown &&
            declined.getString(R.string.payments_transaction_error_payment_authorization_body) in shown)
    }

    /** While the device data is collected the authorization step shows its waiting dialog, with its texts. */
    @Test
    fun theAuthorizationWaitsWithItsTexts() {
        // With collected false the authorization never completes, so the state stays AUTHORIZING
        // and no start is sent.
        val screen = charge(collected = false)
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING, screen.getPresenter().navigator.state)
        val step = screen.supportFragmentManager.fragments.filterIsInstance<unnamed.RechargeAuthorizationFragment>().single()
        val shown = texts(step.requireView())
        assertTrue(shown.toString(), screen.getString(R.string.ev_authorizing_title) in shown && screen.getString(R.string.ev_authorizing_subtitle) in shown)
        // Its animation plays while it is shown (the test's window leaves its drawable hidden, so the test shows it).
        val animation = step.binding.dialog.bindingDialog.shellFsDialogLottieAnimation
        // The drawable is made visible on each check, because animation is only reported while it
        // is visible.
        assertTrue(idleUntil { animation.drawable?.setVisible(true, false); animation.isAnimating })
        assertTrue(asked.none { it.contains("startSession") })
    }

    /** The charging step's help: its phone row opens the dialler with the help number, its back returns to the charging. */
    @Test
    fun theChargingHelpsPhoneOpensTheDiallerAndItsBackTheCharging() {
        val screen = charge()
        // Without volta, the charging step's button opens HELP directly.
        screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().single().binding.evChargingHelpButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EvRechargeFlowNavigationState.HELP, screen.getPresenter().navigator.state)
        val help = screen.supportFragmentManager.fragments.filterIsInstance<unnamed.EvRechargeHelpFragment>().single()
        assertTrue(screen.getString(R.string.ev_recharge_help_title) in texts(help.requireView()))
        help.binding.helpPhoneRow.performClick()
        val dial = shadowOf(screen).nextStartedActivity
        // Both the dial action and the tel: URI built from the help number resource are compared
        // as one pair.
        assertEquals(Intent.ACTION_DIAL to "tel:" + screen.getString(R.string.ev_recharge_help_phone_number), dial.action to dial.dataString)
        // The top bar's navigation icon acts as back, and it returns the flow to CHARGING with
        // only the charging fragment left.
        help.binding.helpShellTopBar.findViewById<android.view.View>(R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EvRechargeFlowNavigationState.CHARGING, screen.getPresenter().navigator.state)
        assertTrue(screen.supportFragmentManager.fragments.single() is EvRechargeChargingFragment)
    }

    /**
     * With Volta the charging step's button reports an issue: step one names the station and the charging charger (no choice);
     * a payment issue opens the help, another issue step two; back goes back step by step to the charging, which polls the session again.
     */
    @Test
    fun theChargingsReportOpensTheHelpForAPaymentIssueAndStepTwoForAnother() {
        // With volta enabled, the same charging button opens report step one.
        val screen = charge(volta = true)
        // Each step replaces the previous one, so the single fragment is the current step.
        fun step() = screen.supportFragmentManager.fragments.single()
        fun press(view: android.view.View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        press((step() as EvRechargeChargingFragment).binding.evChargingHelpButton)
        val one = step() as EvRechargeReportIssueStepOneFragment
        assertEquals(listOf("North Station", "1 Main Street", screen.getString(R.string.ev_report_an_issue_charger_id) + " C-1"),
            with(one.binding) { listOf(evReportIssueStepOneStation, evReportIssueStepOneAddress, evReportIssueStepOneEvseId).map { it.titleText } })
        // Coming from charging, the charger is fixed, so its row does not respond to clicks.
        assertFalse(one.binding.evReportIssueStepOneEvseId.isClickable)

        // The third issue leads to help. The first issue leads to step two with PROBLEM_CHARGING.
        press(one.binding.evReportIssueStepOneIssue3)
        assertEquals(EvRechargeFlowNavigationState.HELP_FROM_REPORT_AN_ISSUE, screen.getPresenter().navigator.state)
        press((step() as EvRechargeHelpFragment).binding.helpShellTopBar.findViewById(R.id.navigationIcon)!!)
        press((step() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneIssue1)
        assertEquals(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO, screen.getPresenter().navigator.state)
        assertEquals(ReportIssues.PROBLEM_CHARGING, screen.getPresenter().reportIssues)
        press((step() as EvRechargeReportIssueStepTwoFragment).binding.evReportIssueStepTwoTopBar.findViewById(R.id.navigationIcon)!!)
        press((step() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneTopBar.findViewById(R.id.navigationIcon)!!)
        // Two backs, from step two and then from step one, return to CHARGING. The price appearing
        // again shows that polling resumed.
        assertEquals(EvRechargeFlowNavigationState.CHARGING, screen.getPresenter().navigator.state)
        val charging = step() as EvRechargeChargingFragment
        waitFor { "$ 4.20" in texts(charging.binding.evChargingTotalPriceCell) }
        assertTrue("$ 4.20" in texts(charging.binding.evChargingTotalPriceCell))
    }

    /** The station detail's report row opens step one on the station's first charger; the user picks another; back closes the flow. */
    @Test
    fun theStationsReportTakesTheChargerTheUserPicksAndItsBackClosesTheFlow() {
        // The initial state is REPORT_ISSUE_STEP_ONE with two chargers and no port or card.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE,
                station(ConnectorGroup("u1", "C-1", emptyList()), ConnectorGroup("u2", "C-2", emptyList())), null, null, null, 28))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun step() = screen.supportFragmentManager.fragments.single()
        val charger = screen.getString(R.string.ev_report_an_issue_charger_id)
        val row = (step() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneEvseId
        // Opened from the station, the first charger is shown and its row can be clicked to choose
        // another.
        assertEquals("$charger C-1" to true, row.titleText to row.isClickable)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (step() as EvRechargeReportIssueSelectChargerFragment).binding.evReportIssueSelectChargerRecycler
        // The recycler needs a measure and layout pass, otherwise findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second charger, C-2, which step one then shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE, screen.getPresenter().navigator.state)
        val one = step() as EvRechargeReportIssueStepOneFragment
        assertEquals("$charger C-2", one.binding.evReportIssueStepOneEvseId.titleText)
        // Back from a step one that opened the flow finishes the activity.
        one.binding.evReportIssueStepOneTopBar.findViewById<android.view.View>(R.id.navigationIcon)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    /** Opens the flow at the authorization (a state that opens no step). */
    private fun launch(): EvRechargeFlowActivity {
        // AUTHORIZING with no station, port or card. The last parameter keeps its default.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))
        return Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
    }

    /**
     * The presenter is one instance, registered in Koin both as EvRechargeFlow and as
     * NavigationHost, and its flow state remembers the state the flow opened with.
     */
    @Test
    fun theFlowStartsAtItsStateAndItsStepsShareItsPresenter() {
        val screen = launch()
        val presenter = screen.getPresenter()
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING, presenter.navigator.state)
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING, presenter.flowState.initialState)
        assertSame(presenter, GlobalContext.get().get<EvRechargeFlow>())
        assertSame(presenter, GlobalContext.get().get<NavigationHost>())
    }

    /**
     * Request 101 with a payment method replaces the presenter's view state. Request 1010 with a
     * PIN transaction stores its token as contractId.
     */
    @Test
    fun aChosenPaymentMethodAndAPinTransactionAreKeptInTheFlow() {
        val screen = launch()
        val card = USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
            "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null)
        shadowOf(screen).callOnActivityResult(101, Activity.RESULT_OK, Intent().putExtra("set_payment_result", card))
        assertEquals(card, screen.getPresenter().getViewState())

        shadowOf(screen).callOnActivityResult(1010, Activity.RESULT_OK,
            Intent().putExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.Transaction("pin-token")))
        assertEquals("pin-token", screen.getPresenter().contractId)
    }

    /** The confirmation with Samsung Pay opens its step (request 1110); approved on the device (the stand-in's answer set here), the charge starts with its token and postal code. */
    @Test
    fun aSamsungPayAnswerIsThePaymentDataTheChargeStartsWith() {
        // SAMSUNG makes the confirmation start an activity for result with request code 1110.
        val screen = charge(method = USPaymentMethodEnum.SAMSUNG)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1110, started.requestCode)
        // The static answer is set before the payment activity is built and cleared in finally, so
        // later tests never see it.
        com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager.approved = arrayOf("samsung-token", "10001")
        val samsung = try {
            Robolectric.buildActivity(com.telnono.fireblade.presentation.uspayments.USPaymentsSamsungPayActionActivity::class.java, started.intent).setup().get()
        } finally {
            com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager.approved = null
        }
        // The payment activity's result code and intent are relayed back to the flow.
        shadowOf(screen).receiveResult(started.intent, shadowOf(samsung).resultCode, shadowOf(samsung).resultIntent)
        waitFor { screen.getPresenter().navigator.state == EvRechargeFlowNavigationState.CHARGING }
        val start = asked.single { it.contains("startSession") }
        // Both the token and the postal code appear quoted in the start query.
        assertTrue(start, start.contains("paymentData: \\\"samsung-token\\\"") && start.contains("zipCode: \\\"10001\\\""))
    }

    /** Before the car is plugged in the operator has accepted but the charger has not: the step waits for the plug, then charges. */
    @Test
    fun theStepWaitsForThePlugThenCharges() {
        // Set before charge, so the first lookups see no session.
        plugged = false
        val screen = charge()
        val charging = screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().single()
        // Waits for at least one session lookup before reading the title.
        waitFor { asked.count { it.contains("ByAuthId") } >= 1 }
        waitFor { charging.binding.evChargingTitle.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.ev_recharge_while_title_starting), charging.binding.evChargingTitle.text.toString())
        assertTrue(texts(charging.binding.evChargingTotalPriceCell).none { it.isNotEmpty() })

        // Written on the test thread and read by the handler thread on the next lookup.
        plugged = true
        // The next look comes at the pre-plugged interval (5 s without a configuration).
        waitFor {
            // The clock advances one second per check until the next poll brings the session.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            "$ 4.20" in texts(charging.binding.evChargingTotalPriceCell)
        }
        assertEquals(screen.getString(R.string.ev_recharge_while_title_charging), charging.binding.evChargingTitle.text.toString())
    }
}
