/*
 * Singleton that formats the payment-PIN-attached string resource with a payment method name,
 * resolving strings through a Koin component.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

public final class PaymentPinMessageFormatter implements KoinComponent {
   public static final PaymentPinMessageFormatter INSTANCE = new PaymentPinMessageFormatter();

   public final String formatPaymentPinAttachedMessage(String paymentMethodName) {
      Preconditions3.checkNotNullParameter(paymentMethodName, "paymentMethodName");
      // A new synchronized lazy is created on every call, so the StringResolver is looked up each
      // time; the name fills the resource's single format argument.
      return String.format(((StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceResolverLocator(this)).getValue())
            .getString(R.string.payments_transaction_payment_pin_attached_snackbar),
            Arrays.copyOf(new Object[]{paymentMethodName}, 1));
   }


   @Override
   public final Koin getKoin() {
      // Returns the process-wide Koin from GlobalContext, which throws if Koin has not been
      // started.
      return GlobalContext.INSTANCE.get();
   }
}
