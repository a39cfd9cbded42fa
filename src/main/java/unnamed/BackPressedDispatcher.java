/*
 * Routes a back press to the newest active callback in a shared list, running a fallback runnable
 * when none is active. On API 33 and above it also keeps a system back callback registered only
 * while updateRegistration finds an active callback in that list. Callbacks join through
 * addCallback, whose lifecycle observer appends the callback on ON_START together with a
 * cancellable that takes it out again. The observer runs that cancellable on ON_STOP and cancels
 * itself on ON_DESTROY. On API 33 and above each append and removal is followed by
 * updateRegistration, which compares the list with isCallbackRegistered and changes the system
 * registration only when the two differ.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.jvm.internal.Lambda;

public final class BackPressedDispatcher {

    /**
     * May be null; then invokeOnBackPressed does nothing when no callback is active.
     */
    public final Runnable fallbackAction;
    /**
     * Mirrors whether onBackInvokedCallback is registered with the system, so updateRegistration
     * registers or unregisters only when the wanted state differs.
     */
    public boolean isCallbackRegistered;

    /**
     * Created only on API 33 and above; while it is null, updateRegistration returns before
     * touching the system.
     */
    public OnBackInvokedCallback onBackInvokedCallback;

    /**
     * Never assigned in this class; while it is null, updateRegistration changes nothing, even if
     * callbacks are active.
     */
    public OnBackInvokedDispatcher onBackInvokedDispatcher;

    /**
     * Insertion order matters: the tail holds the newest callback, which invokeOnBackPressed tries
     * first.
     */
    public final CallbackList<CancelableTaskHolder> onBackPressedCallbacks;

    /**
     * Re-runs updateRegistration when invoked; it is set only on API 33 and above and is handed to
     * each added callback as its cancelCallback.
     */
    public ResultSupplier backInvokedCallbackAdapter = null;

    public static final class BackInvokedApi {

        public static final BackInvokedApi INSTANCE = new BackInvokedApi();

        /**
         * Wraps the supplier in BackInvokedCallbackWrapper so it can be handed to the platform as
         * an OnBackInvokedCallback.
         */
        public final OnBackInvokedCallback createCallback(ResultSupplier<UnitValue> onBackInvoked) {
            Preconditions3.checkNotNull(onBackInvoked, "onBackInvoked");
            return new BackInvokedCallbackWrapper(onBackInvoked);
        }

        public final void registerCallback(Object dispatcher, int priority, Object callback) {
            Preconditions3.checkNotNull(dispatcher, "dispatcher");
            Preconditions3.checkNotNull(callback, "callback");
            ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
        }

        public final void unregisterCallback(Object dispatcher, Object callback) {
            Preconditions3.checkNotNull(dispatcher, "dispatcher");
            Preconditions3.checkNotNull(callback, "callback");
            ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }
    }

    /**
     * Keeps one callback in the dispatcher's list between ON_START and ON_STOP of its lifecycle,
     * and removes it for good on ON_DESTROY or cancel.
     */
    public final class LifecycleBackObserver implements androidx.lifecycle.k, Cancellable2 {

        public final CancelableTaskHolder callback;
        /**
         * Set at each ON_START. ON_STOP runs it but leaves the field set, and only cancel clears
         * it.
         */
        public BackCallbackCancellable currentCallbackCancellable;

        public final Lifecycle lifecycle;

        public LifecycleBackObserver(Lifecycle lifecycle, CancelableTaskHolder onBackPressedCallback) {
            Preconditions3.checkNotNull(onBackPressedCallback, "onBackPressedCallback");
            this.lifecycle = lifecycle;
            this.callback = onBackPressedCallback;
            lifecycle.a(this);
        }

        @Override
        public final void cancel() {
            this.lifecycle.c(this);
            this.callback.cancelables.remove(this);
            BackCallbackCancellable backCallbackCancellable = this.currentCallbackCancellable;
            if (backCallbackCancellable != null) {
                backCallbackCancellable.cancel();
            }
            this.currentCallbackCancellable = null;
        }

        @Override
        public final void b(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                BackPressedDispatcher backPressedDispatcher = BackPressedDispatcher.this;
                CancelableTaskHolder onBackPressedCallback = this.callback;
                Preconditions3.checkNotNull(onBackPressedCallback, "onBackPressedCallback");
                backPressedDispatcher.onBackPressedCallbacks.addLast(onBackPressedCallback);
                BackCallbackCancellable backCallbackCancellable = backPressedDispatcher.new BackCallbackCancellable(onBackPressedCallback);
                onBackPressedCallback.cancelables.add(backCallbackCancellable);
                if (Build.VERSION.SDK_INT >= 33) {
                    backPressedDispatcher.updateRegistration();
                    onBackPressedCallback.cancelCallback = backPressedDispatcher.backInvokedCallbackAdapter;
                }
                this.currentCallbackCancellable = backCallbackCancellable;
                return;
            }
            // The observer stays attached, so the next ON_START appends the callback again with a
            // new cancellable.
            if (event == Lifecycle.Event.ON_STOP) {
                BackCallbackCancellable stoppedCallbackCancellable = this.currentCallbackCancellable;
                if (stoppedCallbackCancellable != null) {
                    stoppedCallbackCancellable.cancel();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        }
    }

    /**
     * One list membership of a callback, recorded in the callback's cancelables until it is
     * cancelled.
     */
    public final class BackCallbackCancellable implements Cancellable2 {

        public final CancelableTaskHolder callback;

        public BackCallbackCancellable(CancelableTaskHolder onBackPressedCallback) {
            Preconditions3.checkNotNull(onBackPressedCallback, "onBackPressedCallback");
            this.callback = onBackPressedCallback;
        }

        @Override
        public final void cancel() {
            BackPressedDispatcher.this.onBackPressedCallbacks.remove(this.callback);
            this.callback.cancelables.remove(this);
            // The removal may leave no active callback, so on API 33 and above updateRegistration
            // runs afterwards and can unregister the system callback.
            if (Build.VERSION.SDK_INT >= 33) {
                this.callback.cancelCallback = null;
                BackPressedDispatcher.this.updateRegistration();
            }
        }
    }

    /**
     * Below API 33, neither backInvokedCallbackAdapter nor onBackInvokedCallback is created, and
     * both stay null.
     */
    public BackPressedDispatcher(Runnable runnable) {
        this.fallbackAction = runnable;
        this.onBackPressedCallbacks = new CallbackList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            // Re-evaluates the system back callback registration.
            final class UpdateRegistrationCallback extends Lambda implements ResultSupplier {
                public UpdateRegistrationCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    BackPressedDispatcher.this.updateRegistration();
                    return UnitValue.INSTANCE;
                }
            }
            this.backInvokedCallbackAdapter = new UpdateRegistrationCallback();
            // Forwards a system back gesture to the registered callbacks.
            final class InvokeOnBackPressedCallback extends Lambda implements ResultSupplier {
                public InvokeOnBackPressedCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    BackPressedDispatcher.this.invokeOnBackPressed();
                    return UnitValue.INSTANCE;
                }
            }
            this.onBackInvokedCallback = BackInvokedApi.INSTANCE.createCallback(new InvokeOnBackPressedCallback());
        }
    }

    /**
     * Ignored when the lifecycle is already DESTROYED. The callback is not appended here; the
     * observer's b method appends it on ON_START.
     */
    public final void addCallback(LifecycleOwner owner, CancelableTaskHolder onBackPressedCallback) {
        Preconditions3.checkNotNull(owner, "owner");
        Preconditions3.checkNotNull(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.b() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBackObserver lifecycleBackObserver = new LifecycleBackObserver(lifecycle, onBackPressedCallback);
        onBackPressedCallback.cancelables.add(lifecycleBackObserver);
        if (Build.VERSION.SDK_INT >= 33) {
            updateRegistration();
            onBackPressedCallback.cancelCallback = this.backInvokedCallbackAdapter;
        }
    }

    /**
     * Searches from the tail back to the head and runs the first active callback. Example: the
     * list [A active, B inactive, C inactive] runs A.perform(). If every callback is inactive or
     * the list is empty, the fallback runs, or nothing happens when it is null.
     */
    public final void invokeOnBackPressed() {
        CallbackList<CancelableTaskHolder> callbackList = this.onBackPressedCallbacks;
        ListIterator<CancelableTaskHolder> listIterator = callbackList.listIterator(callbackList.size());
        // The most recently added active callback handles the back press.
        CancelableTaskHolder onBackPressedCallback;
        while (true) {
            if (!listIterator.hasPrevious()) {
                onBackPressedCallback = null;
                break;
            }
            onBackPressedCallback = listIterator.previous();
            if (onBackPressedCallback.active) {
                break;
            }
        }
        if (onBackPressedCallback != null) {
            onBackPressedCallback.perform();
            return;
        }
        Runnable runnable = this.fallbackAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Scans for any active callback. It registers the system callback at priority 0 when one
     * exists and the callback is not yet registered, and unregisters it when none exists and it is
     * registered. In the other two cases nothing changes.
     */
    public final void updateRegistration() {
        boolean hasActiveCallback = false;
        CallbackList<CancelableTaskHolder> callbackList = this.onBackPressedCallbacks;
        if (!(callbackList instanceof Collection) || !callbackList.isEmpty()) {
            Iterator<CancelableTaskHolder> it = callbackList.iterator();
            while (it.hasNext()) {
                if (it.next().active) {
                    hasActiveCallback = true;
                    break;
                }
            }
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.onBackInvokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
        if (onBackInvokedDispatcher == null || onBackInvokedCallback == null) {
            return;
        }
        BackInvokedApi backInvokedApi = BackInvokedApi.INSTANCE;
        if (hasActiveCallback && !this.isCallbackRegistered) {
            backInvokedApi.registerCallback(onBackInvokedDispatcher, 0, onBackInvokedCallback);
            this.isCallbackRegistered = true;
        } else if (!hasActiveCallback && this.isCallbackRegistered) {
            backInvokedApi.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.isCallbackRegistered = false;
        }
    }
}
