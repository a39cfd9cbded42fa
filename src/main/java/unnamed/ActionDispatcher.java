/*
 * Runs each named action in a map through a request built from its key, passing a bundle that
 * carries one result receiver. The receiver is bound to the main looper and is shared by the whole
 * call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class ActionDispatcher {
    public final Marker10 listener;

    /**
     * @param listener Event listener.
     */
    public ActionDispatcher(Marker10 listener) {
        Preconditions3.checkNotNull(listener, "listener");
        this.listener = listener;
    }

    /**
     * Runs actions.
     *
     * @param actions Actions to run.
     * @param state State handed to the result receiver.
     */
    public final void runActions(Map<String, ? extends Json> actions, ActionRunState state) {
        Preconditions3.checkNotNull(actions, "actions");
        Preconditions3.checkNotNull(state, "state");
        // The listener is cast to PermissionPromptHandler.ResultListener, so a listener of another
        // type throws ClassCastException here. With an empty map the receiver is built but never
        // used.
        PermissionResultReceiver resultReceiver = new PermissionResultReceiver(
                (PermissionPromptHandler.ResultListener) this.listener, new Handler(Looper.getMainLooper()), state);
        for (Map.Entry<String, ? extends Json> entry : actions.entrySet()) {
            String key = entry.getKey();
            Json value = entry.getValue();
            // Each entry gets a fresh bundle, but every bundle holds the same receiver under the
            // same key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", resultReceiver);
            com.urbanairship.actions.d request = com.urbanairship.actions.d.a(key);
            request.d = bundle;
            request.c(value);
            request.b(null, null);
        }
    }
}
