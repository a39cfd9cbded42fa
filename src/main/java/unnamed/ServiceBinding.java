/*
 * Pairs a bound connection with its service listener; both references are fixed at construction.
 */
package unnamed;

public final class ServiceBinding {
    public final BoundConnection connection;
    public final ServiceListener listener;

    public ServiceBinding(BoundConnection connection, ServiceListener serviceListener) {
        this.connection = connection;
        this.listener = serviceListener;
    }
}
