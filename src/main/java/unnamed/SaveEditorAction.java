package unnamed;

import kotlin.Unit;

/**
 * Turns the editor form into a RedeemCode and emits the repository's registration result.
 * The Fuel Rewards register use case: its form is the register params (FuelRewardsRegisterParams, as the
 * registration's presenter builds them; EditorForm is declared nowhere), its repository ApiService, whose
 * register is redeemCode, and its answer the member (FuelRewardsUser, RegistrationRequest in another version).
 */
public final class SaveEditorAction extends UseCase<FuelRewardsRegisterParams, FuelRewardsUser> {

    public final ApiService repository;

    public SaveEditorAction(ApiService repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The subscribed flag (the marketing opt-in) goes to the request as the string "true" or "false";
        // the four texts go in the order the params declare them.
        RedeemCode redeemCode = new RedeemCode(
                this.getParams().userId,
                this.getParams().zipCode,
                this.getParams().mobilePhone,
                this.getParams().password,
                this.getParams().marcomOptIn ? "true" : "false");

        ApiService rewardsRepository = repository;
        // Emits whatever register returns, success or failure; errors are not mapped here.
        UseCase.emit(collector, rewardsRepository.redeemCode(redeemCode));

        return Unit.INSTANCE;
    }
}
