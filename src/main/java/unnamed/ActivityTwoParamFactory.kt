package unnamed

import android.app.Activity
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory for an object that requires two runtime parameters:
// a listener and a Context (which must be cast to Activity for PermissionsHelper).
// Defined with `factory` so a new instance is created per Koin resolution.
object ActivityTwoParamFactory : BinaryFunction<Scope, ParametersHolder, PermissionRequester> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PermissionRequester {
        // Parameters are positional: the listener first, then the Context, which must be an
        // Activity or the cast throws.
        val (listener: PermissionResultListener, context: Context) = parameters
        return PermissionRequester(listener, PermissionsHelper(context as Activity))
    }
}
