package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class StaticConfigHolder implements KoinAware {
  public static final LazyValue staticConfigLazy;

  static {
    StaticConfigHolder holder = new StaticConfigHolder();
    // Resolves StaticConfigurationContract from the holder's scope on first access.
    final class ConfigLoader extends LambdaBase implements NoArgFunction {
      public ConfigLoader() {
        super(0);
      }

      @Override public final Object invoke() {
        KoinAware component = holder;
        KoinScope scope = component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoin().scopeRegistry.rootScope;
        return scope.get(null, KClassLookup.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
      }
    }
    staticConfigLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLoader());
  }

  @Override public final KoinContainer getKoin() {
    return KoinAware.KoinHolder.getKoin();
  }
}
