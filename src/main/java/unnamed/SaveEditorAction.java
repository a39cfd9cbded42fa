package unnamed;

import kotlin.Unit;

/**
 * Turns the editor form into a RedeemCode and emits the repository's registration result.
 */
public final class SaveEditorAction extends UseCase<EditorForm, RegistrationRequest> {

    public final RewardsRepository repository;

    public SaveEditorAction(RewardsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The subscribed flag goes to the request as the string "true" or "false".
        RedeemCode redeemCode = new RedeemCode(
                ((EditorForm)(this.getParams())).code,
                ((EditorForm)(this.getParams())).name,
                ((EditorForm)(this.getParams())).date,
                ((EditorForm)(this.getParams())).amount,
                ((EditorForm)(this.getParams())).subscribed ? "true" : "false");

        RewardsRepository rewardsRepository = repository;
        // Emits whatever register returns, success or failure; errors are not mapped here.
        UseCase.emit(collector, rewardsRepository.register(redeemCode));

        return Unit.INSTANCE;
    }
}
