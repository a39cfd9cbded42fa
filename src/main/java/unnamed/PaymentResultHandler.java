/*
 * Callback for a payment result that updates PaymentPresenter's view and, on success, queues a
 * follow-up use case through the presenter's selectBuilder. Whether the payments view has pending
 * changes decides which follow-up is queued. Failures change only the view.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a payment result; the loading indicator starts before branching and is stopped on every
 * outcome.
 */
public final class PaymentResultHandler extends Lambda implements ValueCallback3 {
    /**
     * Presenter whose loading indicator, payments view, two use cases and select builder this
     * callback drives.
     */
    public final PaymentPresenter presenter;

    public PaymentResultHandler(PaymentPresenter paymentPresenter) {
        super(1);
        this.presenter = paymentPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "result");
        PaymentPresenter paymentPresenter = this.presenter;
        paymentPresenter.loadingIndicator.start();
        if (result instanceof Success) {
            // The success data is cast to PaymentResponse, and its paymentSourceId feeds whichever
            // follow-up is chosen.
            String paymentSourceId = ((PaymentResponse) ((Success) result).data).paymentSourceId;
            paymentPresenter.loadingIndicator.stop();
            PaymentsView paymentsView = paymentPresenter.paymentsView;
            if (paymentsView.hasPendingChanges()) {
                ItemParams itemParams = new ItemParams(paymentSourceId);
                ParamsUseCase itemUseCase = paymentPresenter.itemUseCase;
                // params is set on the shared use case before addSelectClause, so the clause runs
                // with this source id. setDefaultUseCase below follows the same order.
                itemUseCase.params = itemParams;
                paymentPresenter.selectBuilder.addSelectClause(itemUseCase, new PaymentSuccessHandler(paymentPresenter, 2));
            } else {
                SetDefaultPaymentParams setDefaultPaymentParams = new SetDefaultPaymentParams(null, paymentSourceId, 1);
                ParamsUseCase setDefaultUseCase = paymentPresenter.setDefaultUseCase;
                setDefaultUseCase.params = setDefaultPaymentParams;
                paymentPresenter.selectBuilder.addSelectClause(setDefaultUseCase, new DefaultPaymentHandler(paymentPresenter, 0));
            }
        } else {
            paymentPresenter.loadingIndicator.stop();
            PaymentsView paymentsView2 = paymentPresenter.paymentsView;
            // An ErrorResult shows its message through setNameVisible, and any other non-success
            // result only disables submit.
            if (result instanceof ErrorResult) {
                paymentsView2.setNameVisible((String) ((ErrorResult) result).data.message, true);
            } else {
                paymentsView2.setSubmitEnabled(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
