package unnamed;
import android.app.Activity;

/**
 * Callback that forwards each error, together with the stored Activity and failure handler, to
 * ErrorHandlerStore.handle.
 */
public final class ErrorReporter2 implements ResponseCallback {
    public final ErrorHandlerStore xr;
    public final Activity dependencies;
    public final FailureCallback handler;

    public ErrorReporter2(ErrorHandlerStore xr, Activity dependencies, FailureCallbackImpl handler) {
        this.xr = xr;
        this.dependencies = dependencies;
        this.handler = handler;
    }

    @Override
    public final void onError(ErrorContext context, Exception exception) {
        xr.handle(dependencies, context, exception, handler);
    }
}
