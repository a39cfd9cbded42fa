/*
 * Declares a Koin module of app-wide singletons: each is built lazily on first request and then
 * reused, and every get() is resolved by the constructor's parameter type from the same container.
 */
package unnamed

import org.koin.dsl.module

val AppSingletonsModule = module {
    single { PinRouter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Bound under the interface type, so injection sites must request Refreshable2 or SyncAware,
    // not the concrete class.
    single<Refreshable2?> { BarChartFactory() }
    single<SyncAware> { BasePagerAdapter(get()) }
    single { DependencyResolver(get(), get()) }
    single<SessionView?> { BasicScreensPresenter(get()) }
    single {
        PinViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        BiometricPaymentController(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        PinLockedDialog()
    }
    single {
        PinScreenBase(get())
    }
}
