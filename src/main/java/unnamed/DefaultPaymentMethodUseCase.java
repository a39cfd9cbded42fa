package unnamed;

/**
 * The payments flow's default payment method look-up (USPaymentsPresenter's AbstractResultMapper, asked
 * from LOCAL data): the method stored as the preferred one for the current context, as
 * SetDefaultPaymentMethodUseCase stores it (under ConfigToggle.isEnabled()); none stored is an empty result.
 * Declared nowhere: written from its callers and that neighbour.
 */
public final class DefaultPaymentMethodUseCase extends AbstractResultMapper {
    public final ItemRepository repository;
    public final ConfigToggle configToggle;

    public DefaultPaymentMethodUseCase(ItemRepository repository, ConfigToggle configToggle) {
        this.repository = repository;
        this.configToggle = configToggle;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, repository.getPreferredPaymentMethod(configToggle.isEnabled()));
        return UnitValue.INSTANCE;
    }
}
