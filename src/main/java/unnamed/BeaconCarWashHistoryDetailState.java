package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One event on a car wash code's history timeline: what happened, at which site, and when (the
 * formatted date).
 */
public final class BeaconCarWashHistoryDetailState implements Serializable {
    public final String action;
    public final String siteDescription;
    public final String date;

    public BeaconCarWashHistoryDetailState(String action, String siteDescription, String date) {
        this.action = action;
        this.siteDescription = siteDescription;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashHistoryDetailState)) {
            return false;
        }
        BeaconCarWashHistoryDetailState that = (BeaconCarWashHistoryDetailState) other;
        return Objects.equals(action, that.action) && Objects.equals(siteDescription, that.siteDescription)
                && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, siteDescription, date);
    }
}
