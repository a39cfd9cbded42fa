package unnamed;

/**
 * Sets the payments status flag (the params) in the payments repository once a fuelling
 * transaction has finished (written from UsPaymentsPollingViewModel, its caller). The home sets the
 * same flag when it opens (its FlagUseCase: params true, no callback).
 */
public final class UpdateStatusFlagUseCase extends FlagUseCase {
    public final ItemRepository repository;

    public UpdateStatusFlagUseCase(ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.repository.setPreferenceFlag(getParams()));
        return UnitValue.INSTANCE;
    }
}
