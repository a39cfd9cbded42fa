/*
 * Binder-backed interface wrapper that only forwards the remote binder and its interface
 * descriptor to its base class.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class BinderProxy extends zaa {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
