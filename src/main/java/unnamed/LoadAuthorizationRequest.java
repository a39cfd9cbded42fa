/*
 * Use case that emits exactly one value per execute. It first calls forceRefreshToken with false.
 * On Success it emits the verifyCode result for the token's idToken and the params' session id and
 * verification code; on any other result it emits that result mapped through
 * ResultMapper.toFailure.
 */
package unnamed;

public final class LoadAuthorizationRequest extends UseCase<AuthorizationParams, ContractModel> {
    public final ContactRepository repository;
    public final ItemRepository paymentRepository;

    public LoadAuthorizationRequest(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.repository = authRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> fetchIdToken = this.repository.forceRefreshToken(false);
        if (fetchIdToken instanceof Success) {
            // Params must be set before execute; getParams() is read once for sessionId and once
            // for verificationCode.
            emit(collector, this.paymentRepository.verifyCode(((IdTokenHolder) ((Success) fetchIdToken).data).idToken, getParams().sessionId, getParams().verificationCode));
        } else {
            emit(collector, ResultMapper.toFailure(fetchIdToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
