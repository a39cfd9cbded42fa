/*
 * Lazily resolves one static-data dependency from Koin, chosen by an int type. Types 0 and 4 give
 * StringResolver, 1 and 5 give ShellBuildConfigContract, 2 gives InCodeConfigurationContract, 3
 * gives StaticConfigurationContract, 6 gives LanguageMarketTagContract and any other value gives
 * ConfigToggle. Every branch resolves against the component's own scope if it is a ScopeHolder2,
 * else the Koin root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticDataDependencyProvider extends Lambda implements ResultSupplier {
  public final int type;

  public final KoinComponent component;

  /**
   * Both branches store the global Koin component, so with this constructor the type only decides
   * which class invoke fetches.
   */
  public StaticDataDependencyProvider(int type) {
    super(0);
    this.type = type;
    switch (type) {
      case 1:
        this.component = GlobalKoinComponent.INSTANCE;
        return;
      default:
        this.component = GlobalKoinComponent.INSTANCE;
        return;
    }
  }

  @Override
  public final Object invoke() {
    // Pairs of types that share a class, 0 and 4 or 1 and 5, make the same lookup; how many
    // instances result depends on the Koin definition.
    switch (this.type) {
      case 0: {
        KoinComponent component = this.component;
        // Scope choice is repeated in every branch: a ScopeHolder2 supplies its own scope,
        // anything else uses the root scope, with no qualifier or parameters.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(StringResolver.class), null, null);
      }
      case 1: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(ShellBuildConfigContract.class), null, null);
      }
      case 2: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(InCodeConfigurationContract.class), null, null);
      }
      case 3: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(StaticConfigurationContract.class), null, null);
      }
      case 4: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(StringResolver.class), null, null);
      }
      case 5: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(ShellBuildConfigContract.class), null, null);
      }
      case 6: {
        KoinComponent component = this.component;
        // Type 6 resolves the same contract that MarketRequestHeaders reads for its x-sso-market
        // header.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(LanguageMarketTagContract.class), null, null);
      }
      default: {
        KoinComponent component = this.component;
        // Any value outside 0 to 6, including negatives, lands here and resolves ConfigToggle.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(ConfigToggle.class), null, null);
      }
    }
  }

  /**
   * Lets a caller supply its own component, so lookups can use that component's scope instead of
   * the global one.
   */
  public StaticDataDependencyProvider(KoinComponent component, int type) {
    super(0);
    this.type = type;
    this.component = component;
  }
}
