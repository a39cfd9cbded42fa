/*
 * Builds the PayPal password view model from the Context at parameter zero, which serves as the
 * SsoPasswordView and is the base of SsoPayPalNavigator; the scope supplies the use case and
 * invoker.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SsoPayPalRegisterPasswordFactory : BinaryFunction<Scope, ParametersHolder, PasswordViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): PasswordViewModel {
        val context: Context = params.elementAt(0, Context::class)
        return PasswordViewModel(
            useCase = bind.get(),
            view = context as SsoPasswordView,
            navigator = SsoPayPalNavigator(context),
            invoker = bind.get()
        )
    }
}
