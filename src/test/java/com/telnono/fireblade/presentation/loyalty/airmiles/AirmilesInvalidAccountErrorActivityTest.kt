/*
 * Opens the Air Miles invalid account error through the class its generated route resolves to,
 * then checks the full-screen dialog it shows. The dialog's primary button should finish the
 * screen.
 */
package com.telnono.fireblade.presentation.loyalty.airmiles

import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog

/** The Air Miles invalid account error as its route opens it, its presenter from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class AirmilesInvalidAccountErrorActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theScreenShowsTheInactiveAccountErrorAsItStartsAndItsButtonCloses() {
        // The device key store is installed before the activity is built.
        DeviceKeyStore.install()
        // single() fails unless the route yields exactly one screen. The intent's target class
        // comes from NavigationResolver, not from the test.
        val intent = Intent(RuntimeEnvironment.getApplication(),
            NavigationResolver.getScreen(RouteResolver.goToAirmilesInvalidAccountErrorScreen()!!.single()).java)
        val screen = Robolectric.buildActivity(AirmilesInvalidAccountErrorActivity::class.java, intent).setup().get()
        // Posted work on the main looper runs before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is taken as the first child of the content view; the cast fails if anything
        // else comes first.
        val dialog = screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ShellFSDialog
        assertEquals(screen.getString(R.string.loyalty_programs_airmiles_inactive_title), dialog.viewModel!!.titleText)
        // The listener is called directly, as the dialog's primary button would call it.
        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        assertTrue(screen.isFinishing)
    }
}
