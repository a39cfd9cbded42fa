/*
 * Client-side Binder proxy for a remote session service. Each call takes a Parcel from zza(),
 * writes any argument into it and sends it with a fixed transaction code. Only getSession reads a
 * reply, obtained through zzJ, which it unwraps as an object wrapper. Any call can throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class MapViewProxy extends zza implements RemoteSessionService {

  public MapViewProxy(IBinder binder, String str) {
    super(binder, str);
  }

  @Override
  public final void sendBundle(Bundle bundle) throws RemoteException {
    Parcel parcel = zza();
    zzc.zze(parcel, bundle);
    zzc(2, parcel);
  }

  @Override
  public final void disconnect() throws RemoteException {
    zzc(3, zza());
  }

  @Override
  public final IObjectWrapper getSession() throws RemoteException {
    return ObjectWrapperReader.readFromParcel(zzJ(8, zza()));
  }

  @Override
  public final void registerCallback(MapReadyCallbackStub callback) throws RemoteException {
    Parcel parcel = zza();
    zzc.zzg(parcel, callback);
    zzc(9, parcel);
  }

  @Override
  public final void cancel() throws RemoteException {
    zzc(4, zza());
  }
}
