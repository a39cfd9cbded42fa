/*
 * Service connection that hands a broker for the bound service to its Registry owner, then reports
 * to the owner under the stored request code.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection
    implements ServiceConnection {

  public final Registry owner;
  public final int requestCode;

  public GmsServiceConnection(Registry owner, int requestCode) {
    this.owner = owner;
    this.requestCode = requestCode;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    Registry owner = this.owner;
    // A null binder sets no broker; the owner is passed to zzk with 16 instead.
    if (service == null) {
      Registry.zzk(owner, 16);
      return;
    }
    synchronized (Registry.zzd(owner)) {
      Registry owner2 = this.owner;
      IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
      ServiceBroker broker;
      // A local interface of the right type is used directly; otherwise the binder is wrapped in
      // ServiceBrokerProxy. Connect and disconnect both change the broker under the zzd lock.
      if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) {
        broker = new ServiceBrokerProxy(service);
      } else {
        broker = (ServiceBroker) queryLocalInterface;
      }
      Registry.zzh(owner2, broker);
    }
    this.owner.zzl(0, null, this.requestCode);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    synchronized (Registry.zzd(owner)) {
      Registry.zzh(this.owner, null);
    }
    Registry owner3 = this.owner;
    int i = this.requestCode;
    // After clearing the broker, posts message 6 with the request code and 1 on the owner's zzb
    // handler.
    Handler handler = owner3.zzb;
    handler.sendMessage(handler.obtainMessage(6, i, 1));
  }
}
