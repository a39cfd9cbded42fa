package unnamed

import org.koin.core.parameter.ParametersHolder

/** Koin's definition parameters under their Koin 2 name. */
typealias DefinitionParameters = ParametersHolder
