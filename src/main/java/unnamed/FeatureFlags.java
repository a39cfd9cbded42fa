package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Enabled-feature bit set, persisted in storage and loaded through the 119 mask.
 */
public final class FeatureFlags {
    public final Object lock = new Object();
    public final KeyValueStore storage;
    public volatile int features;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static int combineFlags(int... iArr) {
        int i = 0;
        for (int i2 : iArr) {
            i |= i2;
        }
        return i;
    }

    public FeatureFlags(KeyValueStore s21, int i) {
        this.storage = s21;
        // Bits outside 119 are dropped on load. For example, a stored 255 loads as 119 (255 &
        // 119).
        this.features = s21.getInt("com.urbanairship.PrivacyManager.enabledFeatures", i) & 119;
    }

    public final void addListener(FeaturesListener featuresListener) {
        this.listeners.add(featuresListener);
    }

    public final boolean isAnyFeatureEnabled() {
        return (this.features & 119) != 0;
    }

    public final boolean hasFeatures(int... iArr) {
        int i = this.features;
        int combineFlags = combineFlags(iArr);
        // Passing no flags, or only zeros, asks whether nothing at all is enabled.
        if (combineFlags == 0) {
            return i == 0;
        } else {
            return (i & combineFlags) == combineFlags;
        }
    }

    /**
     * The value is stored as given. Storage and listeners are touched only on an actual change,
     * and only while the lock is held.
     */
    public final void setFeatures(int i) {
        synchronized (this.lock) {
            if (this.features != i) {
                this.features = i;

                this.storage.putInt(i, "com.urbanairship.PrivacyManager.enabledFeatures");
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
