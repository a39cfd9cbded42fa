/*
 * Wraps a throwable handler so that it runs at most once, with invoke and onCancellation sharing
 * one atomic flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends AbstractViewModel {
    /**
     * The updater finds the field by this exact name, so renaming _invoked$volatile or dropping
     * volatile makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final Function1<Throwable, Unit> handler;

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable th) {
        // Only the first caller wins the swap from 0 to 1, even across threads; later calls are
        // ignored whatever throwable they pass.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public OnceCompletionHandler(Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
    }
}
