package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * An EV station's opening times: its time zone, whether it is open around the clock, and the
 * opening period of each weekday.
 */
public final class OpeningTimes implements Serializable {
    public final String timezone;
    public final Boolean is247Open;
    public final List<OpeningPeriod> openingPeriodItems;

    public OpeningTimes(String timezone, Boolean is247Open, List<OpeningPeriod> openingPeriodItems) {
        this.timezone = timezone;
        this.is247Open = is247Open;
        this.openingPeriodItems = openingPeriodItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningTimes)) {
            return false;
        }
        OpeningTimes that = (OpeningTimes) other;
        return Objects.equals(timezone, that.timezone) && Objects.equals(is247Open, that.is247Open)
                && Objects.equals(openingPeriodItems, that.openingPeriodItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timezone, is247Open, openingPeriodItems);
    }
}
