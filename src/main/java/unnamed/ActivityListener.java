/*
 * One object serves three unrelated callbacks, and each callback casts the shared target to the
 * type it expects, so an instance works only for the callback matching what was passed to the
 * constructor. A drop-in load result either forwards the list and dispatches an event, or hands
 * the exception on. A swipe refresh restarts the screen's load. A success result may schedule an
 * immediate token refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braintreepayments.api.DropInActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

/**
 * Shared callback whose target type depends on which callback it is used for.
 */
public final class ActivityListener implements OnSuccessListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds a DropInActivity, RefreshableScreen or FirebaseMessaging, depending on use; any other
     * type makes the matching callback fail with a ClassCastException.
     */
    public final Object target;

    public ActivityListener(Object obj) {
        this.target = obj;
    }

    public void onDropInLoaded(ArrayList arrayList, Exception exc) {
        DropInActivity dropInActivity = (DropInActivity) target;
        // A null list is treated as failure, and the exception goes to the activity instead.
        if (arrayList != null) {
            dropInActivity.z.f.i(arrayList);
            ErrorHandlerStore errorHandlerStore = dropInActivity.B;
            DropInActivityEventListener eventListener = new DropInActivityEventListener(dropInActivity);
            errorHandlerStore.dispatcher.dispatch(eventListener);
            return;
        }
        int i = DropInActivity.F;
        dropInActivity.gc(exc);
    }

    @Override
    public void onRefresh() {
        RefreshableScreen screen = (RefreshableScreen) target;
        CancellableTask loadTask = screen.loadTask;
        if (loadTask != null) {
            // Cancels the previous load without interrupting it, then replaces the reference, so
            // the screen keeps a handle only on the newest load.
            loadTask.cancel(false);
        }
        screen.loadTask = screen.loader.load(new LoadCallback(screen));
        SwipeRefreshLayout swipeRefreshLayout = screen.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        TokenRefresher tokenRefresher = (TokenRefresher) obj;
        if (firebaseMessaging.g.b() && tokenRefresher.pendingOperations.peek() != null) {
            boolean refreshing = false;
            // The flag is read under the refresher's own lock, so a refresh already in progress is
            // not scheduled a second time.
            synchronized (tokenRefresher) {
                refreshing = tokenRefresher.refreshing;
            }
            if (refreshing) {
                return;
            }
            // Zero delay asks for the refresh right away.
            tokenRefresher.scheduleRefresh(0L);
        }
    }
}
