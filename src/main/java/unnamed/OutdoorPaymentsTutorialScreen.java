/*
 * Singleton one-argument function that only null-checks its receiver. It returns a new request
 * holder for the US payments screen in outdoor payments tutorial mode.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutdoorPaymentsTutorialScreen extends Lambda implements ValueCallback3 {
  public static final OutdoorPaymentsTutorialScreen INSTANCE = new OutdoorPaymentsTutorialScreen(1);

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
    return new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.PAYMENTS_OUTDOOR_TUTORIAL, null, null, false, null, 503));
  }

  public OutdoorPaymentsTutorialScreen(int i) {
    super(i);
  }
}
