package unnamed;

public final class FetchPaymentDetailsUseCase extends UseCase<GetStoreDetailsParams, PaymentsStoreDetails> {
    public final AuthRepository profileRepository;
    public final ItemRepository paymentRepository;

    public FetchPaymentDetailsUseCase(AuthRepository profileRepository, ItemRepository paymentRepository) {
        this.profileRepository = profileRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(ResultCollector collector, Continuation2 continuation) {
        // The profile token is fetched first. On failure it is mapped and the store lookup is
        // skipped. Otherwise the store details result, success or failure, goes to the collector
        // unchanged.
        Result<IdTokenHolder> fetchProfile = this.profileRepository.fetchProfile(false);
        if (fetchProfile instanceof SuccessResult) {
            UseCase.invokeCallback(collector, this.paymentRepository.getStoreDetails(((IdTokenHolder) ((SuccessResult) fetchProfile).data).idToken, getUseCaseParams().storeId));
        } else {
            UseCase.invokeCallback(collector, ResultMapper.mapFailure(fetchProfile, null));
        }
        return UnitValue.INSTANCE;
    }
}
