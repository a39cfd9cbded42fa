/*
 * When run, this task passes the given file, if it is not null, together with the realm's d field,
 * to RealmFiles.cleanUp. When deleteRealm is true it then makes a second cleanUp call.
 */
package unnamed;

import java.io.File;

public final class RealmCleanupTask implements Runnable {
    public final File file;

    public final io.realm.p realm;

    public final boolean deleteRealm;

    public RealmCleanupTask(File file, io.realm.p realm, boolean deleteRealm) {
        this.file = file;
        this.realm = realm;
        this.deleteRealm = deleteRealm;
    }

    @Override
    public final void run() {
        // A null file skips only this first step; the deleteRealm branch is checked independently.
        if (this.file != null) {
            RealmFiles.cleanUp(this.file, this.realm.d);
        }
        if (this.deleteRealm) {
            this.realm.getClass();
            RealmDefaults.INSTANCE.getClass();
            File dummyFile = new File((String) null);
            RealmFiles.cleanUp(dummyFile, null);
        }
    }
}
