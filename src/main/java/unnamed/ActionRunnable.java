/*
 * Runs each entry of a map of named actions, then blocks the calling thread until every one
 * reports back before running a completion callback. All entries share the extras and source, and
 * each run gets a CountDownCallback on one latch.
 */
package unnamed;

import android.os.Bundle;

import com.urbanairship.UALog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class ActionRunnable implements Runnable {
    public final Map actions;
    public final Bundle extras;
    public final int source;
    public final Runnable callback;

    public ActionRunnable(HashMap hashMap, Bundle bundle, int source, ActionsCompletedCallback completedCallback) {
        this.actions = hashMap;
        this.extras = bundle;
        this.source = source;
        this.callback = completedCallback;
    }

    @Override
    public final void run() {
        Map map = this.actions;
        // Sized to the entry count. An empty map gives zero, so await returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            com.urbanairship.actions.d request = com.urbanairship.actions.d.a((String) entry.getKey());
            request.d = this.extras;
            request.f = this.source;
            request.c = (ActionValue) entry.getValue();
            request.b(null, new CountDownCallback(countDownLatch));
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            UALog.e(e, "Failed to wait for actions");
            // An interruption sets the thread's flag again and still falls through to the
            // callback, even if some actions have not finished.
            Thread.currentThread().interrupt();
        }
        this.callback.run();
    }
}
