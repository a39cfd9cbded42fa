package unnamed

import android.content.Context

/**
 * The context must implement SsoAccountLockedViewTranslator, or the cast throws
 * ClassCastException.
 */
val ssoAccountLockedFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    SsoAccountLockedPresenter(
        context as SsoAccountLockedViewTranslator,
        SsoAccountLockedNavigator(context), scope.get()
    )
}
