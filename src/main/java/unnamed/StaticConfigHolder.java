/*
 * Exposes one lazily resolved StaticConfigurationContract shared across the process. The static
 * initializer builds a single holder whose getKoin() returns the global Koin context, so Koin must
 * be started before staticConfigLazy is first read. SYNCHRONIZED mode makes concurrent first reads
 * resolve the contract only once.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigHolder implements KoinComponent {
  public static final LazyValue staticConfigLazy;

  static {
    StaticConfigHolder holder = new StaticConfigHolder();
    // Resolves StaticConfigurationContract from the holder's scope on first access.
    final class ConfigLoader extends Lambda implements NoArgFunction {
      public ConfigLoader() {
        super(0);
      }

      @Override public final Object invoke() {
        KoinComponent component = holder;
        // A ScopeHolder2 supplies its own scope, and anything else falls back to the registry's
        // root scope.
        Scope scope = component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
        return scope.get(KClassFactory.INSTANCE.toKClass(StaticConfigurationContract.class), null, null);
      }
    }
    staticConfigLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLoader());
  }

  @Override public final Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }
}
