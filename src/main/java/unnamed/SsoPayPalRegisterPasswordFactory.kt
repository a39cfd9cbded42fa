package unnamed

import android.content.Context

/**
 * The Context at parameter zero acts both as the view, so it must implement the register password
 * translator, and as the navigator's context.
 */
object SsoPayPalRegisterPasswordFactory : BinaryFunction<KoinScope, FactoryParams, PasswordViewModel> {
    override fun invoke(bind: KoinScope, params: FactoryParams): PasswordViewModel {
        val context: Context = params.elementAt(0, Context::class)
        return PasswordViewModel(
            useCase = bind.get(),
            view = context as SsoPasswordView,
            navigator = SsoPayPalNavigator(context),
            invoker = bind.get()
        )
    }
}
