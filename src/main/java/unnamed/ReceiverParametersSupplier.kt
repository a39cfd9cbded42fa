package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters handed to a Koin lookup: the receiver itself. kind is the source's selector. */
class ReceiverParametersSupplier(private val receiver: Any, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(receiver)
}
