package unnamed;

/**
 * The finished transaction whose id is the params (PaymentRepository's UsPaymentTransaction), from the payments
 * repository with the user's ID token (written from UsPaymentsPollingViewModel, its caller; the
 * repository's fetch by id is ItemRepository.getSsoToken).
 */
public final class FetchTransactionUseCase extends UseCase<String, Object> {
    public final ContactRepository source;
    public final ItemRepository repository;

    public FetchTransactionUseCase(ContactRepository source, ItemRepository repository) {
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.source.forceRefreshToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            UseCase.emit(collector, this.repository.getSsoToken(idToken, getParams()));
        } else {
            UseCase.emit(collector, ResultMapper.toErrorResult(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
