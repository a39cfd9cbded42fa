/*
 * On each ON_RESUME, finds the owner's activity and posts a lookup to the main looper that asks
 * the host's SessionManager for a pending URI action tied to that activity. A resolved action is
 * stored in host.pending. When host.callback is set, the action is delivered at once and pending
 * is cleared.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements androidx.lifecycle.k {

    public final ResumeHost host;

    public ResumeObserver(ResumeHost host) {
        this.host = host;
    }

    @Override
    public final void b(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME)
            return;

        Activity activity;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else {
            // Owners that are neither an Activity nor an f give null, and the event is then
            // ignored.
            activity = owner instanceof androidx.fragment.app.f ? ((androidx.fragment.app.f) owner).Jd() : null;
        }

        if (activity == null)
            return;

        // Posting defers the lookup to a later main-thread message instead of running it inside
        // the lifecycle callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                SessionManager mgr = host.sessionManager;
                mgr.getClass();
                Preconditions3.checkNotNullParameter(activity, "activity");

                PendingUriAction found = mgr.repository.findSession(activity);
                PendingUriAction resolved = null;

                if (found != null && found.destination.code == 13591) {
                    resolved = host.sessionManager.getSession(activity);
                }

                // Both checks always run, so when the pending-session check also matches code
                // 13591, its fallback replaces the session found by the first check.
                PendingUriAction pending = host.sessionManager.repository.findPendingSession(activity);
                if (pending != null && pending.destination.code == 13591) {
                    resolved = host.sessionManager.getFallback(activity);
                }

                if (resolved != null) {
                    host.pending = resolved;
                    // Without a callback the action is only left in host.pending.
                    if (host.callback != null) {
                        host.deliver(resolved, new ResultHandler7(host));
                        host.pending = null;
                    }
                }
            }
        });
    }
}
