/*
 * Adapts an untyped callback to a typed one: accept2 casts the stored consumer to ResultConsumer
 * and the value to PermissionRequestResult.
 */
package unnamed;

/**
 * Forwards permission request results to a consumer.
 */
public final class ConsumerAdapter implements ValueConsumer2, ResultDispatcher.Listener {
    public final Object consumer;

    public ConsumerAdapter(Object consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept2(Object obj) {
        ((ResultConsumer) consumer).accept((PermissionRequestResult) obj);
    }
}
