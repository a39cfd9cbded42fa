/*
 * Resolves a ContactRepository and a LocationRepository from the receiving Koin scope and passes
 * them to a new LocationAuthSettingsUseCase, so the use case's collaborators come from whatever
 * that scope has registered.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairDepFactory11 extends Lambda implements Function2 {
   /**
    * This is a shared, stateless function object, and its arity of 2 matches the scope and
    * parameters arguments.
    */
   public static final PairDepFactory11 INSTANCE = new PairDepFactory11(2);

   public PairDepFactory11(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // The parameters holder is only null-checked, and both lookups pass null for the qualifier
      // and the parameters.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new LocationAuthSettingsUseCase, looking up ContactRepository before
      // LocationRepository.
      return new LocationAuthSettingsUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (LocationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
   }
}
