package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The More tab (ProfileFragment) as its presenter (ProfileHelpPresenter) sees it, written from what
 * the fragment implements. isLoggedIn, which the presenter calls on it but the fragment does not
 * implement, reads the sign-in state that Koin gives (LoginState), as SsoPasswordView does.
 */
interface ProfileTabViewTranslator : KoinComponent {
    fun showSnackbar(body: String)

    fun setProfileItems(profileItems: List<ProfileItemViewModel>)

    fun navigateBack()

    fun showDialog(params: ShellDialogViewModel)

    fun showNewBadge()

    fun hideNewBadge()

    fun isLoggedIn(): Boolean = get<LoginState>().isLoggedIn()
}
