package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's feature modules: the presentation definitions that the start loads, and the slots
 * holding the module a running flow has loaded.
 */
object AppModules {
    @JvmField
    val factoryModule: Module = module(moduleDeclaration = PresentationDependenciesModule)

    var currentModule: Module? = null

    var moduleSlotI: Module? = null

    var moduleSlotK: Module? = null
}
