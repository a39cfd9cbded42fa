/*
 * Provider that builds a new Scheduler on each get from the context, item store and scheduler
 * config taken from its injected providers. It also holds the auth-token provider from the holder
 * singleton and calls its get before building, but that value is not passed to the Scheduler.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerFactory implements Provider {
    public final Provider<Context> ConnectionHandle;
    public final Provider<ItemStore> CourierDispatcher;
    public final Provider<SchedulerConfig> MessageQueue;
    public final Provider<AuthToken5> preferences;

    /**
     * Only three providers come in as arguments; the fourth always comes from
     * AuthTokenProvider.Holder.INSTANCE.
     */
    public SchedulerFactory(ContextProvider3 contextInstance, Provider schedulerStartInstance, SchedulerConfigProvider configurationInstance) {
        AuthTokenProvider provider = AuthTokenProvider.Holder.INSTANCE;
        this.ConnectionHandle = contextInstance;
        this.CourierDispatcher = schedulerStartInstance;
        this.MessageQueue = configurationInstance;
        this.preferences = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.ConnectionHandle.get();
        ItemStore itemStore = (ItemStore) this.CourierDispatcher.get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) this.MessageQueue.get();
        // The returned value is discarded; only the call happens, and it happens before the
        // Scheduler is constructed.
        this.preferences.get();
        return new Scheduler(context, itemStore, schedulerConfig);
    }
}
