/*
 * Builds the arguments for opening US payments in payment-method mode. It creates a
 * UsPaymentsRequest with origin SELECT_PAYMENT_FROM_SHEET and the source name
 * EvRechargeConfirmationFragment, wrapped in a RequestHolder. The receiver is only null-checked.
 * StartChargeNavigator passes the shared INSTANCE as its argument builder when a browser switch
 * starts.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodFlowFactory extends Lambda implements ValueCallback3 {
   public static final PaymentMethodFlowFactory INSTANCE = new PaymentMethodFlowFactory(1);

   public PaymentMethodFlowFactory(int arity) {
      super(arity);
   }

   public final Object invoke(Object receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
      USPaymentsMode mode = USPaymentsMode.PAYMENT_METHOD;
      OriginFlow flow = OriginFlow.SELECT_PAYMENT_FROM_SHEET;
      UsPaymentsRequest request = new UsPaymentsRequest(flow, null, mode, "EvRechargeConfirmationFragment", null, false, null, 486);
      return new RequestHolder(request);
   }
}
