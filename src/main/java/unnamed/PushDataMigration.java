/*
 * Migration step that, when isAnyEnabled reports false for feature value 32, erases stored push
 * tags and pending channel audience updates, then applies state 2 to the action manager.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class PushDataMigration implements DataMigrations.Migration {
    public final ActionManager pushManager;

    public PushDataMigration(ActionManager pushManager, KeyValueStore dataStore) {
        this.pushManager = pushManager;
        this.dataStore = dataStore;
    }

    public final KeyValueStore dataStore;

    @Override
    public final void run() {
        ActionManager actionManager = this.pushManager;
        Preconditions3.checkNotNull(actionManager, "");
        KeyValueStore dataStore = this.dataStore;
        Preconditions3.checkNotNull(dataStore, "$dataStore");
        int[] features = {32};
        if (!actionManager.privacyManager.isAnyEnabled(features)) {
            // Each key is removed under the lock of the object that holds it, one after the other,
            // and the finally blocks release each lock even if removal throws.
            Lock tagLock = actionManager.tagLock;
            tagLock.lock();
            try {
                dataStore.remove("com.urbanairship.push.TAGS");
                UnitValue unitValue = UnitValue.INSTANCE;
            } finally {
                tagLock.unlock();
            }
            JobLauncher jobLauncher = actionManager.jobLauncher;
            ReentrantLock lock = jobLauncher.lock;
            lock.lock();
            try {
                jobLauncher.dataStore.remove("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES");
            } finally {
                lock.unlock();
            }
        }
        // Runs whether or not anything was removed.
        actionManager.applyState(2);
    }
}
