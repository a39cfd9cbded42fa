/*
 * Holds one listener with a string key and delivers notifications on an Executor. The Executor is
 * either built from a Looper or supplied by the caller. notifyListeners wraps the notifier in a
 * NotifyListenerTask and hands it to the executor, so delivery happens on that executor's thread.
 * clear drops the listener and its key. Both fields are volatile, so a clear on one thread is
 * visible to tasks running on another.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerHolder2<L> {
    public final Executor executor;

    public volatile Object listener;
    public volatile ListenerKey listenerKey;

    public ListenerHolder2(Looper looper, L listener, String listenerKey) {
        // Tasks are posted through a LooperExecutor built on the given Looper.
        executor = new LooperExecutor(looper);

        Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;

        // The key must be non-empty; together with the listener's identity it forms the
        // ListenerKey.
        Preconditions.checkNotEmpty(listenerKey);
        this.listenerKey = new ListenerKey<>(listener, listenerKey);
    }

    public final void clear() {
        this.listener = null;
        this.listenerKey = null;
    }

    public final void notifyListeners(ListenerNotifier<? super L> notifier) {
        Executor executor = this.executor;
        NotifyListenerTask task = new NotifyListenerTask(this, notifier);
        executor.execute(task);
    }

    public ListenerHolder2(Object listener, String listenerKey, Executor executor) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        this.executor = executor;
        Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;

        Preconditions.checkNotEmpty(listenerKey);
        this.listenerKey = new ListenerKey<>(listener, listenerKey);
    }

    /**
     * Identifies a listener by object identity plus key string. equals uses == on the listener, so
     * two equal but distinct listeners with the same key give different keys.
     */
    public static final class ListenerKey<L> {
        public final Object listener;
        public final String key;

        public ListenerKey(L listener, String str) {
            this.listener = listener;
            this.key = str;
        }
        /**
         * Example: key "loc" with identity hash 1234 gives "loc@1234".
         */
        public final String describe() {
            int identityHashCode = System.identityHashCode(listener);
            String str = key;
            return str.concat("@" + identityHashCode);
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            return this.listener == listenerKey.listener && this.key.equals(listenerKey.key);
        }
        @Override
        public final int hashCode() {
            // Uses the identity hash to stay consistent with equals' reference comparison; a key
            // hash of 10 and an identity hash of 2 give 10 + 62 = 72.
            return key.hashCode() + (System.identityHashCode(listener) * 31);
        }
    }

    public interface ListenerNotifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }
}
