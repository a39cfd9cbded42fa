package com.telnono.fireblade.presentation.rechargeev.flow

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppModules
import unnamed.EvRechargeNavigationHostResolver
import unnamed.CommandStatusView
import unnamed.EvChargingPresenter
import unnamed.EvCommandFactory
import unnamed.EvRechargeChargingViewFactory
import unnamed.EvNavigator
import unnamed.EvRechargeAuthorizationFactory
import unnamed.EvRechargePaymentData
import unnamed.EvRechargeFlowNavigator
import unnamed.EvRechargeFlowPresenter
import unnamed.EvRechargeFlowView
import unnamed.EvRechargeReportIssueStepOneViewModel
import unnamed.EvRechargeReportIssueViewModel
import unnamed.NavigationHost
import unnamed.PlainNoArgFactory
import unnamed.RechargeViewModel
import unnamed.ReportIssueArgs
import unnamed.ReportIssueCallback
import unnamed.ReportIssueViewModel
import unnamed.ReportIssuesView
import unnamed.EvRechargeFlow
import unnamed.ScreenStateProvider
import unnamed.ServiceResolver
import unnamed.EvRechargeScreenStateDefinition

/**
 * The EV recharge flow's module, loaded by EvRechargeFlowActivity for its lifetime: the flow's
 * presenter on the activity handed as the first parameter (its view, and the context of the
 * navigator that both the presenter and its step navigator drive), and the presenter again as the
 * contracts its steps take it by; the authorization step's presenter; the report-an-issue steps' presenters and its charger choice's
 * view model on it (the second step's back is the flow's, clearing the issue); the charging step's view
 * model, the polling presenter, on the screen handed as the first parameter (its EvChargingView) and the
 * flow as its session source (CommandStatusView).
 */
private val evRechargeFlowDefinitions: Module = module {
    single { params ->
        val view: EvRechargeFlowView = params.elementAt(0, EvRechargeFlowView::class)
        val navigator = EvNavigator(view as Context)
        EvRechargeFlowPresenter(view, EvRechargeFlowNavigator(navigator), get(), navigator)
    }
    single<EvRechargeFlow> { ServiceResolver.INSTANCE.invoke(this, it) as EvRechargeFlow }
    single<NavigationHost> { EvRechargeNavigationHostResolver.instance.invoke(this, it) as NavigationHost }
    single<ScreenStateProvider> { EvRechargeScreenStateDefinition.INSTANCE.invoke(this, it) as ScreenStateProvider }
    single<ReportIssuesView> { get<EvRechargeFlowPresenter>() }
    single<ReportIssueArgs> { get<EvRechargeFlowPresenter>() }
    single<EvRechargePaymentData> { get<EvRechargeFlowPresenter>() }
    single<CommandStatusView> { get<EvRechargeFlowPresenter>() }
    factory<RechargeViewModel> { EvRechargeAuthorizationFactory.invoke(this, it) }
    factory { EvRechargeReportIssueStepOneViewModel(get(), get()) }
    viewModel { EvRechargeReportIssueViewModel(get(), get()) }
    factory {
        val flow: EvRechargeFlowPresenter = get()
        ReportIssueViewModel(get(), flow, ReportIssueCallback { flow.hideError() }, flow.router, get())
    }
    factory<EvChargingPresenter> { EvRechargeChargingViewFactory.invoke(this, it) as EvChargingPresenter }
    // The error steps' texts (the flow's commandService: PresentationDependenciesModule's PlainNoArgFactory).
    factory<EvCommandFactory> { PlainNoArgFactory.invoke(this, it) }
}

val AppModules.serviceModule: Module
    get() = evRechargeFlowDefinitions
