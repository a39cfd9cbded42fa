package unnamed;

public final class LoadProfileTask extends UseCase<String, ProfileResult> {
    public final ContactRepository sessionRepository;
    public final PaymentRepository paymentService;

    public LoadProfileTask(ContactRepository sessionRepository, PaymentRepository paymentService) {
        this.sessionRepository = sessionRepository;
        this.paymentService = paymentService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // false is passed to forceRefreshToken on every call.
        Result<IdTokenHolder> tokenResult = this.sessionRepository.forceRefreshToken(false);
        if (tokenResult instanceof Success) {
            emit(collector, this.paymentService.fetchProfile(((IdTokenHolder) ((Success) tokenResult).data).idToken, getProfileKey()));
            return UnitValue.INSTANCE;
        }
        emit(collector, ResultMapper.map(tokenResult, null));
        return UnitValue.INSTANCE;
    }
}
