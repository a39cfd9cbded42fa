package unnamed

import android.content.Context

/**
 * The Context at parameter zero must implement the invalid credentials contract, or the cast
 * throws.
 */
object SsoInvalidCredentialsFactory : BinaryFunction<KoinScope, FactoryParams, SsoInvalidCredentialsViewModel> {
    override fun invoke(bind: KoinScope, params: FactoryParams): SsoInvalidCredentialsViewModel {
        val context: Context = params.get<Context>(0)
        return SsoInvalidCredentialsViewModel(
            view = context as SsoInvalidCredentialsContract,
            router = SsoInvalidCredentialsNavigator(context)
        )
    }
}
