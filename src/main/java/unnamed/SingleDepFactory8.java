/*
 * Returns a new SoftUpdateCheckUseCase for a Koin factory, taking its dependency from the scope
 * passed as the first invoke argument.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SingleDepFactory8 extends Lambda implements Function2 {
   public static final SingleDepFactory8 INSTANCE = new SingleDepFactory8(2);

   public SingleDepFactory8(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      // The Function2 signature erases the types, so the scope and holder are recovered by cast,
      // and a wrong type throws ClassCastException.
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // The holder is not used after this check.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call returns a new SoftUpdateCheckUseCase wrapping the looked-up PreferencesRepository.
      return new SoftUpdateCheckUseCase((PreferencesRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
   }
}
