package unnamed;

/**
 * The check USPaymentsPresenter runs for the other flows' payments before its first screen (true goes on,
 * false opens the tutorial; PaymentCheckHandler): whether the outdoor payments tutorial was shown, the
 * preferences' flag (PreferenceStore.getVersion, "is_payments_outdoor_tutorial_shown"). Declared nowhere:
 * written from that caller.
 */
public class FuelRewardsUseCase extends UseCase<UnitValue, Boolean> {
    public final PreferenceStore preferences;

    public FuelRewardsUseCase(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, preferences.getVersion());
        return UnitValue.INSTANCE;
    }
}
