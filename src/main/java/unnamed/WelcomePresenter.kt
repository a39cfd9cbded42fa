package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellTertiaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel
import com.telnono.fireblade.presentation.navigation.LaunchMode
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import com.telnono.navigation.generated.RouteResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The welcome screen's presenter: it holds the screen (its view) and the navigator that sends the
 * user on from it. It renders the welcome texts and buttons; register, sign in and continue go on
 * by the navigator's routes (each accepting the terms shown), the market text back to market selection.
 */
class WelcomePresenter(val view: WelcomeViewTranslator, val strings: StringResolver, val navigator: WelcomeNavigator, val terms: SettingsStateSource) {

    fun onViewCreated() {
        view.render(
            WelcomeViewModel(
                strings.resolve(R.string.welcome_screen_title),
                strings.resolve(R.string.welcome_screen_subtitle),
                strings.resolve(R.string.welcome_screen_emojis),
                strings.resolve(R.string.welcome_screen_select_country),
                strings.resolve(R.string.welcome_screen_terms_text),
                StickyButtonsViewModel(
                    primaryButtonText = strings.resolve(R.string.welcome_screen_register_button),
                    secondaryButtonText = strings.resolve(R.string.welcome_screen_wk_sign_in_button),
                    tertiaryButtonViewModel = TertiaryButtonViewModel(
                        strings.resolve(R.string.welcome_screen_continue_button), ShellTertiaryButton.ButtonType.VERY_DARK_GREY
                    )
                )
            )
        )
        if (view.termsAndPrivacy != null) view.showTerms()
        // The forgot password link (the SSO link's code, DeepLinkResolver's "WidgetActivity") opens the SSO widget's reset flow with it.
        view.deepLinkResult?.takeIf { it.activityName == "WidgetActivity" }?.let { navigator.startFlow(it, SSOWidgetFlow.RESET_PASSWORD) }
        // The registration confirmation link (its access code) opens the confirmation by the route from a link.
        view.deepLinkResult?.takeIf { it.activityName == "RegistrationConfirmationActivity" }?.let { link ->
            navigator.goToScreen(RouteResolver.goToRegistrationConfirmationScreenFromDeeplink()!!, LaunchMode.STANDARD, null, null) { RegistrationConfirmationParams(link.payload) }
        }
    }

    fun onRegisterClicked() = acceptTerms().also { navigator.showLoader() }

    fun onSignInClicked() = acceptTerms().also { view.navigateToLogin() }

    fun onContinueClicked() = acceptTerms().also { view.navigateToHome() }

    /** Going on accepts the terms the screen shows (the latest): they are kept as accepted, so the next start goes on past the welcome. */
    private fun acceptTerms() {
        if (view.termsAndPrivacy != null) CoroutineScope(Dispatchers.IO).launch { terms.saveState() }
    }

    fun onSelectCountryClicked() = navigator.onRetry()

    /** The terms text's links (as the re-accept screen's body) open the shown document's page under its title (WelcomeView.showTermsAndPrivacy). */
    fun onTermsLinkClicked(link: String) {
        val shown = view.termsAndPrivacy ?: return
        when (link) {
            "shell-app-america://tc" -> navigator.showTermsAndPrivacy(strings.resolve(R.string.welcome_screen_terms_and_conditions), shown.terms.url)
            "shell-app-america://privacy" -> navigator.showTermsAndPrivacy(strings.resolve(R.string.welcome_screen_privacy_policy), shown.privacy.url)
        }
    }
}
