/*
 * Koin factory lambda of two arguments that builds a new StationsDataSource on each call. It
 * checks the scope and the parameters for null but uses neither of them.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class StationsDataSourceFactory extends Lambda implements BinaryFunction {
   /**
    * Single shared lambda, created with arity 2 to match invoke's two arguments.
    */
   public static final StationsDataSourceFactory instance = new StationsDataSourceFactory(2);

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope $this$factory = (Scope)scopeArg;
      ParametersHolder it = (ParametersHolder)paramsArg;
      Preconditions3.checkNotNullParameter($this$factory, "$this$factory");
      Preconditions3.checkNotNullParameter(it, "it");
      return new StationsDataSource();
   }

   public StationsDataSourceFactory(int arity) {
      super(arity);
   }
}
