package unnamed;

import kotlin.Unit;

/**
 * Accepts the BIM contract's terms of the given version for the signed-in user (declared nowhere;
 * written from its caller, the payment confirmation's terms sheet, which sets the version as url):
 * the ID token, then the payments repository's acceptance (wallet/bim/terms-and-conditions/{version}).
 */
public final class BimTermsUseCase extends UseCase<Object, Unit> {
    public final ContactRepository contactRepo;
    public final ItemRepository itemRepo;
    public String url;

    public BimTermsUseCase(ContactRepository contactRepo, ItemRepository itemRepo) {
        this.contactRepo = contactRepo;
        this.itemRepo = itemRepo;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> contactResult = contactRepo.forceRefreshToken(false);
        if (contactResult instanceof Success) {
            emit(collector, itemRepo.updatePaymentSource(((IdTokenHolder) ((Success) contactResult).data).idToken, url));
        } else {
            emit(collector, ResultMapper.toFailure(contactResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
