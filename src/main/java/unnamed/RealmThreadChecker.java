/*
 * Takes a snapshot of the constructing thread's looper and whether that thread's name starts with
 * "IntentService[", then rejects automatic Realm updates for such threads. The checks use that
 * snapshot, not the thread that calls assertAutoUpdateAllowed, so the checker must be created on
 * the thread being checked.
 */
package unnamed;

import android.os.Looper;

public final class RealmThreadChecker implements RealmCapabilities {

    public final Looper looper;

    public final boolean isIntentServiceThread;

    public RealmThreadChecker() {
        this.looper = Looper.myLooper();
        String currentThreadName = Thread.currentThread().getName();
        this.isIntentServiceThread = currentThreadName != null && currentThreadName.startsWith("IntentService[");
    }

    public final void assertAutoUpdateAllowed(String errorMessage) {
        // The looper check runs first. A null errorMessage leaves the exception with an empty
        // message.
        if (looper == null) {
            throw new IllegalStateException(
                    errorMessage != null
                            ? errorMessage.concat(" Realm cannot be automatically updated on a thread without a looper.")
                            : ""
            );
        }

        if (isIntentServiceThread) {
            throw new IllegalStateException(
                    errorMessage != null
                            ? errorMessage.concat(" Realm cannot be automatically updated on an IntentService thread.")
                            : ""
            );
        }
    }
}
