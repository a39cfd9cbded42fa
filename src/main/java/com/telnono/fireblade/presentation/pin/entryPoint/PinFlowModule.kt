package com.telnono.fireblade.presentation.pin.entryPoint

import android.content.Context
import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppModules
import unnamed.BiometricPaymentController
import unnamed.FetchTask
import unnamed.FingerprintUseCase
import unnamed.IntentNavigator
import unnamed.PaymentsCreatePinNavigator
import unnamed.LoadProfileTask
import unnamed.PaymentsCreatePinView
import unnamed.PinCipherHelper
import unnamed.PinFingerprintView
import unnamed.PinVerificationPresenter
import unnamed.ResultUseCase
import unnamed.SettingsSaver
import unnamed.StationFetchAction
import unnamed.StationRefreshTask

/**
 * The PIN flow's module, loaded by PinFlowActivity for its lifetime: the presenter and its
 * router on the activity handed as the first parameter; the create-PIN screen's presenter on the
 * screen handed as the first parameter, going on through the flow's presenter; so the PIN entry's.
 */
private val pinFlowDefinitions: Module = module {
    single { params -> PinFlowPresenter(PinFlowRouter(params.elementAt(0, Context::class))) }
    single { PinCipherHelper() }
    factory { params ->
        val view: PaymentsCreatePinView = params.elementAt(0, PaymentsCreatePinView::class)
        BiometricPaymentController(
            view, get<PinFlowPresenter>(), StationRefreshTask(get(), get()),
            StationFetchAction(get(), get(), get()), FetchTask(get(), get(), get()), SettingsSaver(get()), get(),
            PaymentsCreatePinNavigator((view as Fragment).requireActivity()), get(),
        )
    }
    factory { params ->
        val view: PinFingerprintView = params.elementAt(0, PinFingerprintView::class)
        PinVerificationPresenter(
            view, get<PinFlowPresenter>(), LoadProfileTask(get(), get()), FingerprintUseCase(get()), SettingsSaver(get()),
            ResultUseCase(get()), IntentNavigator((view as Fragment).requireActivity()), get(),
        )
    }
}

val AppModules.viewModelModule: Module
    get() = pinFlowDefinitions
