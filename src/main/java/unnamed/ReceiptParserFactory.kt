/*
 * Returns a new argument-free ReceiptParser per call; this Koin factory function leaves the scope
 * and parameters unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ReceiptParserFactory : Function2<Scope, ParametersHolder, ReceiptParser> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReceiptParser {
        return parametersHolder.let {
            ReceiptParser(
            )
        }
    }
}
