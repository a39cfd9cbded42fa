/*
 * Opens TimeoutDialogFragment on a FragmentActivity, with StartModule's bindings and a recording
 * PaymentsView, and taps its button. open() starts an empty Koin context only when none exists and
 * loads the modules into it. It attaches the fragment with commitNow so its binding exists when
 * returned. Each test expects exactly two calls on the payments view: dismissKeyboard with no
 * arguments, then setLoadingVisible(false).
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment time-out dialog with its presenter from StartModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeoutDialogFragmentTest {
    @After
    fun tearDown() {
        // Stopping Koin here makes the next open() find no context and start a fresh one.
        stopKoin()
    }

    /** The dialog on an activity, with the payments flow's calls recorded in calls. */
    private fun open(calls: MutableList<Pair<String, List<Any?>>>): TimeoutDialogFragment {
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(StartModule.startModule, module {
            single {
                // Every PaymentsView call returns null and is recorded as its name with its
                // arguments. A call without arguments is recorded with an empty list.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentsView::class.java)) { _, m, args ->
                    calls += m.name to (args?.toList() ?: emptyList()); null
                } as PaymentsView
            }
        }))
        // The theme is set on the activity before setup() runs its lifecycle, so the dialog
        // inflates with the app theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = TimeoutDialogFragment()
        // commitNow attaches the fragment before open() returns, so its binding is ready for the
        // test.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun itsButtonReturnsTheFlowToAnInteractiveState() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val fragment = open(calls)

        // Calls the dialog's listener directly, without going through a view click.
        fragment.binding.dialog.onFSDialogListener!!.onTertiaryButtonClick()

        assertEquals(listOf("dismissKeyboard" to emptyList<Any?>(), "setLoadingVisible" to listOf<Any?>(false)), calls)
    }

    /** The dialog shows only its primary button (no close, no tertiary): tapping it does what the dialog's button does. */
    @Test
    fun itsOnlyShownButtonReturnsTheFlowToAnInteractiveState() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val fragment = open(calls)

        // Finds the sticky buttons by id. The click goes to the first child of the primary button.
        val buttons = fragment.binding.dialog.findViewById<com.telnono.b2c.designsystem.button.ShellStickyButtons>(R.id.shellFsDialogStickyButtons)!!
        buttons.primaryButton.getChildAt(0).performClick()

        assertEquals(listOf("dismissKeyboard" to emptyList<Any?>(), "setLoadingVisible" to listOf<Any?>(false)), calls)
    }
}
