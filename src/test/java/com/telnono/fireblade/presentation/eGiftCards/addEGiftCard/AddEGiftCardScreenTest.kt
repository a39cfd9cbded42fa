/*
 * Fills in and submits the add eGift card form with no signed-in user and checks what the screen
 * shows. submit() installs the device key store, resolves the screen class by its route name,
 * builds the screen, types the number and PIN into the two fields and fires the main button's
 * click listener directly. Each test then reads every text on the window through texts(): the
 * short-number case expects two inline errors, and the full-card case waits for the add error
 * dialog and closes the screen with its OK.
 */
package com.telnono.fireblade.presentation.eGiftCards.addEGiftCard

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.navigation.generated.NavigationResolver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add eGift card screen as the eGift overview's route opens it, its view model from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class AddEGiftCardScreenTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun submit(number: String, pin: String): Activity {
        DeviceKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = NavigationResolver.getScreen("AddEGiftCardActivity").java as Class<Activity>
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup().get()
        screen.findViewById<ShellIconEditText>(R.id.addEGiftCardNumberEditText)!!.text = number
        screen.findViewById<ShellPasswordEditText>(R.id.addEGiftCardPasswordEditText)!!.text = pin
        // Invokes the button's own listener rather than a view click, so the submit goes straight
        // to the screen's handling of the form.
        screen.findViewById<ShellMainButton>(R.id.addEGiftCardMainButton)!!.let { it.clickListener!!.onClick(it) }
        return screen
    }

    @Test
    fun aShortNumberAndAnEmptyPinShowTheirErrorsOnTheForm() {
        val screen = submit("1234", "")
        val shown = texts(screen.window.decorView)
        // The list of shown texts is the failure message, so a failing run prints what was on
        // screen.
        assertTrue(shown.toString(), screen.getString(R.string.egiftcards_addscreen_assistivetext_cardnumber_lenght) in shown)
        assertTrue(shown.toString(), screen.getString(R.string.eGiftCards_AddScreen_assistivetext_pin) in shown)
    }

    /** Without a signed-in user the card can't be registered: the add error shows in place of the form; its OK closes the screen. */
    @Test
    fun aFullCardWithoutASignedInUserShowsTheAddErrorWhoseOkCloses() {
        // A 19-digit number and a 6-digit PIN, neither of which raises an inline error, so the
        // form goes on to the registration.
        val screen = submit("1234567890123456789", "123456")
        val error = screen.getString(R.string.eGiftCards_AddFlow_error_title)
        // The add error only appears after the registration answers, so the looper is idled until
        // its title is among the window's texts.
        idleUntil { error in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), error in texts(screen.window.decorView))
        screen.findViewById<ShellFSDialog>(R.id.addEGiftCardErrorDialog)!!.onFSDialogListener!!.onPrimaryButtonClick()
        assertTrue(screen.isFinishing)
    }
}
