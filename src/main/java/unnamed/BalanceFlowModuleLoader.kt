package unnamed

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The car wash balance flow's module, loaded while BeaconCarWashBalanceFlowActivity runs (the one
 * it loaded is kept in loadedModule until the screen ends): the activity's router, which shows the
 * steps in its container, and the flow's host, which the steps look up under their interfaces (the
 * mapper of its errors is the app's, ScreensModule's). The router and host are built with the activity as parameter 0.
 */
object BalanceFlowModuleLoader {
    var loadedModule: Module? = null

    val module: Module
        get() = module {
            single<CarWashRouter> { params -> BeaconCarWashRouter(params.elementAt(0, Context::class)) }
            single { params ->
                BeaconCarWashBalanceFlowPresenter(params.elementAt(0, BalanceFlowView::class), get { params }, get())
            } binds arrayOf(NavigationCallbacks::class, BeaconCarWashSelectReloadProductRouter::class, BeaconCarWashTypeView::class, SelectBalanceTypeNavigator::class, CarWashHistoryCallbacks::class, NavigationListener::class, CarWashPaymentHost::class, LocationCallback::class)
            // The confirmation step's cart is the host.
            single<CartView> { SingletonDefinition.INSTANCE.invoke(this, it) as CartView }
            // The history detail step reads the picked item from the host.
            single<BeaconCarWashHistoryViewModelProvider> { CoreServiceDependencyResolver.INSTANCE.invoke(this, it) as BeaconCarWashHistoryViewModelProvider }
            // The error step (FullscreenDialogFragment's presenter) reads the flow's error from its host.
            single<CarWashFlowErrorCommunicator>(named("CarWashBalanceFlowErrorCommunicator")) { get<BeaconCarWashBalanceFlowPresenter>() }
        }
}
