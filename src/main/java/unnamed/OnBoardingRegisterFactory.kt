package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first parameter is the Context for SignInNavigator; the cast requires the registered
 * OnBoardingAnalytics to also implement ViewCallbacks.
 */
val OnBoardingRegisterFactory: Scope.(ParametersHolder) -> RegisterViewModel = { (context: Context) ->
    RegisterViewModel(
        (context as? android.app.Activity)?.intent?.extras,
        // The SSO user check (CheckSsoUserUseCase) is another version's and stays out; the screen never runs it.
        null,
        get<RegisterUseCase>(),
        get<OnBoardingAnalytics>(),
        get<OnBoardingAnalytics>() as ViewCallbacks,
        SignInNavigator(context),
        get()
    )
}
