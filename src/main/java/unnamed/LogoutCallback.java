/*
 * A one-argument function whose behavior is picked by the variant. Variant 0 handles a logout
 * result for country selection: on success it notifies the screen, then runs the market-selection
 * use case with the selection from the view model held in data; on failure it pops the router. Any
 * other variant reports success or failure to the account view, then passes the success value, or
 * null, to the callback held in data.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LogoutCallback extends Lambda implements UnaryFunction {
    // selects which of the two callbacks this instance runs
    public final int variant;
    public final BasePresenter presenter;
    public final Object data;

    public LogoutCallback(BasePresenter presenter, Object data, int variant) {
        // Declares an arity of 1 for the Kotlin lambda.
        super(1);
        this.variant = variant;
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0: {
                Result result = (Result) argument;
                Preconditions3.checkNotNull(result, "logout");
                CountrySelectionPresenter countrySelectionPresenter = (CountrySelectionPresenter) this.presenter;
                if (result instanceof Success) {
                    countrySelectionPresenter.screen.onLoggedOut(((LogoutResult) ((Success) result).value).data);
                    MarketSelectionParams params = new MarketSelectionParams(
                            ((CountryViewModel) this.data).selection
                    );
                    UseCase useCase = countrySelectionPresenter.useCase;
                    // The params are set on the presenter's shared use case instance just before
                    // it is executed, and completion is handled by LogoutAction variant 1.
                    useCase.params = params;
                    LogoutAction action = new LogoutAction(countrySelectionPresenter, 1);
                    countrySelectionPresenter.executor.execute(useCase, action);
                }
                else {
                    countrySelectionPresenter.router.pop();
                }
                return UnitValue.INSTANCE;
            }
            // Covers every variant other than 0.
            default: {
                Result result = (Result) argument;
                Preconditions3.checkNotNull(result, "it");
                boolean succeeded = result instanceof Success;
                UnaryFunction callback = (UnaryFunction) this.data;
                AccountPresenter accountPresenter = (AccountPresenter) this.presenter;
                if (succeeded) {
                    accountPresenter.view.setSucceeded(true);
                    callback.invoke(((Success) result).value);
                }
                else {
                    accountPresenter.view.setSucceeded(false);
                    // The callback runs on failure too, with null, so the caller is notified
                    // whichever way the result goes.
                    callback.invoke(null);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
