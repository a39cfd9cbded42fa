/*
 * Holds one source object whose type decides which methods work. apply needs a Mapper and wraps
 * that mapper's result in a ValueHolder inside a HolderResult. completeWith needs a
 * MapLifecycleDelegate. The no-argument constructor makes the source a TimedValueStore built with
 * StoreDefaults.DEFAULT and minutes.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedCache implements Mapper {
    public final Object source;

    public TimedCache(Object obj) {
        this.source = obj;
    }

    @Override
    public Object apply(Object obj) {
        Mapper mapper = (Mapper) this.source;
        ValueHolder holder = new ValueHolder(mapper.apply(obj));
        return new HolderResult(holder);
    }

    public void completeWith(DelegateHandle delegate) {
        MapLifecycleDelegate mapLifecycleDelegate = (MapLifecycleDelegate) this.source;
        mapLifecycleDelegate.errorView = delegate;
        // The queued actions run only after the delegate has been set. The queue is then cleared
        // and the saved state dropped, so no action runs twice.
        Iterator it = mapLifecycleDelegate.pendingCallbacks.iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).run();
        }
        mapLifecycleDelegate.pendingCallbacks.clear();
        mapLifecycleDelegate.savedState = null;
    }

    public TimedCache() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        TimedValueStore store = new TimedValueStore(StoreDefaults.DEFAULT, timeUnit);
        this.source = store;
    }
}
