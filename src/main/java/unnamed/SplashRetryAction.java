package unnamed;

import kotlin.jvm.internal.Lambda;

/** Runs the splash scenario again, keeping the forceRefresh flag of the run that asked for it. */
public final class SplashRetryAction extends Lambda implements ResultSupplier {
    public final SplashViewModel viewModel;
    public final SplashScenario scenario;
    public final boolean forceRefresh;

    public SplashRetryAction(SplashViewModel viewModel, SplashScenario scenario, boolean forceRefresh) {
        super(0);
        this.viewModel = viewModel;
        this.scenario = scenario;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke() {
        viewModel.start(forceRefresh);
        return UnitValue.INSTANCE;
    }
}
