package unnamed;

public abstract class UseCase<P, T> {
    public P useCaseParams;
    public int version;

    /**
     * Both arguments must be non-null. The callback runs synchronously.
     */
    public static void emitResult(UnaryFunction callback, UseCaseResult result) {
        Intrinsics.checkNotNullParameter(callback, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        callback.invoke(result);
    }

    public abstract Object execute(Collector collector, SuspendContinuation continuation);

    /**
     * Throws instead of returning null when the params were never set.
     */
    public final P getUseCaseParams() {
        P p = this.useCaseParams;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("useCaseParams");
            throw null;
        }
        return p;
    }

    /**
     * Rejects null. The cast is unchecked, so a wrong type fails only where the params are used.
     */
    public final void setUseCaseParams(Object p) {
        Intrinsics.checkNotNullParameter(p, "useCaseParams");
        this.useCaseParams = (P) p;
    }
}
