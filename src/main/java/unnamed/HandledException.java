/*
 * Wraps a throwable together with a handled flag. The flag is a volatile int so that the static
 * field updater can change it atomically; it starts at 1 when the exception still has to be
 * handled and at 0 otherwise.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    /**
     * The updater finds the field by its exact name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled$volatile");
    public final Throwable exception;

    private volatile int _handled$volatile;

    public HandledException(Throwable exception, boolean toBeHandled) {
        this.exception = exception;
        this._handled$volatile = (toBeHandled) ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "[" + this.exception + "]";
    }
}
