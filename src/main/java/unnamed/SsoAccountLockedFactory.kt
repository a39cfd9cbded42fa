package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must implement SsoAccountLockedView (the account-locked screen does), or the cast throws
 * ClassCastException.
 */
val ssoAccountLockedFactory = { _: Scope, params: ParametersHolder ->
    val (context: Context) = params
    SsoAccountLockedViewModel(
        context as SsoAccountLockedView
    )
}
