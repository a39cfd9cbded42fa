/*
 * Loads store payment details for the store id in the use-case params, using a freshly obtained id
 * token.
 */
package unnamed;

public final class FetchPaymentDetailsUseCase extends UseCase<GetStoreDetailsParams, PaymentsStoreDetails> {
    public final ContactRepository profileRepository;
    public final ItemRepository paymentRepository;

    public FetchPaymentDetailsUseCase(ContactRepository profileRepository, ItemRepository paymentRepository) {
        this.profileRepository = profileRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The token comes first. On success, the repository result is emitted unchanged; otherwise
        // the token failure is mapped and emitted, and getStoreDetails is never called.
        Result<IdTokenHolder> fetchProfile = this.profileRepository.forceRefreshToken(false);
        if (fetchProfile instanceof SuccessResult) {
            UseCase.emit(collector, this.paymentRepository.getStoreDetails(((IdTokenHolder) ((SuccessResult) fetchProfile).data).idToken, getUseCaseParams().storeId));
        } else {
            UseCase.emit(collector, ResultMapper.mapFailure(fetchProfile, null));
        }
        return UnitValue.INSTANCE;
    }
}
