package com.telnono.fireblade.presentation.beaconcarwash.flows.startflow

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AppModules
import unnamed.BeaconCarWashStartFlowNavigator
import unnamed.BeaconCarWashReplacementCodeInteractor
import unnamed.BeaconCarWashRouter
import unnamed.BeaconCarWashSelectPurchasedProductRouter
import unnamed.CarWashErrorHost
import unnamed.CarWashInfoProvider
import unnamed.CarWashPurchasePresenter
import unnamed.CarWashRouter
import unnamed.MenuItemSource
import unnamed.BeaconCarWashStartFlowHost
import unnamed.CarWashFlowErrorCommunicator

/**
 * The car wash start flow's module, loaded while BeaconCarWashStartFlowActivity runs: one router
 * (the activity's, which shows the steps in its container) and one presenter, the host the flow's
 * steps look up under their interfaces (the mapper of its errors is the app's, ScreensModule's). The router and presenter are built with the activity as parameter 0.
 */
private val startFlowDefinitions: Module = module {
    single<CarWashRouter> { params -> BeaconCarWashRouter(params.elementAt(0, Context::class)) }
    single { params ->
        val router = get<CarWashRouter>()
        CarWashPurchasePresenter(params.elementAt(0, MenuItemSource::class), BeaconCarWashStartFlowNavigator(router), get(), router)
    } binds arrayOf(
        CarWashInfoProvider::class,
        BeaconCarWashStartFlowHost::class,
        CarWashErrorHost::class,
        BeaconCarWashReplacementCodeInteractor::class,
        BeaconCarWashSelectPurchasedProductRouter::class,
    )
    // The error step (FullscreenDialogFragment's presenter) reads the flow's error from its host.
    single<CarWashFlowErrorCommunicator>(named("CarWashStartFlowErrorCommunicator")) { get<CarWashPurchasePresenter>() }
}

val AppModules.startFlowModule: Module
    get() = startFlowDefinitions
