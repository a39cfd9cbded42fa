/*
 * Robolectric tests of the password step of a registration. screen() binds a US static
 * configuration in Koin and builds the activity from a RegisterData that carries the e-mail. The
 * tests type into the password field and check the view model's requirement statuses and the
 * button. They then submit with no signed-in user, with a signed-in user whose e-mail is well
 * formed, and with one whose e-mail is malformed, and finally press back. Koin modules that a test
 * loads before calling screen() add its own SSO API and login state to the running context.
 */
package com.telnono.fireblade.presentation.sso.register

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.sso.model.PasswordRequirementStatusViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RegisterData

/** The PayPal registration's password screen as the app starts it (FirebladeApplication's Koin, the screens' module). */
@RunWith(RobolectricTestRunner::class)
class SsoPayPalRegisterPasswordActivityTest {

    @Before
    fun keyStore() {
        // Installed before each test, ahead of any activity the test builds.
        DeviceKeyStore.install()
    }

    @After
    fun tearDown() {
        // Clears the global Koin context so that modules loaded by one test don't reach the next.
        GlobalContext.stopKoin()
    }

    private fun screen(email: String = "ann@example.com"): SsoPayPalRegisterPasswordActivity {
        // loadKoinModules adds to the context that is already running, which the application
        // started before the test body runs.
        loadKoinModules(module { single<StaticConfigurationContract> { StaticConfigurationUs() } })
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SsoPayPalRegisterPasswordActivity::class.java)
            .putExtra("data", RegisterData(email))
        val activity = Robolectric.buildActivity(SsoPayPalRegisterPasswordActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun thePasswordRulesEnableTheButtonOnlyWhenAllAreMet() {
        val activity = screen()
        val viewModel = activity.viewModel
        assertEquals("ann@example.com", viewModel.email)
        assertEquals(activity.getString(R.string.password_complexity_symbol), viewModel.symbolRequirement.text)

        // Upper and lower case and digits but no symbol: the case rule is met, the symbol rule is
        // not yet checked, and the button stays off.
        activity.binding.ssoPayPalRegisterPasswordEditText.text = "Secret12"
        assertEquals(PasswordRequirementStatusViewModel.FULFILLED, viewModel.caseRequirement.status)
        assertEquals(PasswordRequirementStatusViewModel.NOT_CHECKED, viewModel.symbolRequirement.status)
        assertFalse(activity.binding.ssoPayPalRegisterButton.isEnabled)

        // Adding "#" meets the last of the four rules, which enables the button.
        activity.binding.ssoPayPalRegisterPasswordEditText.text = "Secret#12"
        assertEquals(4, activity.binding.ssoPayPalRegisterPasswordEditText.requirements.size)
        assertTrue(activity.binding.ssoPayPalRegisterButton.isEnabled)
    }

    @Test
    fun submitWithoutASignedInUserClosesTheScreenCancelled() {
        val activity = screen()
        activity.binding.ssoPayPalRegisterPasswordEditText.text = "Secret#12"
        val button = activity.binding.ssoPayPalRegisterButton
        button.getChildAt(0).performClick() // the button as shown (its view model set by the screen)
        shadowOf(Looper.getMainLooper()).idle()
        // With no LoginState bound, submitting is expected to finish the screen with
        // RESULT_CANCELED.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** A signed-in user's valid password: the SSO sends the verification e-mail, and the check-email screen opens on that e-mail. */
    @Test
    fun aSignedInUsersSubmitSendsTheVerificationEmailAndOpensTheCheckEmailScreenOnIt() {
        // A concurrent list, since the verification call may arrive from a worker thread while the
        // test thread reads the list.
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        loadKoinModules(module {
            // Delegates every SsoApi member to another implementation except
            // sendEmailVerification, which records the address it receives.
            factory<unnamed.SsoApi> { object : unnamed.SsoApi by unnamed.SsoApiStandIn() { override fun sendEmailVerification(email: String) { sent += email } } }
            // A factory, so each lookup gets a Logged state whose profile e-mail is the same one
            // the screen opens with.
            factory<unnamed.LoginState> { unnamed.LoginState.Logged(unnamed.SsoUser("u1", unnamed.SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null), null, null, null, null, null)) }
        })
        val activity = screen()
        activity.binding.ssoPayPalRegisterPasswordEditText.text = "Secret#12"
        activity.binding.ssoPayPalRegisterButton.getChildAt(0).performClick()
        // The send does not finish within a single idle, so the test keeps idling until the screen
        // has started its next activity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val checkEmail: Intent? = shadowOf(activity).nextStartedActivity
        // Exactly one send, for the profile's address, before the check-email screen opens.
        assertEquals(listOf("ann@example.com"), sent)
        assertEquals(SsoVerifyEmailActivity::class.java.name, checkEmail!!.component!!.className)
        assertEquals("ann@example.com", (checkEmail.getSerializableExtra("data") as unnamed.SsoVerifyEmailParams).email)
    }

    /** A signed-in user's malformed e-mail: the e-mail field says the e-mail is invalid. */
    @Test
    fun aMalformedEmailShowsTheInvalidEmailError() {
        loadKoinModules(module {
            // The profile e-mail "ann@" has no domain, and it matches the e-mail that screen()
            // opens with.
            factory<unnamed.LoginState> { unnamed.LoginState.Logged(unnamed.SsoUser("u1", unnamed.SsoProfile("Ann", "ann@", null, null, null, null, null, null), null, null, null, null, null)) }
        })
        val activity = screen("ann@")
        activity.binding.ssoPayPalRegisterPasswordEditText.text = "Secret#12"
        activity.binding.ssoPayPalRegisterButton.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The error is read from the e-mail field's requirement line, not from the password
        // field's.
        assertEquals(activity.getString(R.string.password_reset_forgot_password_invalid_email),
            activity.binding.ssoPayPalRegisterEmailEditText.binding.requirement.text.toString())
    }

    @Test
    fun backClosesTheScreenCancelled() {
        val activity = screen()
        activity.onBackPressed() // the screen's own back, as the system's back key calls it
        // Back is expected to cancel, which is the same result as a submit without a signed-in
        // user.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
