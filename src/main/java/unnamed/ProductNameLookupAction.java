package unnamed;

/**
 * Use case that emits the stored prompt flag for the requested prompt type.
 */
public final class ProductNameLookupAction extends UseCase<PromptLocationParams, Boolean> {
    public final PreferencesRepository repository;

    public ProductNameLookupAction(PreferencesRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector flow, Continuation2 continuation) {
        String promptType = getParams().promptType.name();
        UseCase.emit(flow, repository.getPromptShown(promptType));
        return UnitValue.INSTANCE;
    }
}
