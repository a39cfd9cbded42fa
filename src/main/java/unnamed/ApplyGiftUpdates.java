/*
 * Takes the combined answer of several balance-check use cases and writes each card's balance into
 * the e-gift card list. For each use case in pairs, it finds that use case's Success in one of
 * three ways: in a MultipleResult's response map, in a Success whose data is a map keyed by use
 * case key, or as a single Success. It then finds the item whose userPaymentSourceId equals the
 * params' paymentMethodSourceId and replaces it with a copy that carries the balance and balance
 * state. The list passed to the constructor is changed in place and then shown on the presenter's
 * view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyGiftUpdates extends Lambda implements Function1 {
    public final List<UseCase<GetBalanceParams, BalanceCheckResult>> pairs;
    public final EGiftCardsPresenter viewModel;
    public final List<USPaymentMethodItem> items;

    public ApplyGiftUpdates(ArrayList pairs, EGiftCardsPresenter viewModel, ArrayList items) {
        super(1);
        this.pairs = pairs;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Result multipleResponse = (Result) obj;
        Intrinsics.checkNotNullParameter(multipleResponse, "multipleResponse");
        Iterator<UseCase<GetBalanceParams, BalanceCheckResult>> iterator = this.pairs.iterator();
        List<USPaymentMethodItem> updated = this.items;
        while (iterator.hasNext()) {
            UseCase pair = iterator.next();
            Success result;
            // A failed response or a missing key leaves result null. A matched item is still
            // rebuilt, but with a null balance and a null state.
            if (multipleResponse instanceof MultipleResult) {
                Object response = ResultMapper.toResponseMap(multipleResponse).get(pair.key);
                result = response instanceof Success ? (Success) response : null;
            } else if (multipleResponse instanceof Success && ((Success) multipleResponse).data instanceof Map) {
                // The app's invoker answers use cases run together with their values keyed by use case key.
                Object response = ((Map) ((Success) multipleResponse).data).get(pair.key);
                result = response instanceof Success ? (Success) response : null;
            } else if (multipleResponse instanceof Success) {
                result = (Success) multipleResponse;
            } else {
                result = null;
            }
            BalanceCheckResult data = null;
            if (result != null) {
                data = (BalanceCheckResult) ResultMapper.getData(result);
            }
            Iterator<USPaymentMethodItem> iteratorUpdated = updated.iterator();
            USPaymentMethodItem item = null;
            while (iteratorUpdated.hasNext()) {
                USPaymentMethodItem candidate = iteratorUpdated.next();
                if (Intrinsics.areEqual(candidate.paymentMethodViewModel.userPaymentSourceId, ((GetBalanceParams) pair.getParams()).paymentMethodSourceId)) {
                    item = candidate;
                    break;
                }
            }

            // Use cases with no matching card change nothing. The replacement goes to the index of
            // the first element equal to the matched item.
            if (item != null) {
                int indexOfFirst = updated.indexOf(item);
                Double balance = data != null ? data.amount : null;
                USPaymentsBalanceState state = data != null ? data.balanceState : null;
                updated.set(indexOfFirst, PaymentViewStateMapper.toItemState(
                                PaymentViewStateMapper.withBalance(item.paymentMethodViewModel, balance, state), ItemViewType.E_GIFT, null, null, 6));
            }
        }
        viewModel.view.showEGiftCards(updated);
        return Unit.INSTANCE;
    }

}
