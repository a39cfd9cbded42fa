package com.telnono.fireblade.presentation.pin.entryPoint

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppModules

/**
 * The PIN flow's module, loaded by PinFlowActivity for its lifetime: the presenter and its
 * router on the activity handed as the first parameter.
 */
private val pinFlowDefinitions: Module = module {
    single { params -> PinFlowPresenter(PinFlowRouter(params.elementAt(0, Context::class))) }
}

val AppModules.viewModelModule: Module
    get() = pinFlowDefinitions
