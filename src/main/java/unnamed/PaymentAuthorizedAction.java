package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Lambda;

/**
 * The Citi apply-and-buy step of the card web form (AuthorizationResultCallback, ordinal 8): once
 * ApplyAndBuyRequestUseCase has built the form body, the form is posted to the page address that the
 * authorization gave, and the page's success address becomes the one the presenter waits for. A
 * failure ends in the presenter's shared failure path.
 */
public final class PaymentAuthorizedAction extends Lambda implements ValueCallback3 {
    public final UsPaymentPresenter presenter;

    public final Result authorization;

    public PaymentAuthorizedAction(UsPaymentPresenter presenter, Result authorization) {
        super(1);
        this.presenter = presenter;
        this.authorization = authorization;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            ApplyAndBuyPostAndCallbackUrls urls = (ApplyAndBuyPostAndCallbackUrls) ((Success) result).data;
            presenter.transactionId = urls.successCallbackUrl;
            presenter.view.postUrl((String) ((Success) authorization).data, urls.postParams.getBytes(StandardCharsets.UTF_8));
        } else {
            presenter.onStop();
        }
        return UnitValue.INSTANCE;
    }
}
