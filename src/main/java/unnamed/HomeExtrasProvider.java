/*
 * An extras function for home navigation; it captures a payment method and a fuel flag and builds
 * a new HomeExtras each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeExtrasProvider extends Lambda implements Function1 {
   public final boolean $userCanFuel;
   public final USPaymentMethodViewModel $paymentMethod;

   public HomeExtrasProvider(USPaymentMethodViewModel paymentMethod, boolean userCanFuel) {
      super(1);
      this.$userCanFuel = userCanFuel;
      this.$paymentMethod = paymentMethod;
   }

   @Override
   public final Object invoke(Object $this$goToScreen) {
      // The receiver argument is ignored, so the result depends only on the two captured values.
      return new HomeExtras(null, this.$userCanFuel, this.$paymentMethod, false, false, 25);
   }
}
