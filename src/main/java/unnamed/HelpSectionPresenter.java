package unnamed;

import java.util.Map;

/**
 * Presenter for the help section screen.
 */
public final class HelpSectionPresenter extends AnalyticsTracker implements HelpSectionActions {

    public HelpSectionPresenter(AnalyticsClient navigationHost) {
        super(navigationHost);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        // Tracking params are the single pair shellapp_cvp to help.
        return ResultFactory.mapOf("shellapp_cvp", "help");
    }

    @Override
    public final void openZendeskHelp() {
        // The state is tracked with no extra params; the analytics service opens no screen.
        trackState("zendesk_webview", EmptyMaps.INSTANCE);
    }
}
