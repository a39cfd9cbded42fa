/*
 * Koin factory lambda. Each invocation null-checks the scope and parameters, then returns a new
 * RemoteStationsRepository that wraps the scope's StationsRepository.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class RemoteStationsRepositoryFactory extends Lambda implements BinaryFunction {
   public static final RemoteStationsRepositoryFactory INSTANCE = new RemoteStationsRepositoryFactory(2);

   public RemoteStationsRepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Scope scope = (Scope) first;
      ParametersHolder params = (ParametersHolder) second;
      Preconditions3.checkNotNullParameter(scope, "$this$factory");
      Preconditions3.checkNotNullParameter(params, "it");
      // Only the StationsRepository, looked up by class with no qualifier or parameters, feeds the
      // new repository.
      return new RemoteStationsRepository((StationsRepository)scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StationsRepository.class), null, null));
   }
}
