/*
 * Stores the username and password from the use case's parameters through storePin, then emits the
 * repository's account holder to the collector and returns UnitValue.
 */
package unnamed;

public final class SettingsSaver extends UseCase<Credentials, Credentials> {
    public final PreferenceStore repository;

    public SettingsSaver(PreferenceStore authRepository) {
        this.repository = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Credentials input = getParams();
        Credentials input2 = getParams();
        repository.storePin(input.username, input2.password);
        UseCase.emit(collector, repository.getAccountHolder());
        return UnitValue.INSTANCE;
    }
}
