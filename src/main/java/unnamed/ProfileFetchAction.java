/*
 * Use case that refreshes the identity token. It then emits either the repository's payment
 * sources for that token or the mapped failure result.
 */
package unnamed;

public final class ProfileFetchAction extends UseCase<PayPalTokenParams, String> {
    public final ContactRepository authRepository;
    public final ItemRepository paymentRepository;

    public ProfileFetchAction(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.authRepository = authRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        Result<IdTokenHolder> fetchIdToken = this.authRepository.forceRefreshToken(false);
        // Only a Success carries a token. Any other result is converted by ResultMapper.map and
        // emitted, so each call emits exactly one value.
        if (fetchIdToken instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) fetchIdToken).data).idToken;
            PayPalTokenParams params = getParams();
            emit(collector, this.paymentRepository.getPaymentSources(idToken));
        } else {
            emit(collector, ResultMapper.map(fetchIdToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
