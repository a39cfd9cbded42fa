/*
 * Bridge task that, under the ServiceBridge lock, drops one reference from the bridge's call count
 * and unbinds the service once no other calls remain.
 */
package unnamed;

public final class ServiceConnectionReleaser extends BridgeTask
{
    public final ServiceBridge owner;

    public ServiceConnectionReleaser(ServiceBridge owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void release() {
        ServiceBridge bridge = owner;
        synchronized (bridge.lock) {
            ServiceBridge bridge2 = owner;
            // A count of 2 becomes 1 and returns early. A count of 1 becomes 0 and falls through.
            // A count of 0 is not decremented and also falls through to unbind.
            if (bridge2.callCount.get() > 0 && bridge2.callCount.decrementAndGet() > 0) {
                owner.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }

            ServiceBridge bridge3 = owner;
            if (bridge3.service != null) {
                bridge3.logger.log("Unbind from service.");
                owner.context.unbindService(owner.connection);
                owner.bound = false;
                owner.service = null;
                owner.connection = null;
            }

            // Runs whether or not a service was bound.
            owner.onReleased();
            return;
        }
    }
}
