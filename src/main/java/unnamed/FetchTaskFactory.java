/*
 * Koin factory definition that builds a new FetchTask on each call from three dependencies
 * resolved in the calling scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FetchTaskFactory extends Lambda implements Function2 {
   /**
    * Shared instance; arity 2 covers the scope and parameters arguments.
    */
   public static final FetchTaskFactory INSTANCE = new FetchTaskFactory(2);

   public FetchTaskFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Resolves the contact and item repositories and the preference store by class, unqualified,
      // in constructor order.
      return new FetchTask((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (PreferenceStore)$this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
   }
}
