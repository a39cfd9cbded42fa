package unnamed;

/**
 * Stores a location prompt as shown for the requested prompt type, so that ProductNameLookupAction answers false.
 * Declared nowhere: written from its callers (CarWashFragment's promptLocationUseCase, DismissClickListener's), which
 * run it with the prompt's type and take no answer.
 */
public final class SetPromptLocationShownUseCase extends UseCase<PromptLocationParams, UnitValue> {
    public final PreferencesRepository repository;

    public SetPromptLocationShownUseCase(PreferencesRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector flow, Continuation2 continuation) {
        UseCase.emit(flow, repository.setPromptShown(getParams().promptType.name(), false));
        return UnitValue.INSTANCE;
    }
}
