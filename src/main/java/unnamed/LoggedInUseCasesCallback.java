package unnamed;

/**
 * Hears the signed-in user's use cases (run together by the splash) answer once; the splash then
 * leaves for home.
 */
public final class LoggedInUseCasesCallback extends Lambda implements ValueCallback3 {
    public final SplashViewModel viewModel;
    public final LoggedInScenario scenario;

    public LoggedInUseCasesCallback(SplashViewModel viewModel, LoggedInScenario scenario) {
        super(1);
        this.viewModel = viewModel;
        this.scenario = scenario;
    }

    @Override
    public final Object invoke(Object result) {
        viewModel.getView().hideSplash();
        viewModel.navigator.openHome();
        return UnitValue.INSTANCE;
    }
}
