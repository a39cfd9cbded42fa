/*
 * Lazily resolves one of three dependencies from Koin, chosen by an int type. Type 0 gives
 * ConfigToggle, 1 gives ShellBuildConfigContract, and any other value gives StringResolver. Each
 * branch looks up the component's own scope if it is a ScopeHolder2, else the Koin root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigDependencyProvider extends Lambda implements ResultSupplier {
  public final int type;

  public final KoinComponent component;

  /**
   * Both branches store the global Koin component, so the type only affects which class invoke
   * resolves.
   */
  public ConfigDependencyProvider(int type) {
    super(0);
    this.type = type;
    switch (type) {
      case 2:
        this.component = GlobalKoinComponent.INSTANCE;
        return;
      default:
        this.component = GlobalKoinComponent.INSTANCE;
        return;
    }
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0: {
        KoinComponent component = this.component;
        // A ScopeHolder2 supplies its own scope; any other component falls back to the root scope
        // of its Koin instance, with no qualifier and no parameters.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(ConfigToggle.class), null, null);
      }
      case 1: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(ShellBuildConfigContract.class), null, null);
      }
      default: {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReflection.FACTORY.getKotlinClass(StringResolver.class), null, null);
      }
    }
  }

  /**
   * This constructor fixes type 0, so the given component is always asked for ConfigToggle.
   */
  public ConfigDependencyProvider(KoinComponent component) {
    super(0);
    this.type = 0;
    this.component = component;
  }
}
