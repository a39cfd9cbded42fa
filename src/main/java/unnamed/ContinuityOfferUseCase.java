package unnamed;

/**
 * Loads one continuity offer by id (an IntHolder2, the home's configured offer) for the current session and emits the
 * offer's program (ApiService.fetchRecord, which asks with the Fuel Rewards member's token) or a failure.
 */
public final class ContinuityOfferUseCase extends UseCase<IntHolder2, Program> {
    public final ContactRepository sessionRepository;
    public final ApiService offerRepository;

    public ContinuityOfferUseCase(ContactRepository sessionRepository, ApiService offerRepository) {
        this.sessionRepository = sessionRepository;
        this.offerRepository = offerRepository;
    }

    @Override
    public final Object execute(Collector sink, Continuation2 continuation) {
        ContactRepository session = this.sessionRepository;
        // Session failures are forwarded unchanged, and no offer request is made.
        Result<IdTokenHolder> sessionResult = session.forceRefreshToken(false);

        if (!(sessionResult instanceof Success)) {
            UseCase.emit(sink, ResultMapper.map(sessionResult, null));
        } else {
            // The program as answered: its first offer is the one shown, none is no offer.
            UseCase.emit(sink, this.offerRepository.fetchRecord(this.getParams().value));
        }
        return UnitValue.INSTANCE;
    }
}
