/*
 * Resolves one Koin dependency on demand, chosen by kind, using ServiceLoaderHolder.factory to
 * turn the Java class into the KClass that Koin looks up. The scope is the component's own when it
 * is a ScopeHolder2, and the root scope otherwise. Kind 0 yields Context, kinds 1, 2 and 4
 * StaticConfigurationContract, kind 3 ConfigToggle, and any other kind StringResolver.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigDependencyResolver extends Lambda implements ResultSupplier {
    public final int kind;
    public final KoinComponent scope;

   public ConfigDependencyResolver(int kind) {
      super(0);
      this.kind = kind;
      // Both branches pick GlobalKoinComponent, so with this constructor the kind only affects
      // invoke, never the component.
      switch (kind) {
          case 5:
              this.scope = GlobalKoinComponent.INSTANCE;
              return;
          default:
              this.scope = GlobalKoinComponent.INSTANCE;
              return;
      }
   }

   /**
    * Lets the caller supply the component whose scope is searched, for instance a ScopeHolder2
    * with a narrower scope than the root.
    */
   public ConfigDependencyResolver(KoinComponent scope, int kind) {
      super(0);
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // Each call asks Koin anew and nothing is cached; Koin's get throws when no definition
      // matches. Example: new ConfigDependencyResolver(5) falls to the default branch and returns
      // the StringResolver from GlobalKoinComponent's scope, or from the root scope.
      switch (kind) {
          case 0: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(Context.class), null, null);
          }
          case 1: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
          }
          case 2: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
          }
          case 3: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(ConfigToggle.class), null, null);
          }
          case 4: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
          }
          // Covers kind 5, which the one-argument constructor names, and every other unlisted
          // kind.
          default: {
              KoinComponent component = this.scope;
              return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                      .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StringResolver.class), null, null);
          }
      }

   }
}
