package unnamed;

/**
 * The home's Airship subscription (SessionUseCase; its params were USPaymentsSubscribeAirshipUseCaseParams): the
 * channel registered at the payments back end, POST v5/ocm/{channelId} with the SSO id token
 * (ItemRepository.deleteSource, PaymentApiClient.removeOcmChannel), as the EV home's twin GetDataPolicyUseCase
 * subscribes the channel at the EV back end. Declared nowhere: written from PaymentMethodsPresenter, its caller.
 */
public final class OcmChannelSubscribeUseCase extends SessionUseCase {
    public final ContactRepository profileRepository;
    public final ItemRepository paymentRepository;

    public OcmChannelSubscribeUseCase(ContactRepository profileRepository, ItemRepository paymentRepository) {
        this.profileRepository = profileRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Without an id token the back end is not called and the token's failure is emitted.
        Result<IdTokenHolder> token = this.profileRepository.forceRefreshToken(false);
        if (token instanceof SuccessResult) {
            UseCase.emit(collector, this.paymentRepository.deleteSource(((IdTokenHolder) ((SuccessResult) token).data).idToken, getUseCaseParams().channelId));
        } else {
            UseCase.emit(collector, ResultMapper.mapFailure(token, null));
        }
        return UnitValue.INSTANCE;
    }
}
