/*
 * Supplies a Koin factory definition: given a scope and a parameters holder, it returns a fresh
 * AuthPaymentRepository built from the scope's ContactRepository and ItemRepository.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairDepFactory3 extends Lambda implements Function2 {
   /**
    * A single shared instance, made a Lambda of arity 2 so it can be used as a Function2.
    */
   public static final PairDepFactory3 INSTANCE = new PairDepFactory3(2);

   public PairDepFactory3(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Both checks run before any lookup, so a null scope fails without resolving anything.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new AuthPaymentRepository, looking up ContactRepository before
      // ItemRepository.
      return new AuthPaymentRepository((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
   }
}
