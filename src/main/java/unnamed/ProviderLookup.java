/*
 * Supplies a StringResolver from a dependency scope: the component's own scope when it is a
 * ScopedComponent, otherwise the Koin root scope. Each invoke resolves it again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the {@link StringResolver} from the component's scope
 */
public final class ProviderLookup extends Lambda implements ResultSupplier {
  public final ScopeComponent this$0;

  public ProviderLookup(BaseRouterFragment baseRouterFragment) {
    super(0);
    this.this$0 = baseRouterFragment;
  }

  @Override
  public final Object invoke() {
    ScopeComponent component = this.this$0;
    return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope).resolve(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null);
  }
}
