package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

/**
 * Analytics of the loyalty programs screens: the overview, and the program a user picks or opens.
 */
public abstract class LoyaltyAnalytics extends AnalyticsTracker {
    public LoyaltyAnalytics(AnalyticsClient navigationHost) {
        super(navigationHost);
    }

    public abstract void trackOverviewView();

    public abstract void trackProgramSelected(LoyaltyProgramType loyaltyProgramSelected);

    public abstract void trackProgramDetails(LoyaltyProgramType type);
}
