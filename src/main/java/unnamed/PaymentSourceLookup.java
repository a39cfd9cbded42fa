package unnamed;

/**
 * Finds one of the user's payment methods by its payment id (PaymentUrlHandler's submit with a
 * payment id): the id token first, then the payments repository's payment source.
 */
public final class PaymentSourceLookup extends UseCase<String, PaymentMethodDto> {
    public final ContactRepository contactRepo;
    public final ItemRepository itemRepo;

    public PaymentSourceLookup(ContactRepository contactRepo, ItemRepository itemRepo) {
        this.contactRepo = contactRepo;
        this.itemRepo = itemRepo;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> token = contactRepo.forceRefreshToken(false);
        if (token instanceof Success) {
            emit(collector, itemRepo.getPaymentSource(Integer.parseInt(getParams()), ((IdTokenHolder) ((Success) token).data).idToken));
        } else {
            emit(collector, ResultMapper.toFailure(token, null));
        }
        return UnitValue.INSTANCE;
    }
}
