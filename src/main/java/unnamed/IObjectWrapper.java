/*
 * Binder interface with the usual AIDL Stub, whose asInterface turns an IBinder into an
 * IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends zzb implements IObjectWrapper {
        /**
         * A null binder gives null. A same-process object that implements the interface is
         * returned directly, and anything else is wrapped in an ObjectWrapperProxy that uses the
         * same descriptor.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            String descriptor = "com.google.android.gms.dynamic.IObjectWrapper";
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(descriptor);
            if (iInterfaceQueryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) iInterfaceQueryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder, descriptor);
        }

        public Stub(String str) {
            super(str);
        }
    }
}
