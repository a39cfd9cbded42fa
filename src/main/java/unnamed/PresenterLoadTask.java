package unnamed;

/**
 * The enter pass manually step of the add pass flow: adds the typed code to the user's car wash
 * account and hands the answer to the flow, as the scan pass step does with a scanned code.
 */
public final class PresenterLoadTask extends BasePresenter<Object> {
    public final AddCarWashCodeToUserUseCase addCarWashCodeUseCase;
    public final CarWashEnterPassView view;
    public final NavigationListener flow;

    public PresenterLoadTask(AddCarWashCodeToUserUseCase addCarWashCodeUseCase, CarWashEnterPassView view, NavigationListener flow, CarWashNavigator navigator, SelectBuilder invoker) {
        super(navigator, invoker);
        this.addCarWashCodeUseCase = addCarWashCodeUseCase;
        this.view = view;
        this.flow = flow;
    }

    @Override
    public final void onViewReady() {
        this.view.trackScreenView();
    }

    public final void addPassCode(String code) {
        this.view.showLoading();
        this.addCarWashCodeUseCase.params = new AddCarWashCodeParams(code);
        this.invoker.invoke(this.addCarWashCodeUseCase, result -> {
            // The added code closes the step; a refusal goes to the flow as a car wash error.
            if (result instanceof Success) {
                this.flow.dismiss();
            } else if (result instanceof BeaconCarWashError) {
                this.flow.onResult((BeaconCarWashError) result);
            } else {
                this.flow.onResult(new BeaconCarWashError("unknown", null, null));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
