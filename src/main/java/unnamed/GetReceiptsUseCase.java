package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The receipts list's data (ReceiptListPresenter runs it without params): the signed-in user's US
 * payments purchases (UsPaymentTransaction), ItemRepository.getPurchases with a fresh id token, as ProfileFetchAction
 * fetches the payment sources. Declared nowhere; written from the presenter's call.
 */
public final class GetReceiptsUseCase extends UseCase<Unit, List<?>> {
    public final ContactRepository authRepository;
    public final ItemRepository paymentRepository;

    public GetReceiptsUseCase(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.authRepository = authRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        Result<IdTokenHolder> fetchIdToken = this.authRepository.forceRefreshToken(false);
        if (fetchIdToken instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) fetchIdToken).data).idToken;
            emit(collector, this.paymentRepository.getPurchases(idToken));
        } else {
            emit(collector, ResultMapper.map(fetchIdToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
