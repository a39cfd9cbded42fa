package unnamed

import org.koin.core.module.Module
import org.koin.core.scope.Scope

/**
 * The slots holding the module a running flow has loaded (the presentation definitions' module is
 * PresentationDependenciesModule.factoryModule).
 */
object AppModules {
    @JvmField
    var currentModule: Module? = null

    /** The scope of the chosen market's session, dropped with its module when the market changes. */
    @JvmField
    var currentScope: Scope? = null

    var moduleSlotI: Module? = null

    var moduleSlotK: Module? = null
}
