package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

/**
 * Hears the signed-in user's use cases (run together by the splash) answer once; the splash then
 * leaves for home, handing on the link the app was opened with, and opens the soft update above it
 * when the soft-update check (the primary use case) answers that one is due.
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
        // The home gets the scenario's first-time flag and the link the app was opened with (none when
        // the resolver did not handle it); the home opens the link's screen.
        viewModel.navigator.openHome(new HomeExtras(viewModel.getPendingLink(), scenario.isFirstTimeInHome, null, false, false, 28));
        // The answers are keyed by each use case's key; the check's is a Success holding whether an update is due.
        Object answer = ((Map) ((Success) result).data).get(viewModel.primaryUseCase.key);
        if (answer instanceof Success && Boolean.TRUE.equals(((Success) answer).data)) {
            viewModel.navigator.goToSoftUpdateScreen();
        }
        return UnitValue.INSTANCE;
    }
}
