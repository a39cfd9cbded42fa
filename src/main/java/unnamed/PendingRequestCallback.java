/*
 * On completion, whatever Throwable it is given, removes this key from the static
 * PendingRequestRegistry.requests and then sets the shared completed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements TaskListener {
    public final String key;
    public final AtomicBoolean completed;

    public PendingRequestCallback(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onComplete(Object obj) {
        Throwable th = (Throwable) obj;
        PendingRequestRegistry.requests.remove(this.key);
        this.completed.set(true);
    }
}
