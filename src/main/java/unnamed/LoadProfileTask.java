/*
 * Loads the user profile for the String param. It refreshes the session's id token first and, on
 * success, fetches the profile with that token and the param. A failed token result is mapped and
 * emitted instead, so each call emits exactly one result to the collector.
 */
package unnamed;

public final class LoadProfileTask extends UseCase<String, PinVerificationResponse> {
    public final ContactRepository sessionRepository;
    public final ItemRepository paymentService;

    public LoadProfileTask(ContactRepository sessionRepository, ItemRepository paymentService) {
        this.sessionRepository = sessionRepository;
        this.paymentService = paymentService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // false is passed to forceRefreshToken on every call.
        Result<IdTokenHolder> tokenResult = this.sessionRepository.forceRefreshToken(false);
        if (tokenResult instanceof Success) {
            emit(collector, this.paymentService.fetchProfile(((IdTokenHolder) ((Success) tokenResult).data).idToken, getParams()));
            return UnitValue.INSTANCE;
        }
        emit(collector, ResultMapper.map(tokenResult, null));
        return UnitValue.INSTANCE;
    }
}
