/*
 * Wires an AuthSettingsLocationUseCase for Koin from the ContactRepository, PreferencesRepository
 * and LocationRepository that the receiving scope provides by type.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TripleDepFactory4 extends Lambda implements Function2 {
   /**
    * It is stateless, so one shared instance of arity 2 serves every call.
    */
   public static final TripleDepFactory4 INSTANCE = new TripleDepFactory4(2);

   public TripleDepFactory4(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run left to right, ContactRepository first, then PreferencesRepository, then
      // LocationRepository, each with a null qualifier and null parameters. A failure in one skips
      // the rest.
      return new AuthSettingsLocationUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (PreferencesRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (LocationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
   }
}
