/*
 * Builds a TokenRefresher when run, wiring it to a process-wide PendingRequestStore. The store is
 * cached through a WeakReference under the class lock, so callers share one instance while it is
 * reachable and a new one is built once it has been collected. Each call returns a new
 * TokenRefresher over the same messaging, topic store, token store, context and executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseInstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TopicStore topicStore;
    public final TokenStore tokenStore;

    public FirebaseInstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledExecutorService, FirebaseMessaging messaging, TopicStore topicStore, TokenStore tokenStore) {
        super();
        this.context = context;
        this.executor = scheduledExecutorService;
        this.messaging = messaging;
        this.topicStore = topicStore;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        TopicStore topicStore = this.topicStore;
        TokenStore tokenStore = this.tokenStore;
        PendingRequestStore store;
        synchronized (PendingRequestStore.class) {
            if (PendingRequestStore.instance != null) {
                store = (PendingRequestStore) PendingRequestStore.instance.get();
            } else {
                store = null;
            }

            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE, and this preferences file backs the store.
                SharedPreferences queue = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PendingRequestStore(queue, (ScheduledThreadPoolExecutor) executor);

                // The storage is attached under the store's own lock and before the WeakReference
                // is published, so later callers never get a store without storage.
                synchronized (store) {
                    store.storage = PendingQueueHolder.create(queue, (ScheduledThreadPoolExecutor) executor);
                }

                PendingRequestStore.instance = new WeakReference<>(store);
            }
        }

        // The constructor takes a ScheduledThreadPoolExecutor, so these casts always hold.
        return new TokenRefresher(messaging, topicStore, store, tokenStore, context, (ScheduledThreadPoolExecutor) executor);
    }
}
