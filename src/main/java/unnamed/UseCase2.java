package unnamed;

/**
 * A use case under the name the presenters that run several at once (and the soft-update check) use.
 */
public abstract class UseCase2<P, T> extends UseCase<P, T> {
    /** Hands a successful result to the collector. */
    public static void emitSuccess(Collector collector, Object result) {
        collector.invoke(result);
    }
}
