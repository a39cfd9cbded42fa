/*
 * A serializable value holding one weekday's opening and closing times. Two periods are equal when
 * the day and both time strings match, and hashCode uses the same three fields, so equal periods
 * hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One weekday's opening period of an EV station ("HH:mm" times).
 */
public final class OpeningPeriod implements Serializable {
    public final int dayOfWeek;
    public final String openingTime;
    public final String closingTime;

    public OpeningPeriod(int dayOfWeek, String openingTime, String closingTime) {
        this.dayOfWeek = dayOfWeek;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningPeriod)) {
            return false;
        }
        OpeningPeriod that = (OpeningPeriod) other;
        // Objects.equals treats two null times as equal.
        return dayOfWeek == that.dayOfWeek && Objects.equals(openingTime, that.openingTime) && Objects.equals(closingTime, that.closingTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayOfWeek, openingTime, closingTime);
    }
}
