/*
 * Binder callback contract with a single cancel operation; the abstract Stub base passes null to
 * its superclass constructor and exposes a zero defaultFlag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;

public interface CancelCallback extends IInterface {
    void cancel() throws RemoteException;

    public static abstract class Stub extends zzb implements CancelCallback {
        public static final int defaultFlag;

        static {
            defaultFlag = 0;
        }

        protected Stub() {
            super(null);
        }
    }
}
