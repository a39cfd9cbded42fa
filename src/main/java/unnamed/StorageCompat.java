/*
 * Marks a directory as a cache group through StorageManager, so the system clears its files
 * together when it reclaims cache space.
 */
package unnamed;

import android.os.storage.StorageManager;

import java.io.File;
import java.io.IOException;

public final class StorageCompat {
    public static void setCacheBehavior(StorageManager storageManager, File file) throws IOException {
        storageManager.setCacheBehaviorGroup(file, true);
    }
}
