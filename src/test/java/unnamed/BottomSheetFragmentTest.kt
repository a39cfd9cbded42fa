/*
 * Shows BottomSheetFragment in a Robolectric FragmentActivity, with its model passed as a
 * serialized argument. Every listener callback is recorded as a label, so the test can check which
 * callbacks ran and in what order. The single test checks what the sheet shows from its model,
 * then clicks the primary button and checks that the retry callback ran and the fragment was
 * removed.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.MainButtonViewModel
import com.telnono.b2c.designsystem.sheet.ShellBottomSheet
import com.telnono.b2c.designsystem.textview.ShellTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetFragmentTest {

    /**
     * Callback labels in the order the sheet called them.
     */
    private val events = ArrayList<String>()

    /**
     * Each callback appends its own label; onTabSelected also appends the tab index.
     */
    private val listener = object : SheetListener {
        override fun onStart() { events.add("start") }
        override fun onStop() { events.add("stop") }
        override fun onBack() { events.add("back") }
        override fun onMapMoved(d: Double, d2: Double) { events.add("map") }
        override fun onRefresh() { events.add("refresh") }
        override fun onRetry() { events.add("retry") }
        override fun onTabSelected(i: Int) { events.add("tab $i") }
    }

    /**
     * The theme is set before setup so the design-system views inflate with the app's theme
     * attributes.
     */
    private fun show(model: ShellBottomSheetViewModel): BottomSheetFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = BottomSheetFragment()
        fragment.arguments = Bundle().apply { putSerializable(BottomSheetFragment.SHEET_VIEW_MODEL, model) }
        fragment.showSheet(activity.supportFragmentManager, "sheet", listener)
        // Running the pending transactions and then idling the main looper makes sure the sheet
        // and its posted work exist before the caller asserts.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theSheetShowsItsModelAndItsButtonCloses() {
        val primary = MainButtonViewModel.MainButtonViewModelParams("Pay", null, false, false, 26)
        // Only the title, the body, one list item and the primary button are set, so the subtitle,
        // the FAB and the secondary button are expected to be hidden.
        val model = ShellBottomSheetViewModel(null, null, null, null, "Title", null, "Body", listOf(BottomSheetListViewModel()),
            null, primary, null, null, 1 + 2 + 4 + 8 + 32)
        val fragment = show(model)
        val sheet = fragment.requireView().findViewById<ShellBottomSheet>(R.id.layoutShellPaymentsBottomSheet)!!

        assertEquals("Title", sheet.findViewById<ShellTextView>(R.id.bottomSheetTitle)!!.text.toString())
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.bottomSheetSubtitle)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.bottomSheetFAB)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.bottomSheetSecondaryButton)!!.visibility)
        // Showing the sheet has produced exactly one callback so far.
        assertEquals(listOf("stop"), events)

        // The click goes to the first child of the primary button container. Idling then runs the
        // dismissal that the click posted.
        sheet.findViewById<ViewGroup>(R.id.bottomSheetPrimaryButton)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.contains("retry"))
        assertFalse(fragment.isAdded)
    }
}
