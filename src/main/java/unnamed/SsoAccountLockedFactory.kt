package unnamed

import android.content.Context

/**
 * The context must implement ViewCallbacks5 (the account-locked screen does), or the cast throws
 * ClassCastException.
 */
val ssoAccountLockedFactory = { _: Scope, params: ParametersHolder ->
    val (context: Context) = params
    SsoAccountLockedViewModel(
        context as ViewCallbacks5
    )
}
