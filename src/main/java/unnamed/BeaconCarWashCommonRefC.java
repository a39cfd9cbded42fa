package unnamed;

import kotlin.Unit;

/**
 * Marks the signed-in user's car wash code as used: the SSO token first (its failure is the
 * answer), then the payments back end.
 */
public final class BeaconCarWashCommonRefC extends UseCase<MarkCodeAsUsedParams, Unit> {
    public final ContactRepository contactRepository;
    public final ItemRepository itemRepository;

    public BeaconCarWashCommonRefC(ContactRepository contactRepository, ItemRepository itemRepository) {
        this.contactRepository = contactRepository;
        this.itemRepository = itemRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result tokenResult = contactRepository.forceRefreshToken(false);
        if (tokenResult instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) tokenResult).data).idToken;
            emit(collector, itemRepository.useCarwashCode(getParams().orderId, idToken));
        } else {
            emit(collector, ResultMapper.toFailure(tokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
