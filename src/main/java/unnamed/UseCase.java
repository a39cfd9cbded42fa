package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class UseCase<P, T> {
    public P params;
    public int version;
    /** Names this use case's value in the combined result of several use cases run together (one a use case: the eGift list runs one balance check a card). */
    public final String key = getClass().getName() + "#" + KEYS.incrementAndGet();
    private static final java.util.concurrent.atomic.AtomicInteger KEYS = new java.util.concurrent.atomic.AtomicInteger();

    /** Hands one value the use case produced to the collector that execute was given. */
    public static void deliver(Collector collector, Object value) {
        collector.invoke(value);
    }

    /** The same hand-over, under the name the data use cases call it by. */
    public static void emit(Collector collector, Object value) {
        collector.invoke(value);
    }

    /**
     * Both arguments must be non-null. The callback runs synchronously.
     */
    public static void emitResult(UnaryFunction callback, UseCaseResult result) {
        Intrinsics.checkNotNullParameter(callback, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        callback.invoke(result);
    }

    public abstract Object execute(Collector collector, Continuation2 continuation);

    /**
     * Throws instead of returning null when the params were never set.
     */
    public final P getUseCaseParams() {
        P p = this.params;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        return p;
    }

    /** The params through the accessors most use cases call (the same as getUseCaseParams). */
    public final P getParams() {
        return getUseCaseParams();
    }

    public final void setParams(Object p) {
        setUseCaseParams(p);
    }

    /**
     * Rejects null. The cast is unchecked, so a wrong type fails only where the params are used.
     */
    public final void setUseCaseParams(Object p) {
        Intrinsics.checkNotNullParameter(p, "params");
        this.params = (P) p;
    }
}
