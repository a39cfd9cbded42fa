/*
 * Binder proxy that sends camera-update requests to a remote maps service and wraps each returned
 * binder as an ObjectWrapper. Each method fills the Parcel obtained from zza() with its arguments
 * in a fixed order, then sends it under its own transaction code through zzJ.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends zza implements CameraUpdateDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // unnamed.CameraUpdateDelegate
    public final ObjectWrapper newLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, latLng);
        // The zoom is written after the position, so the receiving side must read the values in
        // that same order.
        parcel.writeFloat(f);
        // Each method uses its own transaction code, and that code must match the one the remote
        // side expects for the call.
        return ObjectWrapperBinder.fromBinder(zzJ(9, parcel));
    }

    @Override // unnamed.CameraUpdateDelegate
    public final ObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, latLng);
        return ObjectWrapperBinder.fromBinder(zzJ(8, parcel));
    }

    @Override // unnamed.CameraUpdateDelegate
    public final ObjectWrapper newLatLngBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, latLngBounds);
        // This int follows the bounds and is part of the fixed layout of this transaction.
        parcel.writeInt(80);
        return ObjectWrapperBinder.fromBinder(zzJ(10, parcel));
    }
}
