package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context at parameter zero must implement the invalid credentials contract, or the cast
 * throws.
 */
object SsoInvalidCredentialsFactory : BinaryFunction<Scope, ParametersHolder, SsoInvalidCredentialsViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): SsoInvalidCredentialsViewModel {
        val context: Context = params.get<Context>(0)
        return SsoInvalidCredentialsViewModel(
            view = context as SsoInvalidCredentialsContract,
            router = SsoInvalidCredentialsNavigator(context)
        )
    }
}
