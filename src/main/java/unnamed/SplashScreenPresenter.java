/*
 * Sends splash-screen analytics: a loader state, the launch screen on navigation to login, an
 * error state and the detected SIM state, each through AnalyticsTracker's trackState or
 * trackScreen.
 */
package unnamed;

import com.telnono.fireblade.domain.model.splash.SimCardState;

import java.util.Map;

public final class SplashScreenPresenter extends AnalyticsTracker implements SimCardView {

    public SplashScreenPresenter(AnalyticsClient navigationHost) {
        super(navigationHost);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        // Supplies the single pair shellapp_cvp=setup.
        return ResultFactory.mapOf("shellapp_cvp", "setup");
    }

    @Override
    public final void showSimCheck() {
        trackState("Setup App loader", EmptyMaps.EMPTY_MAP);
    }

    @Override
    public final void navigateToLogin() {
        trackScreen("AppLaunch");
    }

    @Override
    public final void showError() {
        // Errors are reported on the same Setup Splash state, with shellapp_errorStatus set to
        // error.
        trackState("Setup Splash", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_errorStatus", "error")));
    }

    @Override
    public final void showSimState(SimCardState simCardState) {
        String simAvailable;
        Preconditions3.checkNotNullParameter(simCardState, "simState");
        // Each known SIM state maps to a fixed analytics value; any other value throws
        // IllegalItemException.
        switch (simCardState) {
            case SIM_DETECTED:
                simAvailable = "sim_detected";
                break;
            case SIM_NOT_DETECTED:
                simAvailable = "sim_not_detected";
                break;
            case NOT_APPLICABLE:
                simAvailable = "not_applicable";
                break;
            default:
                throw new IllegalItemException();
        }
        trackState("Setup Splash", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_simavailable", simAvailable)));
    }
}
