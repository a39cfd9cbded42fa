/*
 * Saves the last soft-update notification date from the params through the repository and emits
 * what the repository returns. The params must be set before execute runs.
 */
package unnamed;

public final class SetSoftUpdateUseCase extends UseCase<SetSoftUpdateUseCaseParams, Object> {
   public final PreferencesRepository repository;

   public SetSoftUpdateUseCase(PreferencesRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      SetSoftUpdateUseCaseParams params = this.getParams();
      UseCase.emit(collector, this.repository.saveTime(params.lastSoftUpdateNotificationDate));
      return UnitValue.INSTANCE;
   }
}
