package unnamed

import android.content.Context

/**
 * The Context at parameter zero must implement the invalid credentials translator, or the cast
 * throws.
 */
object SsoInvalidCredentialsFactory : BinaryFunction<KoinScope, FactoryParams, ScreenPresenter2> {
    override fun invoke(bind: KoinScope, params: FactoryParams): ScreenPresenter2 {
        val context: Context = params[0, kType<Context>()]
        return ScreenPresenter2(
            view = context as SsoInvalidCredentialsViewTranslator,
            navigator = SsoWidgetNavigator2(context),
            select = bind.get()
        )
    }
}
