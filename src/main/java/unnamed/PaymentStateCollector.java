/*
 * Use case that fetches a token from the contact repository and then emits exactly one result to
 * the collector. On success it emits the payment source details fetched with that token and this
 * use case's params. On failure it emits an error result built from the token result.
 */
package unnamed;

public final class PaymentStateCollector extends UseCase<String, Object> {
    public final ItemRepository mapper;
    public final ContactRepository source;

    public PaymentStateCollector(ContactRepository source, ItemRepository mapper) {
        super();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.source.forceRefreshToken(false);
        // Any result that is not a Success, including null, takes the error branch.
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            UseCase.emit(collector, this.mapper.getPaymentSourceDetails(idToken, this.getParams()));
        } else {
            UseCase.emit(collector, ResultMapper.toErrorResult(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
