package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope as koinScopeOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Koin's Android helpers under the names the app imports them by.
 */

@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope = koinScopeOf()

fun parametersOf(vararg parameters: Any?): ParametersHolder =
    org.koin.core.parameter.parametersOf(*parameters)
