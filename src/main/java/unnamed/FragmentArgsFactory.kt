package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's parametersOf under the names the screens call when they inject their presenter. */
object FragmentArgsFactory {
    @JvmStatic
    fun create(vararg values: Any?): ParametersHolder = parametersOf(*values)

    @JvmStatic
    fun createParameters(vararg values: Any?): ParametersHolder = parametersOf(*values)

    @JvmStatic
    fun initialize(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
