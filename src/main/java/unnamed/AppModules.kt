package unnamed

import org.koin.core.module.Module

/**
 * The slots holding the module a running flow has loaded (the presentation definitions' module is
 * PresentationDependenciesModule.factoryModule).
 */
object AppModules {
    var currentModule: Module? = null

    var moduleSlotI: Module? = null

    var moduleSlotK: Module? = null
}
