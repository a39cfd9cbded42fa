package com.telnono.fireblade.presentation.loyalty.loginwebview

import android.content.Intent
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.navigation.generated.NavigationResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoyaltyProgramLinkErrorParams

/** The loyalty programme link error as its route opens it, its presenter from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramLinkErrorActivityTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** The presenter follows the screen (getPresenter): as it starts, the error it was opened with shows; OK closes it. */
    @Test
    fun theErrorItWasOpenedWithShowsAndOkClosesTheScreen() {
        DeviceKeyStore.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen("LoyaltyProgramLinkErrorActivity").java)
            .putExtra("data", LoyaltyProgramLinkErrorParams("Already linked", "This card belongs to another account."))
        val screen = Robolectric.buildActivity(LoyaltyProgramLinkErrorActivity::class.java, intent).setup().get()
        val dialog = screen.findViewById<ShellFSDialog>(R.id.loyaltyProgramLinkErrorDialog)!!
        assertEquals("Already linked", dialog.viewModel?.titleText)
        assertEquals("This card belongs to another account.", dialog.viewModel?.subTitleText)

        dialog.onFSDialogListener!!.onPrimaryButtonClick()
        assertTrue(screen.isFinishing)
    }
}
