/*
 * Use case that fetches an ID token from the contact repository, calling forceRefreshToken with
 * false. It then passes that token, with the subscriber and payment-source ids from the params, to
 * the item repository's verifyPump and emits what it returns.
 */
package unnamed;

import kotlin.Unit;

public final class AuthTokenFlow extends UseCase<ChangeSubscriptionPaymentMethodParams, Boolean> {
    public final ContactRepository repository;

    public final ItemRepository paymentRepository;

    public AuthTokenFlow(ContactRepository repository, ItemRepository paymentRepository) {
        this.repository = repository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.repository.forceRefreshToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            UseCase.emit(collector, this.paymentRepository.verifyPump(getParams().subscriberId, getParams().userPaymentSourceId, idToken));
        } else {
            UseCase.emit(collector, ResultMapper.mapResult(result, null));
        }
        return Unit.INSTANCE;
    }
}
