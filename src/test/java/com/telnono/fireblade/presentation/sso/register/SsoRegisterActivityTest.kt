/*
 * Robolectric tests of the registration form in the US market. screen() binds a US static
 * configuration and builds the activity with no extras. Most tests drive the view model directly
 * through onFormChanged, onRegionFieldChanged and register and then read uiState. One test types
 * into the bound fields and calls the button's click listener to check the errors under each field
 * and the mobile formatting. Other tests check page tracking through a recording analytics client,
 * and the order in which back closes a full-screen dialog and then the screen.
 */
package com.telnono.fireblade.presentation.sso.register

import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsClient
import unnamed.SettingsStore
import unnamed.ShellFSDialogViewModel
import unnamed.SsoRegisterViewState

/** The SSO registration screen as the app starts it (FirebladeApplication's Koin, the screens' module), in the US market. */
@RunWith(RobolectricTestRunner::class)
class SsoRegisterActivityTest {

    @Before
    fun keyStore() {
        // Installed before each test, ahead of any activity the test builds.
        DeviceKeyStore.install()
    }

    @After
    fun tearDown() {
        // Clears the global Koin context so that modules loaded by one test don't leak into the
        // next.
        GlobalContext.stopKoin()
    }

    private fun screen(): SsoRegisterActivity {
        // Each call adds the US configuration to the running Koin context before the activity is
        // built, so the form applies the US rules.
        loadKoinModules(module { single<StaticConfigurationContract> { StaticConfigurationUs() } })
        val activity = Robolectric.buildActivity(SsoRegisterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theFormEnablesItsButtonOnceFilledWithTheMandatoryMobile() {
        val activity = screen()
        assertEquals(activity.getString(R.string.first_login_page_one_title),
            activity.binding.ssoRegisterTitle.text.toString())
        val viewModel = activity.viewModel
        // In the US the mobile field is shown, and an empty form starts with the button off.
        assertTrue(viewModel.uiState.value.userMobileIsVisible)
        assertFalse(viewModel.uiState.value.primaryButtonViewModel.isEnabled)

        viewModel.onFormChanged("Ann", "ann@example.com", "Secret#1", "")
        // Name, e-mail and password alone leave the button off, because the mobile is required.
        assertFalse(viewModel.uiState.value.primaryButtonViewModel.isEnabled)
        viewModel.onFormChanged("Ann", "ann@example.com", "Secret#1", "5550100")
        // The short, unformatted "5550100" is enough to enable the button here.
        assertTrue(viewModel.uiState.value.primaryButtonViewModel.isEnabled)
    }

    @Test
    fun theScreenTracksItsPageAsItResumes() {
        val states = mutableListOf<String>()
        loadKoinModules(module {
            // A Proxy implements AnalyticsClient, records the first argument of each trackState
            // call and returns null for every call.
            single<AnalyticsClient> { java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, method, args ->
                if (method.name == "trackState") states += args[0] as String
                null
            } as AnalyticsClient }
        })
        screen()
        // screen() resumes the activity, and the page name is expected among the tracked states.
        assertTrue(states.contains("SsoRegister"))
    }

    @Test
    fun registerValidatesTheFormAndStartsOnlyAValidOne() {
        val activity = screen()
        val viewModel = activity.viewModel
        assertEquals(4, viewModel.uiState.value.userPasswordRequirements.size)
        // Sets the mobile together with its region, so the formatted number is read as a US one.
        viewModel.onRegionFieldChanged("(555) 123-4567", "US")
        viewModel.onFormChanged("Ann", "ann@", "Secret#1", "(555) 123-4567")
        // The e-mail "ann@" fails validation, so register() is expected to set the e-mail error
        // and not start loading.
        viewModel.register()
        assertEquals(activity.getString(R.string.first_login_page_four_password_invalid),
            viewModel.uiState.value.userEmailError)
        assertFalse(viewModel.uiState.value.primaryButtonViewModel.isLoading)
        assertNull(viewModel.ssoRepository.request) // no sign-up sent

        viewModel.onFormChanged("Ann", "ann@example.com", "Secret#1", "(555) 123-4567")
        // Only the e-mail changed since the first call, so a cleared error and a loading button
        // show that validation alone held that first call back.
        viewModel.register()
        assertNull(viewModel.uiState.value.userEmailError)
        assertTrue(viewModel.uiState.value.primaryButtonViewModel.isLoading)
    }

    /** Typed as a user: the name and mobile rules show their errors under their fields; the mobile is formatted for the market. */
    @Test
    fun theTypedFormShowsEachRuleUnderItsFieldAndFormatsTheMobile() {
        // Stores the US market before the activity starts, so the mobile field formats numbers for
        // that market.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val activity = screen()
        with(activity.binding) {
            // Calls the button's click listener directly, passing the button itself as the view.
            fun press() = ssoRegisterPrimaryButton.clickListener!!.onClick(ssoRegisterPrimaryButton)
            // A digit in the name and only six mobile digits each break a rule, so both fields
            // show an error and nothing loads.
            ssoRegisterNameEditText.text = "Ann3"
            ssoRegisterMobileEditText.text = "555123"
            ssoRegisterEmailEditText.text = "ann@example.com"
            ssoRegisterPasswordEditText.text = "Secret#1"
            press()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.first_login_page_one_complexity_error),
                ssoRegisterNameEditText.binding.requirement.text.toString())
            assertEquals(activity.getString(R.string.first_login_page_four_mobile_error),
                ssoRegisterMobileEditText.binding.requirement.text.toString())
            assertFalse(activity.viewModel.uiState.value.primaryButtonViewModel.isLoading)

            ssoRegisterNameEditText.text = "Ann"
            // The field is emptied first, so the ten digits are formatted as if typed into an
            // empty field: "5551234567" becomes "(555) 123-4567".
            ssoRegisterMobileEditText.text = ""
            ssoRegisterMobileEditText.text = "5551234567"
            assertEquals("(555) 123-4567", ssoRegisterMobileEditText.text)
            // No idle is needed here, because the loading state is expected right after the press.
            press()
            assertNull(activity.viewModel.uiState.value.userMobileError)
            assertTrue(activity.viewModel.uiState.value.primaryButtonViewModel.isLoading)
        }
    }

    @Test
    fun backClosesTheFullScreenDialogFirstThenTheScreen() {
        val activity = screen()
        val viewModel = activity.viewModel
        // Puts a state holding a full-screen dialog model into screenState, as if a dialog were
        // open.
        viewModel.screenState.value = SsoRegisterViewState.copy(viewModel.uiState.value, null, null, null, null, null, null, null,
            ShellFSDialogViewModel(), 65535)

        // The first back is expected to close only the dialog, and the screen stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.uiState.value.fsDialogViewModel)
        assertFalse(activity.isFinishing)

        // With no dialog left, the second back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
