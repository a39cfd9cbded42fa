/*
 * Runnable that syncs settings to the manager's running beacon service through service call 7,
 * logging the attempt and any remote failure.
 */
package unnamed;

import android.os.RemoteException;

public final class SettingsSyncTask implements Runnable {
    public final BeaconServiceManager manager;

    public SettingsSyncTask(BeaconServiceManager beaconManager) {
        this.manager = beaconManager;
    }

    @Override
    public final void run() {
        BeaconServiceManager beaconManager = this.manager;
        // The pending flag is cleared before the call, so a failed sync is only logged.
        beaconManager.syncPending = false;
        try {
            Log2.debug("BeaconManager", "API Performing settings sync to running service.");
            beaconManager.callService(7, null);
        } catch (RemoteException e) {
            Log2.error("BeaconManager", "Failed to sync settings to service", e);
        }
    }
}
