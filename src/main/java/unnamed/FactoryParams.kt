package unnamed

import org.koin.core.parameter.ParametersHolder

/** Koin's definition parameters under the app's name. */
typealias FactoryParams = ParametersHolder
