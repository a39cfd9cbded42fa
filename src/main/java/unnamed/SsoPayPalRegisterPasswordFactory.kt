package unnamed

import android.content.Context

/**
 * The Context at parameter zero acts both as the view, so it must implement the register password
 * translator, and as the navigator's context.
 */
object SsoPayPalRegisterPasswordFactory : BinaryFunction<KoinScope, FactoryParams, SsoPayPalRegisterPasswordPresenter> {
    override fun invoke(bind: KoinScope, params: FactoryParams): SsoPayPalRegisterPasswordPresenter {
        val context: Context = params.elementAt(0, Context::class)
        return SsoPayPalRegisterPasswordPresenter(
            authInteractor = bind.get(),
            credentialsRepository = bind.get(),
            passwordValidator = bind.get(),
            view = context as SsoPayPalRegisterPasswordViewTranslator,
            ssoWidgetNavigator = SsoPayPalNavigator(context),
            select = bind.get()
        )
    }
}
