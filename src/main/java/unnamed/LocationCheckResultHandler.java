/*
 * Handles a location check outcome for the payments presenter. A disabled-location error stops the
 * loading indicator, and any other result goes on to attaching a payment method with the stored
 * params.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;
import kotlin.jvm.internal.Lambda;

public final class LocationCheckResultHandler extends Lambda implements ValueCallback3 {
    public final USPaymentsPresenter view;
    public final PaymentMethodAttachmentWithWidgetParams continuation;

    public LocationCheckResultHandler(USPaymentsPresenter view,
                               PaymentMethodAttachmentWithWidgetParams continuation) {
        super(1);
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        Preconditions3.checkNotNullParameter(result, "result");

        // Only the LOCATION_NOT_ENABLED case of NoLocationError halts; other location errors and
        // successes still navigate.
        if (result instanceof NoLocationError && ((NoLocationError) result).locationError == LocationError.LOCATION_NOT_ENABLED) {
            view.paymentsView.setLoading(false);
        } else {
            view.navigateToAttachPayment(continuation);
        }

        return UnitValue.INSTANCE;
    }
}
