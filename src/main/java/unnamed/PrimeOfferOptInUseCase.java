package unnamed;

import kotlin.Unit;

/**
 * Activates a prime offer for the signed-in user with the US loyalty service (PushSyncService.activateOffer, which
 * fetches the offers again): the offer details' opt-in in the USA with prime offers.
 */
public final class PrimeOfferOptInUseCase extends UseCase<PrimeButtonAction, Unit> {
    public final ContactRepository authRepository;
    public final PushSyncService loyaltyService;

    public PrimeOfferOptInUseCase(ContactRepository authRepository, PushSyncService loyaltyService) {
        this.authRepository = authRepository;
        this.loyaltyService = loyaltyService;
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        Result tokenResult = this.authRepository.getSsoToken();
        if (tokenResult instanceof Success) {
            UseCase.emit(emitter, this.loyaltyService.activateOffer(((SsoToken) ((Success) tokenResult).data).accessToken, getParams().offerId, getParams().activate));
        } else {
            UseCase.emit(emitter, ResultMapper.toFailure(tokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
