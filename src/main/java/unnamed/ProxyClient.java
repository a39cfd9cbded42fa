/*
 * Binder proxy that sends two remote calls with the same argument layout, differing only in
 * transaction code: fetchDetails uses 3 and fetchSummary uses 2. Each obtains a parcel from zza()
 * and writes the target, a String, an int and the extra in that order. It then passes the parcel
 * with its code to zzB and reads the reply through WrapperStub.readReply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class ProxyClient extends zza {
    public ProxyClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObjectWrapper fetchDetails(WrappedArgument target, String str, int i, WrappedArgument extra) throws RemoteException {
        Parcel parcel = zza();
        // The write order has to match the order in which the remote side reads the parcel:
        // target, string, int, extra.
        zzc.zze(parcel, target);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, extra);
        return WrapperStub.readReply(zzB(3, parcel));
    }

    public final RemoteObjectWrapper fetchSummary(WrappedArgument target, String str, int i, WrappedArgument extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, extra);
        return WrapperStub.readReply(zzB(2, parcel));
    }
}
