/*
 * Resolves a registry provider by invoking its supplier and returning what the supplier yields.
 */
package unnamed;

public final class ActionInvoker2 implements ValueCallback3 {
    @Override
    public final Object invoke(Object p0) {
        return ((ProviderRegistry.Provider) p0).supplier.invoke();
    }
}
