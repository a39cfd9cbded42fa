/*
 * Emits the result of a forced token refresh from the contact repository into the given collector,
 * then completes with the unit value instead of returning data.
 */
package unnamed;

public final class LoyaltyFlowCollector extends ListItemBase {
    public final ContactRepository authRepository;

    public LoyaltyFlowCollector(ContactRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The flag passed to forceRefreshToken is always true here.
        UseCase.emit(collector, authRepository.forceRefreshToken(true));
        return UnitValue.INSTANCE;
    }
}
