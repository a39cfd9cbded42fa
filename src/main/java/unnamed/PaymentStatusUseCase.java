package unnamed;

/**
 * The user's payment PIN status (the EV charge confirmation's check before a PIN method pays;
 * its answer, a PinStatusHolder, goes to PinStatusResultHandler). Written from its callers, over
 * the payments repository's getPinStatus with a fresh SSO token, as its sibling use cases do.
 */
public final class PaymentStatusUseCase extends UseCase<Object, PinStatusHolder> {
    public final ContactRepository authRepository;
    public final ItemRepository paymentRepository;

    public PaymentStatusUseCase(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.authRepository = authRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> token = this.authRepository.forceRefreshToken(false);
        if (token instanceof Success) {
            UseCase.emit(collector, this.paymentRepository.getPinStatus(((IdTokenHolder) ((Success) token).data).idToken));
        } else {
            UseCase.emit(collector, ResultMapper.map(token, null));
        }
        return UnitValue.INSTANCE;
    }
}
