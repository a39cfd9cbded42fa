/*
 * An Interceptor that answers each request by calling the inherited create and does nothing when
 * prepared.
 */
package unnamed;

public final class ListenerAdapter<T> extends Interceptor<T> {
    @Override
    public final void onPrepared() {
    }

    public ListenerAdapter(BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final T convertResponse(InstanceRequest request) {
        return create(request);
    }

    /**
     * The int argument is ignored.
     */
    public ListenerAdapter(BeanDefinition beanDefinition, int i) {
        super(beanDefinition);
    }
}
