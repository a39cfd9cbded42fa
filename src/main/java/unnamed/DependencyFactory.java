/*
 * Factory that builds an AppCheckClient from a DependencyLookup. It takes the AppOptions instance,
 * a lazy provider of ClientInfo, and four executors. Each executor is fetched by a qualified key
 * given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DependencyFactory implements DependencyProvider {
    public final QualifiedKey blockingExecutor;
    public final QualifiedKey lightweightExecutor;
    public final QualifiedKey backgroundExecutor;
    public final QualifiedKey scheduledExecutor;

    public DependencyFactory(QualifiedKey qualifiedKey, QualifiedKey qualifiedKey2, QualifiedKey qualifiedKey3, QualifiedKey qualifiedKey4) {
        this.blockingExecutor = qualifiedKey;
        this.lightweightExecutor = qualifiedKey2;
        this.backgroundExecutor = qualifiedKey3;
        this.scheduledExecutor = qualifiedKey4;
    }

    @Override
    public final Object create(DependencyLookup lookup) {
        // The four executors are passed by position: blocking, lightweight, background, then
        // scheduled. Swapping keys silently swaps roles. The last lookup must yield a
        // ScheduledExecutorService, or the cast throws ClassCastException.
        return new AppCheckClient(lookup.getInstance(AppOptions.class), lookup.getProvider(ClientInfo.class), (Executor) lookup.getQualified(this.blockingExecutor), (Executor) lookup.getQualified(this.lightweightExecutor), (Executor) lookup.getQualified(this.backgroundExecutor), (ScheduledExecutorService) lookup.getQualified(this.scheduledExecutor));
    }
}
