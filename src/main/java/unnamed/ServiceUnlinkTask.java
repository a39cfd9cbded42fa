/*
 * Detaches a service bridge from its service. It removes the bridge's death recipient from the
 * service binder, then clears the stored service and the bound flag.
 */
package unnamed;

public final class ServiceUnlinkTask extends BinderTask {

    public final ServiceConnectionImpl connection;

    public ServiceUnlinkTask(ServiceConnectionImpl serviceConnectionImpl) {
        this.connection = serviceConnectionImpl;
    }

    @Override
    public final void execute() {
        ServiceConnectionImpl serviceConnectionImpl = this.connection;
        ServiceBridge serviceBridge = serviceConnectionImpl.host;
        serviceBridge.logger.log("unlinkToDeath");
        // This must run before service is nulled below, because the binder is reached through
        // service.
        serviceBridge.service.asBinder().unlinkToDeath(serviceBridge.deathRecipient, 0);
        ServiceBridge serviceBridge2 = serviceConnectionImpl.host;
        serviceBridge2.service = null;
        serviceBridge2.bound = false;
    }
}
