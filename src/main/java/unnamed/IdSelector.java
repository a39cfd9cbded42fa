/*
 * Stateless one-argument function mapping a payment method item to the id of its view model's
 * item; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdSelector extends Lambda implements ValueCallback {
   public static final IdSelector INSTANCE = new IdSelector(1);

   public IdSelector(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // The input must be a USPaymentMethodItem; anything else throws ClassCastException before
      // the null check runs.
      USPaymentMethodItem item = (USPaymentMethodItem)value;
      Preconditions3.checkParameterNotNull(item, "");
      return item.paymentMethodViewModel.item.getId();
   }
}
