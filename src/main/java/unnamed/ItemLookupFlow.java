/*
 * Looks up one payment method by id. It first gets the contact's id token without forcing a
 * refresh, then fetches payment methods with that token under the params' policy, and emits the
 * first method whose card source id or method id equals `params.id`. A failed token step emits a
 * failure mapped from that result; a failed fetch or no match emits an empty result.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.List;

public final class ItemLookupFlow extends UseCase<ItemParams, PaymentMethodDto> {
    public final ContactRepository contactRepo;
    public final ItemRepository itemRepo;

    public ItemLookupFlow(ContactRepository contactRepo, ItemRepository itemRepo) {
        this.contactRepo = contactRepo;
        this.itemRepo = itemRepo;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // `false` is passed as the force flag.
        final Result<IdTokenHolder> contactResult = contactRepo.forceRefreshToken(false);
        if (contactResult instanceof Success) {
            // The id token becomes the contact id passed to the payment-method fetch.
            final String contactId = ((IdTokenHolder) ((Success) contactResult).data).idToken;
            final Result itemsResult = ItemRepository.Defaults.fetchPaymentMethodsByPolicy(itemRepo, contactId, getParams().policy, 2);
            // A non-success fetch gives a null list, which leads to the empty result below.
            final Success itemsSuccess = itemsResult instanceof Success ? (Success) itemsResult : null;
            final Iterable<PaymentMethodDto> itemList = itemsSuccess != null ? (List<PaymentMethodDto>) itemsSuccess.data : null;
            if (itemList != null) {
                PaymentMethodDto firstOrNull = null;
                for (PaymentMethodDto item : itemList) {
                    // `card` may be null. Because `&&` binds tighter than `||`, such an item can
                    // still match on its method id.
                    final PaymentCardDto details = item.card;
                    // A match on either the card's source id or the method's id is accepted; the first
                    // match wins.
                    if (details != null && Preconditions3.areEqual(details.paymentSourceId, getParams().id)
                            || Preconditions3.areEqual(item.paymentMethodEnum.getId(), getParams().id)) {
                        firstOrNull = item;
                        break;
                    }
                }
                if (firstOrNull != null) {
                    // A `REMOTE` policy marks the result `REMOTE`; every other policy marks it
                    // `LOCAL`.
                    final DataStatus status = getParams().policy == DataPolicy.REMOTE ? DataStatus.REMOTE : DataStatus.LOCAL;
                    emit(collector, new Success<>(firstOrNull, status));
                    return UnitValue.INSTANCE;
                }
            }
            // No list or no matching item
            emit(collector, new EmptyResult(0));
        } else {
            // The token step's result is mapped to a failure, with null as the second argument.
            emit(collector, ResultMapper.toFailure(contactResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
