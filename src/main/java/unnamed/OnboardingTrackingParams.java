/*
 * Supplies the AnalyticsTracker base with tracking params built from the key shellapp_cvp and the
 * value onboarding.
 */
package unnamed;

import java.util.Map;

public final class OnboardingTrackingParams extends AnalyticsTracker {
    public OnboardingTrackingParams(NavigationHost navigationHost) {
        super(navigationHost);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", "onboarding");
    }
}
