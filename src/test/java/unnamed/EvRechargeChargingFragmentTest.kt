/*
 * Drives the EV charging step of the recharge flow under Robolectric, with Koin singletons that
 * answer through dynamic proxies. launch loads the repository, contact and configuration proxies
 * into the running Koin context. It then opens the flow activity at the CHARGING state with an
 * already authorized session and returns the charging fragment if it is still shown. Each poll
 * takes the next answer from the sessions queue and records its request, while a stop reads
 * whatever stopAnswer holds at that moment. Tests therefore queue answers and set stopAnswer
 * before the action that consumes them, then wait for the presenter before asserting.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.domain.model.stationsev.PlugType
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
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
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The EV charging step as the flow opens it (the app's Koin, the flow's module): its presenter polls the
 * session through the EV repository (a fake here) and answers the screen's stop.
 */
@RunWith(RobolectricTestRunner::class)
class EvRechargeChargingFragmentTest {
    /**
     * Every request passed to getReservation, in call order, so a test can check what the poll
     * sent.
     */
    private val requests = mutableListOf<ConnectorRequest>()
    /**
     * One queued answer per expected poll: getReservation removes the first, and Kotlin's
     * ArrayDeque.removeFirst throws NoSuchElementException when the queue is empty, so a test must
     * queue as many answers as polls it triggers.
     */
    private val sessions = ArrayDeque<Connector>()
    /**
     * Read at each getPriceEstimate call rather than captured at launch, so a test can change the
     * stop outcome between two confirmations; it stays null until a test sets it.
     */
    private var stopAnswer: Availability? = null

    @After
    fun endProcess() {
        // launch loads its modules into the global Koin context, so stopping it here keeps one
        // test's proxies and queued answers out of the next test.
        GlobalContext.stopKoin()
    }

    /**
     * The 3.4 is the amount the first test reads back as "$ 3.40" in the total price cell, and kwh
     * becomes the session energy the flow listener reports.
     */
    private fun session(kwh: Double) = EvRechargeSession("sess-1", kwh, Date(), 3.4, null, Date())

