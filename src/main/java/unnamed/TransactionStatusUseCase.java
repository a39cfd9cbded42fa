package unnamed;

/**
 * The start of fuelling's polling step: the status of the transaction whose id is the params, from
 * the payments repository with the user's ID token (written from UsPaymentsPollingViewModel and
 * RunnableTask, its callers).
 */
public final class TransactionStatusUseCase extends UseCase<String, TransactionStatusModel> {
    public final ContactRepository source;
    public final ItemRepository repository;

    public TransactionStatusUseCase(ContactRepository source, ItemRepository repository) {
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.source.forceRefreshToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            UseCase.emit(collector, this.repository.getTransactionStatus(idToken, getParams()));
        } else {
            UseCase.emit(collector, ResultMapper.toErrorResult(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
