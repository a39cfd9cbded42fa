/*
 * Builds a new Settings2 from nine dependencies each time get() runs, reading every dependency
 * from its own Provider on each call, so nothing is cached between calls. Seven providers come in
 * through the constructor. The two dispatcher providers are not parameters: they are always the
 * shared singleton holders picked inside the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppServicesFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppLogger> cacheProvider;
    public final Provider<ItemStore> configProvider;
    public final Provider<StationRowListener> clockProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<NetworkMonitor> networkProvider;
    public final Provider<AuthToken5> ioDispatcherProvider;
    public final Provider<AuthToken5> defaultDispatcherProvider;
    public final Provider<AnalyticsTracker4> analyticsProvider;

    public AppServicesFactory(TransactionStatusDto contextProvider, Provider cacheProvider,
            Provider configProvider, SchedulerFactory clockProvider, Provider executorProvider,
            Provider networkProvider, Provider analyticsProvider) {
        // Both dispatcher fields are filled from singleton holders rather than arguments, so every
        // instance of this factory uses the same two dispatcher providers.
        LegacyGateway ioDispatcherProvider = LegacyGateway.Holder.INSTANCE;
        DefaultDispatcherProvider defaultDispatcherProvider = DefaultDispatcherProvider.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked for its value once per get() call, in the same order as the
        // Settings2 constructor arguments.
        Context context = this.contextProvider.get();
        AppLogger cache = this.cacheProvider.get();
        ItemStore config = this.configProvider.get();
        StationRowListener clock = this.clockProvider.get();
        Executor dispatcher = this.executorProvider.get();
        NetworkMonitor networkMonitor = this.networkProvider.get();
        AuthToken5 ioDispatcher = this.ioDispatcherProvider.get();
        AuthToken5 defaultDispatcher = this.defaultDispatcherProvider.get();
        AnalyticsTracker4 analyticsService = this.analyticsProvider.get();
        // Argument order must match the Settings2 constructor. The io and default dispatchers
        // share the type AuthToken5, so swapping them would still compile.
        Settings2 appServices =
                new Settings2(context, cache, config, clock, dispatcher, networkMonitor,
                        ioDispatcher, defaultDispatcher, analyticsService);
        return appServices;
    }
}
