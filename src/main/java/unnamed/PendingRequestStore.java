/*
 * Reads the head of a shared queue of serialized login requests without removing it, and parses
 * that head into a LoginRequest. It returns null when the head is absent, empty or malformed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

@Instrumented
public final class PendingRequestStore {

    /**
     * A weak reference, so this static field alone does not keep a store alive.
     */
    public static WeakReference<PendingRequestStore> instance;

    public PendingQueueHolder storage;
    public Executor executor;

    public PendingRequestStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    }


    public final synchronized LoginRequest peekRequest() {
        PendingQueueHolder storage = this.storage;
        String serializedRequest;

        // Locks the queue itself as well as the store, so the peek is synchronized with any other
        // code that locks the same queue.
        synchronized (storage.queue) {
            serializedRequest = storage.queue.peek();
        }

        // reading the pattern makes sure LoginRequest is initialized before parsing
        Pattern pattern = LoginRequest.PATTERN;
        LoginRequest request = null;
        if (!TextUtils.isEmpty(serializedRequest)) {
            // stored as two parts joined by '!'
            String[] parts = serializedRequest.split("!", -1);
            // Exactly two parts are needed. "a!b" gives LoginRequest("a", "b"), while "a!b!c"
            // yields three parts and returns null. The -1 limit keeps trailing empty strings, so
            // "a!" gives the parts "a" and "".
            if (parts.length == 2) {
                request = new LoginRequest(parts[0], parts[1]);
            }
        }
        return request;
    }
}
