/*
 * Walks account journeys from the splash under Robolectric against a back end started for each
 * test. The journeys cover registering, confirming by link, a used e-mail, sign-in with right,
 * wrong and two-factor credentials, profile editing, sign-out and deletion. The private helpers
 * chain screens: signUp fills the registration form, register also leaves the check-email screen,
 * home waits for the greeting, profileDetails opens the More tab's account row, and signOut
 * returns to the welcome. Codes that the back end prints to System.out, or that SsoApiStandIn
 * writes to the Robolectric log, are read back and entered as a user would.
 */
package com.shell.sitibv.motorist.america

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.buttons
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.signIn
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.texts
import com.shell.sitibv.motorist.america.start.type
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.confirmation.RegistrationConfirmationActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity
import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.sso.SsoLoginActivity
import com.telnono.fireblade.presentation.sso.accountlocked.SsoAccountLockedActivity
import com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity
import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountActivity
import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountProcessActivity
import com.telnono.fireblade.presentation.sso.invalidcredentials.SsoInvalidCredentialsActivity
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity
import com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLog
import unnamed.AuthSessionStore
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.SessionStore
import unnamed.SettingsStore

/**
 * Sign-in from the app's start as a user goes through it, with the project's own back end's stand-in and the app's own
 * SSO stand-in: registration, its link, a used e-mail, sign-in, a refused password and a locked account, two-factor, the
 * profile and its edit, sign-out and account deletion.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJourneyTest {
    private lateinit var backEnd: backend.BackEnd

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
        // Notifications allowed: a sign-in goes straight to the home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // With the US market stored, the splash in welcome() moves straight on to the welcome
        // without market selection.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
    }

    @After
    fun tearDown() {
        backEnd.stop()
        AuthSessionStore().clearSession()
        // These fields are set on the SessionCache type itself rather than on a Koin instance, so
        // stopping Koin does not reset them.
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        GlobalContext.stopKoin()
    }

    private fun welcome() = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java))

    /** Sends the sign-up form from the welcome as [name] with [email]; answers the form. */
    private fun signUp(welcome: Activity, name: String, email: String): SsoRegisterActivity {
        // The primary button of the welcome's sticky buttons opens the registration form.
        press(buttons(welcome.window.decorView)!!.primaryButton)
        val form = open(next(welcome, SsoRegisterActivity::class.java)) as SsoRegisterActivity
        with(form.binding) {
            ssoRegisterNameEditText.text = name
            // A fixed number whose groups 555, 123 and 4567 the profile test later looks for on
            // the edit screen.
            ssoRegisterMobileEditText.text = "(555) 123-4567"
            ssoRegisterEmailEditText.text = email
            // The password every registered account here uses, and the one the later sign-ins
            // type.
            ssoRegisterPasswordEditText.text = "Secret#12"
            press(ssoRegisterPrimaryButton)
        }
        // The form is returned still open, so a caller can follow on to the check-email screen or
        // read an error on the form.
        return form
    }

    /** Signs up from the welcome as [name] with [email], and back from the check-email screen to the welcome. */
    private fun register(welcome: Activity, name: String, email: String) {
        val form = signUp(welcome, name, email)
        val verify = open(next(form, SsoVerifyEmailActivity::class.java)) as SsoVerifyEmailActivity
        press(verify.binding.shellTopBarNavigationIcon)
        // The form is finished as well, so only the welcome remains below for the following
        // sign-in.
        form.finish()
    }

    /** The last code that the SSO stand-in wrote to the log (its line ends with the code). */
    private fun loggedCode(): String {
        idleUntil { ShadowLog.getLogsForTag("SsoApiStandIn").isNotEmpty() }
        // Takes the last log entry tagged SsoApiStandIn and returns the text after its last space.
        // For example, the message "code is 123456" gives "123456".
        return ShadowLog.getLogsForTag("SsoApiStandIn").last().msg.substringAfterLast(' ')
    }

    /** The home that [signIn] opens, once it greets [name]. */
    private fun home(signIn: Activity, name: String): HomeActivity {
        val home = open(next(signIn, HomeActivity::class.java)) as HomeActivity
        // The greeting "Home screen: " followed by the name must appear among the screen's texts.
        // On failure, the message lists all the texts seen.
        assertTrue(texts(home.window.decorView).toString(), idleUntil { "Home screen: $name" in texts(home.window.decorView) })
        return home
    }

    /** The profile details from the More tab's account row. */
    private fun profileDetails(home: HomeActivity): Activity {
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil(100) { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        // Measured and laid out by hand to 1080 by 8000 px so that the account row has a view
        // holder. Without this, findViewHolderForAdapterPosition could return null.
        more.measure(0, 0); more.layout(0, 0, 1080, 8000)
        // If no row is MY_ACCOUNT, indexOfFirst gives -1, the lookup returns null, and the !!
        // fails the test.
        more.findViewHolderForAdapterPosition((more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.MY_ACCOUNT })!!.itemView.performClick()
        return open(next(home, ProfileDetailsActivity::class.java))
    }

    private fun signOut(details: Activity): Activity {
        details.findViewById<View>(R.id.profileDetailsSignOutButton)!!.performClick()
        // Sign-out passes through the splash again, which opens the welcome; that welcome is
        // returned for the next sign-in.
        return open(next(open(next(details, SplashActivity::class.java)), WelcomeActivity::class.java))
    }

    @Test
    fun aNewUserRegistersSignsInAndIsGreetedByName() {
        val welcome = welcome()
        register(welcome, "Ann", "ann@example.com")
        home(signIn(welcome, "ann@example.com", "Secret#12"), "Ann")
    }

    @Test
    fun aWrongPasswordMarksTheFieldsTheFourthOpensTheInvalidCredentialsScreenAndTheFifthLocksTheAccount() {
        val welcome = welcome()
        register(welcome, "Ann", "ann@example.com")
        val screen = signIn(welcome, "ann@example.com", "Wrong#12") as SsoLoginActivity
        // signIn made attempt one. Each round waits until loginStatus is false, checks that no
        // screen was started, and types the next attempt. Three rounds therefore bring the count
        // to four, and the fourth attempt opens the invalid-credentials screen.
        repeat(3) {
            idleUntil(50) { !screen.getPresenter().loginStatus }
            assertNull(shadowOf(screen).nextStartedActivity)
            type(screen, "ann@example.com", "Wrong#12")
        }
        open(next(screen, SsoInvalidCredentialsActivity::class.java))
        // The fifth locks the account: the locked screen, and so again with the right password.
        type(screen, "ann@example.com", "Wrong#12")
        open(next(screen, SsoAccountLockedActivity::class.java))
        type(screen, "ann@example.com", "Secret#12")
        // Even the right password now starts the locked screen again, which is only checked, not
        // opened.
        next(screen, SsoAccountLockedActivity::class.java)
    }

    @Test
    fun aMalformedEmailAndAWrongPasswordShowTheErrorSubtitle() {
        val welcome = welcome()
        register(welcome, "Ann", "ann@example.com")
        val screen = signIn(welcome, "ann.example.com", "Secret#12") as SsoLoginActivity
        // Checked without waiting, so a malformed address (no @) shows the subtitle straight away.
        assertEquals(View.VISIBLE, screen.binding.ssoLoginErrorSubtitle.visibility)
        type(screen, "ann@example.com", "Wrong#12")
        // The wrong password is refused by the service, so the test waits for the attempt to end
        // before checking the subtitle again.
        idleUntil(50) { !screen.getPresenter().loginStatus }
        assertEquals(View.VISIBLE, screen.binding.ssoLoginErrorSubtitle.visibility)
    }

    @Test
    fun theRegistrationsLinkSignsTheNewUserIn() {
        // The registration's e-mail code, as the back end writes it to the output.
        val output = ByteArrayOutputStream()
        val console = System.out
        // System.out is swapped only around register to catch the back end's output. The finally
        // block restores it even when register throws.
        System.setOut(PrintStream(output, true))
        try { register(welcome(), "Ann", "ann@example.com") } finally { System.setOut(console) }
        val code = Regex("for ann@example.com is (\\d+)").find(output.toString())!!.groupValues[1]
        // setClass sends the deep link straight to SplashActivity instead of resolving it by
        // scheme.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://sso/confirmation?accessCode=$code"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val welcome = open(next(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get(), WelcomeActivity::class.java))
        // The link's path goes welcome, confirmation screen, then welcome again. Its tertiary
        // button then leads to a home that greets Ann.
        val next = open(next(open(next(welcome, RegistrationConfirmationActivity::class.java)), WelcomeActivity::class.java))
        press(next.findViewById(R.id.shellStickyButtonsTertiary)!!)
        home(next, "Ann")
    }

    @Test
    fun registeringAUsedEmailShowsItsError() {
        // The data's tom@example.com.
        val form = signUp(welcome(), "Tom", "tom@example.com")
        // Waits until the invalid-e-mail string appears anywhere on the form.
        assertTrue(texts(form.window.decorView).toString(), idleUntil { form.getString(R.string.first_login_email_invalid) in texts(form.window.decorView) })
    }

    @Test
    fun theTwoFactorAccountReachesTheCodeScreenAndItsLoggedCodeSignsItIn() {
        val welcome = welcome()
        // This account, with the same password as the others, reaches the code screen instead of
        // the home.
        val otp = open(next(signIn(welcome, "tom@example.com", "Secret#12"), SsoOtpLoginActivity::class.java)) as SsoOtpLoginActivity
        val code = loggedCode()
        // Adds 1 to each digit modulo 10, so every digit differs from the real code. For example,
        // "4093" becomes "5104".
        otp.binding.otpLoginCode.text = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        assertTrue(idleUntil { otp.getString(R.string.app_mfa_otp_error_verify) in texts(otp.window.decorView) })
        // The real code then signs in, and home() waits for "Home screen: Tom".
        otp.binding.otpLoginCode.text = code
        home(otp, "Tom")
    }

    @Test
    fun theProfileShowsWhatWasRegisteredAndKeepsAnEdit() {
        val welcome = welcome()
        register(welcome, "Ann", "ann@example.com")
        val details = profileDetails(home(signIn(welcome, "ann@example.com", "Secret#12"), "Ann"))
        details.findViewById<View>(R.id.profileDetailsEditDetailsButton)!!.performClick()
        val edit = open(next(details, EditProfileActivity::class.java))
        val name = edit.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        // The name field fills in once the profile has loaded, so the test waits for "Ann".
        assertTrue(name.text, idleUntil { name.text == "Ann" })
        // The phone is matched by its three digit groups rather than by "(555) 123-4567", so any
        // formatting the screen applies still passes.
        assertTrue(texts(edit.window.decorView).toString(), texts(edit.window.decorView).any { "555" in it && "123" in it && "4567" in it })
        name.text = "Anna"
        press(edit.findViewById(R.id.editProfilePrimaryButton)!!)
        assertTrue(idleUntil { edit.getString(R.string.my_profile_details_snackbar) in texts(edit.window.decorView) })
        // Finishing the edit screen leaves the details screen on top, and signOut then uses it.
        edit.finish()
        // Kept by the sign-in service: signed in again, the home greets the edited name.
        home(signIn(signOut(details), "ann@example.com", "Secret#12"), "Anna")
    }

    @Test
    fun signOutGoesBackToTheWelcomeRevokesTheTokensAndTheNextSignInWorks() {
        val welcome = welcome()
        val home = home(signIn(welcome, "bo@example.com", "Secret#12"), "bo")
        // The access token is read from the in-memory session before sign-out, so it can be
        // checked after the session is gone.
        val token = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance")).authState.accessToken
        val again = signOut(profileDetails(home))
        // A new SsoApiStandIn is asked about the old token, which must no longer pass checkToken.
        assertFalse(unnamed.SsoApiStandIn().checkToken(token))
        // The greeting expected is the part of the address before @, as for the first sign-in of
        // "ann" in aDeletedAccountIsGone.
        home(signIn(again, "bo@example.com", "Secret#12"), "bo")
    }

    @Test
    fun aDeletedAccountIsGone() {
        val welcome = welcome()
        register(welcome, "Ann", "ann@example.com")
        var screen = profileDetails(home(signIn(welcome, "ann@example.com", "Secret#12"), "Ann"))
        screen.findViewById<View>(R.id.profileDetailsDeleteAccountButton)!!.performClick()
        screen = open(next(screen, SsoDeleteAccountActivity::class.java))
        screen.findViewById<ShellPasswordEditText>(R.id.deleteAccountPassword)!!.text = "Secret#12"
        press(screen.findViewById(R.id.deleteAccountPrimaryButton)!!)
        var prompt: androidx.fragment.app.Fragment? = null
        // The prompt is taken to be the last fragment that has a view. It is a var because the
        // lambda assigns it while polling.
        idleUntil(50) { prompt = (screen as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.view != null }; prompt != null }
        press(prompt!!.requireView().findViewById(R.id.shellStickyButtonsSecondaryButton)!!) // its "yes"
        screen = open(next(screen, SsoDeleteAccountProcessActivity::class.java))
        val deleted = screen.getString(R.string.profile_details_delete_account_success_title)
        // Waits until the success title appears among the screen's texts.
        assertTrue(idleUntil { deleted in texts(screen.window.decorView) })
        press(screen.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        // The primary button leads through the splash back to the welcome.
        val again = open(next(open(next(screen, SplashActivity::class.java)), WelcomeActivity::class.java))
        // The address is free again: its first sign-in, with another password, makes a new account.
        home(signIn(again, "ann@example.com", "Other#34"), "ann")
    }
}
