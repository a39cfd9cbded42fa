/*
 * Koin factory definition that builds a DefaultConfigProvider from a BuildEnvironmentProvider and
 * a SessionController fetched from the calling scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory2 extends Lambda implements Callback2 {
   public static final ModuleFactory2 INSTANCE = new ModuleFactory2(2);

   public ModuleFactory2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope thisConfig = (Scope) o;
      ParametersHolder it = (ParametersHolder) o1;
      // The scope and parameters go through the not-null check before any lookup.
      Preconditions3.checkParameterNotNull(thisConfig, "$this$factory");
      Preconditions3.checkParameterNotNull(it, "it");
      ClassResolver resolver;
      // Each dependency is resolved by class through the shared resolver, with no qualifier or
      // parameters, in constructor-argument order.
      return new DefaultConfigProvider(
         (BuildEnvironmentProvider) thisConfig.get((resolver = ServiceLoaderHolder.instance).resolve(BuildEnvironmentProvider.class), null, null),
         (SessionController) thisConfig.get(resolver.resolve(SessionController.class), null, null)
      );
   }
}
