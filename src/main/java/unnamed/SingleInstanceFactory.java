/*
 * Container definition lambda that takes a scope and parameters, checks both are non-null, and
 * returns a new AuthSessionStore on each call; whether one instance is shared depends on how the
 * definition is registered.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SingleInstanceFactory extends Lambda implements BinaryFunction {
   public static final SingleInstanceFactory INSTANCE = new SingleInstanceFactory(2);

   public SingleInstanceFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Scope scope = (Scope) first;
      ParametersHolder params = (ParametersHolder) second;
      Preconditions3.checkNotNullParameter(scope, "$this$single");
      Preconditions3.checkNotNullParameter(params, "it");
      return new AuthSessionStore();
   }
}
