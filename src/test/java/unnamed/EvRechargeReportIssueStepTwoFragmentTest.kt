/*
 * Runs the report-an-issue second step inside a real recharge flow activity under Robolectric.
 * Each test starts the activity from an intent that carries the flow params, either sets the issue
 * on the flow's presenter or reaches the step by tapping step one, and then acts only through the
 * fragment's binding: the chip listener, the notes field, the top bar and the main button. Results
 * are read from the step's view model, the presenter, the started intents and the cache directory.
 * Koin's global context carries definitions between tests, so it is stopped after each one, and
 * the last test adds fakes to it before its activity is built.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ElectricVehicle
import com.telnono.fireblade.domain.model.stations.StationTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The EV report's second step in the recharge flow, its presenter from the flow's module, on the flow's reported issue. */
@RunWith(RobolectricTestRunner::class)
class EvRechargeReportIssueStepTwoFragmentTest {
    /**
     * Runs before each test, so the key store is in place before any flow activity is built.
     */
    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    /**
     * Koin's global context outlives a test, so it is stopped here and the next test's application
     * start does not find one already running, along with any modules loaded into it.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Builds the flow in the AUTHORIZING state with an optional station, hands the issue to the
     * presenter, and only then adds a new step-two fragment, so the presenter already holds the
     * issue when the fragment is created.
     */
    private fun open(issue: ReportIssues, station: StationViewModel? = null): Pair<EvRechargeFlowActivity, EvRechargeReportIssueStepTwoFragment> {
        // The activity reads its params from the "data" extra; the explicit class name inside the
        // app's package is what resolves the intent to the flow activity.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, station, null, null, null))
        val flow = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        flow.getPresenter().showReportIssues(issue)
        val screen = EvRechargeReportIssueStepTwoFragment()
        // commitNow attaches the fragment synchronously, and the following idle runs the
        // main-looper work it posted, so the binding and view model are ready when the helper
        // returns.
        flow.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return flow to screen
    }

    @Test
    fun aChipAndNotesEnableTheReportAndUntappingTheChipDisablesIt() {
        val (_, screen) = open(ReportIssues.PROBLEM_CHARGING)
        val step = screen.viewModel
        // PROBLEM_CHARGING offers three sub-category chips.
        assertEquals(3, screen.binding.evReportIssueStepTwoChipsGroup.chipsData.size)

        // Calling the listener directly stands in for a tap: index 1 selected. The expected
        // sub-category is element 1 of the resolved category's typeList, so chip positions follow
        // that list's order.
        screen.binding.evReportIssueStepTwoChipsGroup.onChipClickListener!!.invoke(1, true)
        screen.binding.evReportIssueStepTwoNotesEditText.binding.editText.setText("cable stuck")
        assertEquals(step.resolveCategory()!!.typeList[1], step.selectedSubCategory)
        assertEquals("cable stuck", step.notesText)
        // The report button turns on only once both a sub-category and notes are set.
        assertTrue(step.uiState.value.state.summitButton.isEnabled)

        // Deselecting the same index clears the sub-category, and the button turns off again even
        // though the notes stay.
        screen.binding.evReportIssueStepTwoChipsGroup.onChipClickListener!!.invoke(1, false)
        assertNull(step.selectedSubCategory)
        assertFalse(step.uiState.value.state.summitButton.isEnabled)
    }

    @Test
    fun backClearsTheFlowsIssue() {
        val (flow, screen) = open(ReportIssues.OTHERS)
        // The top bar's navigation icon acts as back; its click should leave the presenter with no
        // reported issue.
        screen.binding.evReportIssueStepTwoTopBar.findViewById<android.view.View>(com.shell.sitibv.motorist.america.R.id.navigationIcon)!!.performClick()
        assertNull(flow.getPresenter().reportIssues)
    }

    /**
     * A Volta station's report from the station's report row (FileProvider keeps the first test's cache root, so one test
     * sends a report); back from the mail app, the step offers it no second time.
     */
    @Test
    fun aReportOfTheSignedInUserIsSavedAndOfferedByEmailToTheStationsSupport() {
        // A ContactRepository proxy that answers only getUser, with a signed-in user whose profile
        // carries an email; every other method returns null.
        val users = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") {
                Success(SsoUser("u-7", SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null), null, null, null, null, null),
                    com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
            } else null
        } as ContactRepository
        // The market's static configuration (not in the start's definitions yet): only its EV block.
        val ev = ElectricVehicle(null, null, "volta@example.com", "srs@example.com")
        // Answers only getElectricVehicle, with the EV block built above; every other
        // configuration call returns null.
        val config = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, _ ->
            if (m.name == "getElectricVehicle") ev else null } as StaticConfigurationContract
        // Added to the Koin that the application start is already running, before the activity is
        // built, so the flow resolves these fakes when it asks for the user and the EV
        // configuration.
        org.koin.core.context.loadKoinModules(org.koin.dsl.module {
            single { users }
            single { config }
        })
        val volta = StationViewModel("s1", "North Station", 40.5, -74.25, null,
            StationTypes.PARTNER_STATIONS, "1 Main Street", GeoLocation(40.5, -74.25), null, null, emptyList(), emptyList(), "", null,
            0, 0, null, null, null, "", null, null, arrayListOf(ConnectorGroup("u1", "C-1", emptyList())), null, null, null, "GRL", null, null, null, null, true, null, 0, 0)
        // Starts the flow directly on step one with the partner station, so the report comes from
        // the station's own report row.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE, volta, null, null, null, 28))
        val controller = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup()
        val flow = controller.get()
        // Idling lets step one's fragment attach; single() then also checks that it is the only
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        (flow.supportFragmentManager.fragments.single() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneIssue2.performClick()
        // After the second issue row is tapped, idling lets the flow swap step one for step two,
        // and single() again checks that only one fragment is left.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = flow.supportFragmentManager.fragments.single() as EvRechargeReportIssueStepTwoFragment
        screen.binding.evReportIssueStepTwoChipsGroup.onChipClickListener!!.invoke(0, true)
        screen.binding.evReportIssueStepTwoNotesEditText.binding.editText.setText("dark screen")

        // The main button's first child is the view that takes the click.
        screen.binding.evReportIssueStepTwoMainButton.getChildAt(0).performClick()
        var started: Intent? = null
        // The report is written and sent asynchronously, so the main looper is idled until an
        // activity start is recorded. The started intent carries the email intent under
        // EXTRA_INTENT, as a chooser intent does.
        idleUntil { started = shadowOf(flow).nextStartedActivity; started != null }
        val email = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("dark screen"))
        // The recipient list holds only the third constructor argument of the EV block, not the
        // fourth.
        assertEquals(listOf("volta@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The report is saved in the cache directory as issue_report.json. Its body holds the
        // notes under "extra_notes" and the signed-in user's email.
        val report = java.io.File(flow.cacheDir, "issue_report.json").readText()
        assertTrue(report.contains("\"extra_notes\":\"dark screen\"") && report.contains("ann@example.com"))

        // Pausing, stopping, restarting and resuming the activity stands in for coming back from
        // the mail app. The empty next-started check afterwards shows the step does not offer the
        // report again.
        controller.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(flow).nextStartedActivity)
    }
}
