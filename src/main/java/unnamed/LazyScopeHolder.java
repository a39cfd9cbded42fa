package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyScopeHolder implements Uz0 {
    public final boolean enabled;
    public final LazyValue scopeLazy;

    public LazyScopeHolder(boolean z) {
        this.enabled = z;
        // Resolved on first access under a lock, so concurrent readers share one instance.
        this.scopeLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazyInitializer(this));
    }

    @Override
    public final Rz0 Hb() {
        return Uz0.a.a();
    }
}
