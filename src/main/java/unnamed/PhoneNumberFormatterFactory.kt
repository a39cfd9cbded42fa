/*
 * Koin definition that returns a new PhoneNumberFormatter on every call, with no dependencies or
 * parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PhoneNumberFormatterFactory : Function2<Scope, ParametersHolder, PhoneNumberFormatter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PhoneNumberFormatter()

    companion object {
        val INSTANCE = PhoneNumberFormatterFactory()
    }
}
