/*
 * A Koin factory definition written as a two-argument Kotlin lambda. Given the Scope and
 * ParametersHolder, it checks that both are non-null, then resolves ContactRepository from the
 * scope with no qualifier or parameters. The parameters passed in are never read. INSTANCE is the
 * one shared lambda, and the arity of 2 matches Function2.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmitResultActionFactory extends Lambda implements Function2 {
   public static final EmitResultActionFactory INSTANCE = new EmitResultActionFactory(2);

   public EmitResultActionFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call returns a new EmitResultAction wrapping the looked-up ContactRepository.
      return new EmitResultAction((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
   }
}
