/*
 * Produces an id for the app installation. It reads a saved id and a saved update time from
 * PreferenceStore and compares that time with the package's lastUpdateTime from PackageManager.
 * The saved id is reused only when it exists and its saved time is non-zero and equal to the
 * current one. Otherwise a fresh random UUID is stored together with the current update time. The
 * two static counters are rewritten on each construction and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cardinalcommerce.a.setShadowLayer;

import java.util.UUID;

public final class InstallationId {
    // Opaque counters mixed on every construction; their parity picks the branches below.
    public static int sequenceCounter;
    public static int sequenceIndex = 1;

    /**
     * Assigned once on each constructor path, either to the saved id or to a newly generated one.
     */
    public final String installId;

    public InstallationId() {
        Context context = setShadowLayer.a;
        int counter = sequenceCounter;
        int masked = counter & 0x37;
        int next = masked - ~-(-(counter ^ 0x37 | masked)) - 1;
        sequenceIndex = next % 128;
        PreferenceStore store;
        String storedId;
        long storedUpdateTime;
        long lastUpdateTime;
        // If the package lookup fails, the break skips the counter update below. The values
        // already read are kept, and lastUpdateTime stays at its preset value.
        readState: {
            if (next % 2 == 0) {
                store = PreferenceStore.getInstance(context);
                storedId = store.getString("", null);
                storedUpdateTime = store.getLastUpdateTime();
                lastUpdateTime = 1L;
                try {
                    lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 1).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    break readState;
                }
            } else {
                store = PreferenceStore.getInstance(context);
                storedId = store.getString("", null);
                storedUpdateTime = store.getLastUpdateTime();
                lastUpdateTime = 0L;
                try {
                    lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    break readState;
                }
            }
            int index = sequenceIndex;
            int low = index & 0x23;
            int high = (index | 0x23) & ~low;
            int carry = low << 1;
            sequenceCounter = (((high | carry) << 1) - (high ^ carry)) % 128;
        }
        // A missing saved id, or a saved time of zero, falls through to generating a new id.
        if (storedId != null) {
            int index = sequenceIndex;
            int low = index & 0x17;
            int mixed = index ^ 0x17 | low;
            sequenceCounter = ((low ^ mixed) + ((low & mixed) << 1)) % 128;
            if (storedUpdateTime != 0L) {
                index += 121;
                int step = index % 128;
                sequenceCounter = step;
                // The stored id is reused only while the app has not been updated since it was saved.
                if (storedUpdateTime == lastUpdateTime) {
                    step += 73;
                    sequenceIndex = step % 128;
                    if (step % 2 == 0) {
                        int crash = 33 / 0;
                    }
                    this.installId = storedId;
                    return;
                }
            }
        }
        // Saving the new id with the current update time lets later constructions reuse it. After
        // an update the two times differ, so another UUID replaces it.
        String newId = UUID.randomUUID().toString();
        store.putString("", newId);
        store.setLastUpdateTime(lastUpdateTime);
        int index = sequenceCounter;
        int low = index & 7;
        int mixed = -(-(index ^ 7 | low));
        sequenceIndex = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        this.installId = newId;
    }
}
