package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowPresenter
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowRouter
import org.koin.core.module.Module
import org.koin.dsl.module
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

    /**
     * The PIN flow's module, loaded by PinFlowActivity for its lifetime: the presenter and its
     * router on the activity handed as the first parameter.
     */
    val viewModelModule: Module = module {
        single { params -> PinFlowPresenter(PinFlowRouter(params.elementAt(0, Context::class))) }
    }
}
