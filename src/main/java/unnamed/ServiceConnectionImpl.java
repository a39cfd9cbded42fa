/*
 * On connect, the received binder is wrapped in a ServiceConnectTask; on disconnect, a
 * ServiceUnlinkTask holding only this connection is posted. Both go through host.getHandler(), so
 * the handling runs on that handler's looper instead of inside the binding callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Logs connection changes and posts the follow-up work to the bridge's handler. */
public final class ServiceConnectionImpl implements ServiceConnection {
  public final ServiceBridge host;

  public ServiceConnectionImpl(ServiceBridge host) {
    this.host = host;
  }

  @Override
  public final void onServiceConnected(ComponentName className, IBinder service) {
    ServiceBridge host = this.host;
    host.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", className);
    ServiceConnectTask serviceConnectTask = new ServiceConnectTask(this, service);
    host.getHandler().post(serviceConnectTask);
  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    ServiceBridge host = this.host;
    host.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", className);
    // No binder is passed here, because the disconnected callback supplies none.
    ServiceUnlinkTask unlinkTask = new ServiceUnlinkTask(this);
    host.getHandler().post(unlinkTask);
  }
}
