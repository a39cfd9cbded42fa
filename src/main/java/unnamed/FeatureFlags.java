/*
 * Keeps a bit set of enabled features, loaded from a KeyValueStore, saved back to it on each
 * change, and reported to listeners. Reads use the volatile field without locking, while
 * setFeatures runs under lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeatureFlags {
    public final Object lock = new Object();
    public final KeyValueStore storage;
    public volatile int features;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static int combineFlags(int... flags) {
        int combined = 0;
        for (int flag : flags) {
            combined |= flag;
        }
        return combined;
    }

    public FeatureFlags(KeyValueStore storage, int defaultFeatures) {
        this.storage = storage;
        // The stored value is masked with 119, so only bits inside that mask survive loading.
        this.features = storage.getInt("com.urbanairship.PrivacyManager.enabledFeatures", defaultFeatures) & 119;
    }

    public final void addListener(FeaturesListener featuresListener) {
        this.listeners.add(featuresListener);
    }

    public final boolean isAnyFeatureEnabled() {
        return (this.features & 119) != 0;
    }

    public final boolean hasFeatures(int... flags) {
        int enabled = this.features;
        int combineFlags = combineFlags(flags);
        // With no flags, or only zeros, the check asks whether nothing is enabled. Otherwise every
        // requested bit must be set: with features 5, flags 1 and 4 give true, while flags 1 and 2
        // give false.
        if (combineFlags == 0) {
            return enabled == 0;
        } else {
            return (enabled & combineFlags) == combineFlags;
        }
    }

    public final void setFeatures(int features) {
        synchronized (this.lock) {
            // An unchanged value returns without saving or notifying. Listeners run on the calling
            // thread while the lock is held.
            if (this.features != features) {
                this.features = features;

                this.storage.putInt(features, "com.urbanairship.PrivacyManager.enabledFeatures");
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((FeaturesListener) it.next()).onChanged();
                }
            }
        }
    }

    public interface FeaturesListener {
        public void onChanged();
    }

}
