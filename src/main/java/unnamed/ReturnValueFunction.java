/*
 * One-argument function that null-checks its receiver, ignores it and returns the PinFlowArgs
 * captured at construction. StartChargeNavigator uses it as the argument builder for the PIN flow
 * screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnValueFunction extends Lambda implements ValueCallback3 {
   public final PinFlowArgs args;

   public ReturnValueFunction(PinFlowArgs args) {
      super(1);
      this.args = args;
   }

   public final Object invoke(Object receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
      return this.args;
   }
}
