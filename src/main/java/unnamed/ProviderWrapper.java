/*
 * Exposes a default ProviderFactory as a Provider, adding no behavior of its own.
 */
package unnamed;

public final class ProviderWrapper implements ProviderFactory.Provider {
   public final ProviderFactory wrapped;

   public ProviderWrapper(ProviderFactory.Default wrapped) {
      this.wrapped = wrapped;
   }
}
