/*
 * Fetches an ID token from the contact repository without a forced refresh. It then subscribes the
 * product named by the current params using that token and emits the outcome to the collector.
 */
package unnamed;

public final class IdTokenProducer extends CancelCarWashSubscriptionUseCase {

    public final ContactRepository repository;
    public final ItemRepository session;

    public IdTokenProducer(ContactRepository authRepo, ItemRepository session) {
        this.repository = authRepo;
        this.session = session;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {

        // false is passed to forceRefreshToken.
        Result<IdTokenHolder> result = repository.forceRefreshToken(false);

        if (result instanceof Success) {
            String idToken = ((IdTokenHolder)((Success)result).data).idToken;
            CancelCarWashSubscriptionParams ni = getParams();
            UseCase.emit(collector, session.subscribeProduct(idToken, ni.productId));
        }
        else {
            UseCase.emit(collector, ResultMapper.map(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
