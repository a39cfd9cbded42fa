/*
 * Creates an OtpLoginCommonRefB with its single constructor argument resolved from the Koin scope
 * by type; the passed parameters are not read.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OtpLoginCommonRefBFactory : Function2<Scope, ParametersHolder, OtpLoginCommonRefB> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): OtpLoginCommonRefB {
        return parametersHolder.let {
            OtpLoginCommonRefB(
                scope.get()
            )
        }
    }
}
