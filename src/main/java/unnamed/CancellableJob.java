/*
 * A coroutine job carrying no result value. It passes uncaught exceptions to ExceptionDispatcher
 * and reports them as handled by returning true.
 */
package unnamed;

public class CancellableJob extends CoroutineBase<UnitValue> {
    public CancellableJob(Context2 context, boolean isActive) {
        super(context, isActive);
    }

    @Override
    public final boolean handleJobException(Throwable throwable) {
        ExceptionDispatcher.handle(context, throwable);
        return true;
    }
}
