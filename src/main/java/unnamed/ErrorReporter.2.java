/*
 * Holds an ErrorHandlerStore, an Activity and a failure callback, so an error can be reported with
 * only a flag and the exception. reportError passes all four values to handleError.
 */
package unnamed;
import android.app.Activity;

public final class ErrorReporter {
    public final Activity context;
    public final FailureCallback listener;
    public final ErrorHandlerStore repository;

    /**
     * Takes a DefaultFailureCallback but stores it as a FailureCallback.
     */
    public ErrorReporter(ErrorHandlerStore errorHandlerStore, Activity context, DefaultFailureCallback callback) {
        this.repository = errorHandlerStore;
        this.context = context;
        this.listener = callback;
    }

    public final void reportError(ParcelableTextFlag parcelableTextFlag, Exception exc) {
        this.repository.handleError(this.context, parcelableTextFlag, exc, this.listener);
    }
}
