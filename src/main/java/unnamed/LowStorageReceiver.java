/*
 * Tracks whether device storage is OK from the storage OK and LOW broadcasts. createFilter lists
 * both actions, isStorageOk reads the current sticky broadcast for the starting state, and
 * onReceive turns later broadcasts into state updates through setState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LowStorageReceiver extends BroadcastConstraintTracker {
    @Override
    public final Object isStorageOk() {
        IntentFilter createFilter = createFilter();
        // Passing a null receiver makes registerReceiver return the current sticky intent for the
        // filter without registering anything. No such intent, or one without an action, counts as
        // OK; only a LOW action gives false.
        Intent registerReceiver = appContext.registerReceiver(null, createFilter);
        return Boolean.valueOf(registerReceiver == null || registerReceiver.getAction() == null || "android.intent.action.DEVICE_STORAGE_OK".equals(registerReceiver.getAction()));
    }

    @Override
    public final IntentFilter createFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final void onReceive(Intent intent) {
        Preconditions3.checkNotNullParameter(intent, "intent");
        // Broadcasts without an action are dropped before any state change.
        if (intent.getAction() == null) {
            return;
        }
        Logger2 logger2 = Logger2.getInstance();
        int defaultValue = StorageLowTrackerTags.DEFAULT_VALUE;
        intent.getAction();
        logger2.getClass();
        String action = intent.getAction();
        if (action != null) {
            // The hash only narrows the choice; equals confirms it. An unrelated action whose hash
            // matches still fails equals and leaves the state unchanged.
            switch (action.hashCode()) {
                case -1181163412:
                    if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                        // A LOW broadcast sets the state to false, meaning storage is not OK; an
                        // OK broadcast sets it back to true.
                        setState(Boolean.FALSE);
                        return;
                    }
                    return;
                case -730838620:
                    if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                        setState(Boolean.TRUE);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public LowStorageReceiver(Context context, WorkTaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
