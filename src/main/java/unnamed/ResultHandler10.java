/*
 * One-argument callback for a payment-method lookup. On success it stores the returned method as
 * the presenter's selection and submits the held items to the view. On any other result it
 * replaces the funding-accounts use case's parameters and runs that use case again, with a
 * list-update callback carrying the same items. It always returns the unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler10 extends Lambda implements ValueCallback3 {
    public final PaymentMethodsPresenter presenter;
    public final List<BeaconCarWashPurchasedProductViewModel> items;

    public ResultHandler10(PaymentMethodsPresenter paymentMethodsPresenter, ArrayList list) {
        super(1);
        this.presenter = paymentMethodsPresenter;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Result it = (Result) obj;
        Preconditions3.checkNotNullParameter(it, "it");
        if (it instanceof Success) {
            this.presenter.selectedPaymentMethod = (PaymentMethodDto) ((Success) it).data;
            this.presenter.view.submitItems(this.items);
        } else {
            GetFundingAccountsParams params = new GetFundingAccountsParams(null, null, 7);
            UseCase useCase = this.presenter.useCase;
            useCase.params = params;
            this.presenter.invoker.execute(useCase, new ListUpdateLambda(this.presenter, (ArrayList) this.items));
        }
        return UnitValue.INSTANCE;
    }
}
