/*
 * Singleton FactoryProvider whose getFactory always hands back the shared EmptyState2.instance
 * factory.
 */
package unnamed;

public final class DefaultFactoryProvider implements FactoryProvider {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

    @Override
    public final ObjectFactory getFactory() {
        return EmptyState2.instance;
    }
}
