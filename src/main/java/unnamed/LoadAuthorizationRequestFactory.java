/*
 * A Koin factory lambda for LoadAuthorizationRequest. invoke receives the scope and the definition
 * parameters, checks that both are non-null, and resolves the two repositories from the scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadAuthorizationRequestFactory extends Lambda implements Function2 {
   /**
    * A shared stateless instance, where arity 2 marks invoke as a two-argument function.
    */
   public static final LoadAuthorizationRequestFactory INSTANCE = new LoadAuthorizationRequestFactory(2);

   public LoadAuthorizationRequestFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Intrinsics.checkNotNullParameter throws when its argument is null. The parameter holder is
      // checked here but never read.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new LoadAuthorizationRequest, looking up ContactRepository before
      // ItemRepository.
      return new LoadAuthorizationRequest((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
   }
}
