/*
 * Singleton coroutine scope whose context is always the empty context, so it carries no dispatcher
 * or job.
 */
package unnamed;

public final class DispatcherProvider implements CoroutineScope2 {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    @Override
    public final Context2 getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
