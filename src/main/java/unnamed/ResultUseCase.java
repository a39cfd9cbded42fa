/*
 * Use case that emits the state from SettingsStateSource.getState into the given collector once
 * and returns UnitValue.
 */
package unnamed;

public final class ResultUseCase extends UseCase {
    public final SettingsStateSource repository;

    public ResultUseCase(SettingsStateSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        UseCase.emit(flowCollector, this.repository.getState());
        return UnitValue.INSTANCE;
    }
}
