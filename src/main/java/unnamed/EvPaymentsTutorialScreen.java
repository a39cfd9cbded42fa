/*
 * Singleton one-argument function that only null-checks its receiver. It returns a new request
 * holder for the US payments screen in EV payments tutorial mode.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvPaymentsTutorialScreen extends Lambda implements ValueCallback3 {
  public static final EvPaymentsTutorialScreen INSTANCE = new EvPaymentsTutorialScreen(1);

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
    return new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.EV_PAYMENTS_TUTORIAL, null, null, false, null, 503));
  }

  public EvPaymentsTutorialScreen(int i) {
    super(i);
  }
}
