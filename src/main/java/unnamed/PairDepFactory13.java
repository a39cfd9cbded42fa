/*
 * Creates a BuildProfileUseCaseTwo from a BuildConfigProvider and a ProfileRemoteSource, both
 * resolved by type from the Koin scope passed as the receiver.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairDepFactory13 extends Lambda implements Function2 {
   public static final PairDepFactory13 INSTANCE = new PairDepFactory13(2);

   public PairDepFactory13(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // BuildConfigProvider is resolved first, then ProfileRemoteSource. The null qualifier and
      // null parameters mean the unqualified definition of each type is used.
      return new BuildProfileUseCaseTwo((BuildConfigProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ProfileRemoteSource)$this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null));
   }
}
