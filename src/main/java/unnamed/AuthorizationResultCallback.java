/*
 * Handles the result of the payment-page use case that UsPaymentPresenter.executeAuthorization
 * runs. A non-Success result is dropped, and a Success is routed by the ordinal of the widget's
 * payment method. It always returns UnitValue.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationResultCallback
extends Lambda implements ValueCallback3 {
    public final WidgetParams widgetParams;

    public final UsPaymentPresenter presenter;

    public AuthorizationResultCallback(WidgetParams widgetParams, UsPaymentPresenter presenter) {
        super(1);
        this.widgetParams = widgetParams;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean isSuccess = result instanceof Success;
        if (isSuccess) {
            USPaymentMethodEnum paymentMethod = widgetParams.paymentMethod;
            // Ordinal 8 shows progress and hands the result to PaymentAuthorizedAction on the
            // presenter's invoker and dispatcher. Every other ordinal reads the Success data as a
            // URL string, clears that URL's auth cookie in the view and then loads it.
            switch (paymentMethod.ordinal()) {
                default:
                    if (isSuccess) {
                        String url = (String) ((Success) result).data;
                        AttachPaymentWebViewCallbacks view = presenter.view;
                        view.clearAuthCookie(url);
                        view.loadUrl(url);
                        break;
                    }
                    presenter.onStop();
                    break;
                case 8:
                    presenter.view.showProgress();
                    PaymentAuthorizedAction h1 = new PaymentAuthorizedAction(presenter, result);
                    presenter.invoker.execute(presenter.dispatcher, h1);
                    break;
            }
        }

        return UnitValue.INSTANCE;
    }
}
