/*
 * Analytics tracker whose single tracking parameter maps shellapp_cvp to update.
 */
package unnamed;

import java.util.Map;

public final class CvpUpdateRequest extends AnalyticsTracker {
    public CvpUpdateRequest(AnalyticsClient navigationHost2) {
        super(navigationHost2);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", "update");
    }
}
