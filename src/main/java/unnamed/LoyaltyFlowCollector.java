package unnamed;

/**
 * Emits the auth state from authRepository to the collector and completes with UnitValue.
 */
public final class LoyaltyFlowCollector extends ListItemBase {
    public final ContactRepository authRepository;

    public LoyaltyFlowCollector(ContactRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final Object collect(Collector collector, Continuation2 continuation) {
        // The flag passed to observeAuth is always true here.
        UseCase.emit(collector, authRepository.observeAuth(true));
        return UnitValue.INSTANCE;
    }
}
