/*
 * Failure listener for a Play services Task that reports through a ResultHandler. Token and
 * connection failures are treated as success with a null result. Any other failure sends its
 * message to the handler's listener on the handler's executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureHandler implements OnFailureListener, ToggleLayout.Listener {
    public final Object callback;

    public TaskFailureHandler(Object callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // callback must be a ResultHandler that is also a StorageLayer.Callback, or the casts
        // throw.
        if ((exc instanceof TokenError) || (exc instanceof ConnectionException)) {
            ((ResultHandler) ((StorageLayer.Callback) this.callback)).onSuccess(null);
            return;
        }
        // Read on the calling thread before the hand-off; it may be null and is passed on
        // unchanged.
        String message = exc.getMessage();
        ResultHandler resultHandler = (ResultHandler) ((StorageLayer.Callback) this.callback);
        com.google.firebase.database.connection.a.a_2 listener = resultHandler.listener;
        resultHandler.executor.execute(() -> listener.b(message));
    }
}