    /**
     * Returns the flow activity and, if still attached, its charging fragment, after the main
     * looper has run the work posted during setup.
     */
    private fun launch(): Pair<EvRechargeFlowActivity, EvRechargeChargingFragment?> {
        // Any repository method other than the two named here answers null.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getReservation" -> { requests += args[0] as ConnectorRequest; Success(sessions.removeFirst(), null) }
                "getPriceEstimate" -> Success(EvRechargeStopSession(stopAnswer), null)
                else -> null
            }
        } as EvStationRepository
        // Supplies the user id and token that the poll request carries; getUser answers only when
        // asked with DataPolicy.LOCAL, and any other policy gets null.
        val contacts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, args ->
            when {
                method.name == "getUser" && args[0] == DataPolicy.LOCAL -> Success(SsoUser("user-1", null, null, null, null, null, null), DataStatus.LOCAL)
                // The token's second argument, "access", is the value the first test expects as
                // the request's ssoToken.
                method.name == "getSsoToken" -> Success(SsoToken(0L, "access", "refresh"), DataStatus.LOCAL)
                else -> null
            }
        } as ContactRepository
        // Adds these definitions to the Koin context that is already running instead of starting a
        // new one.
        loadKoinModules(module {
            single { repository }
            single { contacts }
            // Defined by the market's module once a market is stored: no EV settings (the default intervals), no Volta.
            single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, _, _ -> null } as DynamicConfigurationContract }
            // A proxy returning null for a primitive return type throws NullPointerException, so
            // every Boolean-returning method answers false and everything else answers null.
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        // The same connector goes into the station's EVSE group and into the flow params, so the
        // flow sees one connector in both places.
        val connector = PortViewModel("port-1", "Port 1", "CCS", PlugType.CCS, "AVAILABLE", 50.0, null, 0)
        // The "UTC" argument gives the station a time zone; the single ConnectorGroup holds the
        // connector above under "EVSE-7".
        val station = StationViewModel("s1", "Harbour charger", 45.5, -73.6, null, StationTypes.SHELL_STATIONS, "1 Quay Street",
            GeoLocation(45.5, -73.6), null, null, emptyList(), emptyList(), "", "us", 0, 0, null, null, null, "", null, null,
            arrayListOf(ConnectorGroup("evse-uid", "EVSE-7", listOf(connector))), "Fast charging", null, null, "cpo-1", null,
            "UTC", null, null, false, null, 0, 0)
        // Carries the auth id "auth-1" that every poll request must repeat, with the CPO's start
        // already accepted.
        val active = EvRechargeActiveSession("auth-1", null, EvRechargeSessionStatus(CommandResponseType.START_CPO_ACCEPTED))
        // The activity is named by package and class so the intent resolves to the flow; its
        // "data" extra opens the flow directly at CHARGING.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.CHARGING, station, connector, null, active))
        // setup() takes the activity through create, start and resume, and the idle afterwards
        // runs the fragment work posted meanwhile.
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Null once a first answer has moved the flow on.
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().singleOrNull()
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * Resolves the flow presenter from the global Koin context, so tests can read its listener,
     * navigator, state and command service.
     */
    private fun flow(): EvRechargeFlowPresenter = GlobalContext.get().get()

    @Test
    fun thePollShowsTheChargingSessionAndAnEndedSessionOpensTheEndedStep() {
        // One answer for the first poll: a 12.5 kWh session after the charger accepted the start.
        sessions += Connector("auth-1", session(12.5), Availability(CommandResponseType.START_CHARGER_ACCEPTED, CommandStatusKey.SUCCESS, null))
        val (screen, step) = launch()
        val presenter = step!!.viewModel
        // The session the flow was opened with is there from the start: wait for the poll's answer, which brings the charge.
        waitFor { presenter.currentSession?.session != null }

        // Exactly one poll ran; its request takes the auth id from the opened session and the user
        // id and access token from the contact proxy's local answers.
        assertEquals(listOf("auth-1", "user-1", "access"), requests.single().let { listOf(it.authId, it.ssoId, it.ssoToken) })
        assertEquals(12.5, flow().listener.session.energy, 0.0)
        assertEquals(screen.getString(R.string.ev_recharge_while_title_charging), step.binding.evChargingTitle.text.toString())
        assertEquals("$ 3.40", step.binding.evChargingTotalPriceCell.metaBodyText)

        // The next poll (the reload) finds no session any more: the flow's session ended step.
        sessions += Connector("auth-1", null, Availability(CommandResponseType.STOP_CHARGER_ACCEPTED, CommandStatusKey.SUCCESS, null))
        // Retrying triggers another poll, which consumes the queued answer without a session.
        presenter.onRetryButtonClicked()
        // The presenter turns inactive once that answer has moved the flow on.
        waitFor { !presenter.active }
        assertEquals(EvRechargeFlowNavigationState.SESSION_ENDED, flow().navigator.getState())
    }

    @Test
    fun aRejectedStopShowsTheStopErrorAndAnAcceptedOneShowsTheStopping() {
        // The first answer serves the opening poll and the second serves the poll after the
        // accepted stop; the rejected stop in between polls nothing.
        sessions += Connector("auth-1", session(1.0), Availability(CommandResponseType.START_CHARGER_ACCEPTED, CommandStatusKey.SUCCESS, null))
        sessions += Connector("auth-1", session(2.0), Availability(CommandResponseType.STOP_CHARGER_ACCEPTED, CommandStatusKey.SUCCESS, null))
        val (screen, step) = launch()
        val presenter = step!!.viewModel
        // The session the flow was opened with is there from the start: wait for the poll's answer, which brings the charge.
        waitFor { presenter.currentSession?.session != null }

        // Asking to stop shows a confirmation sheet; the idle commits its fragment so it can be
        // found by tag.
        presenter.onStopSessionClicked()
        shadowOf(Looper.getMainLooper()).idle()
        val question = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        val model = question.requireArguments().getSerializable(FilterBottomSheet.PARAMS) as ShellDialogViewModel
        assertEquals(screen.getString(R.string.ev_recharge_while_body), model.body)

        // A rejected stop leaves the session running: the presenter stays active and the info
        // dialog, now the stop error, stays up.
        stopAnswer = Availability(CommandResponseType.STOP_CHARGER_REJECTED, CommandStatusKey.SUCCESS, null)
        presenter.onStopSessionConfirmed()
        waitFor { presenter.stopErrorShown }
        assertTrue(presenter.active)
        assertTrue(presenter.isInfoDialogShowing)
        // The error reuses the FilterBottomSheet tag, so this lookup finds the error sheet and not
        // the earlier question.
        val error = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        assertEquals(screen.getString(R.string.ev_charging_stop_error_title),
            (error.requireArguments().getSerializable(FilterBottomSheet.PARAMS) as ShellDialogViewModel).header)

        stopAnswer = Availability(CommandResponseType.STOP_CHARGER_ACCEPTED, CommandStatusKey.SUCCESS, null)
        presenter.onStopSessionConfirmed()
        // An empty queue proves the poll that follows the accepted stop has taken the second
        // answer.
        waitFor { presenter.lastResponseType == CommandResponseType.STOP_CHARGER_ACCEPTED && sessions.isEmpty() }
        assertEquals(screen.getString(R.string.ev_recharge_while_subtitle_stopping), step.binding.evChargingSubtitle.text.toString())
        // Cancelling dismisses whatever sheet is showing; the idle lets the removal commit before
        // the tag lookup.
        presenter.onStopSessionCancelled()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG))
    }

    @Test
    fun aBusyChargerOpensTheFlowsStartErrorWithItsTexts() {
        // A busy charger with no session sends the flow straight to its start error, so the
        // charging fragment is already gone when launch returns.
        sessions += Connector("auth-1", null, Availability(CommandResponseType.START_CPO_ACCEPTED, CommandStatusKey.BUSY_CHARGER, null))
        val (screen, _) = launch()
        waitFor { flow().state != null }

        assertEquals(EvRechargeFlowNavigationState.START_CHARGER_ERROR, flow().navigator.getState())
        // The flow's state carries the busy-charger title in its userId field.
        assertEquals(screen.getString(R.string.ev_charging_charger_busy_error_title), flow().state.userId)
        // The command service maps a START_CPO_REJECTED answer, with no status key, to a command
        // whose displayName is the CPO-rejected subtitle.
        assertEquals(screen.getString(R.string.ev_authorizing_error_cpo_rejected_subtitle),
            flow().commandService().createCommand(Availability(CommandResponseType.START_CPO_REJECTED, null, null)).displayName)
    }
}
