package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An EV station's opening times as the back end gives them: the station's time zone, whether it is
 * open around the clock, and its regular hours per weekday.
 */
public final class OpeningTimesDto {
    public final String timezone;
    public final Boolean twentyFourSeven;
    public final List<RegularHoursEntity> regularHours;

    public OpeningTimesDto(String timezone, Boolean twentyFourSeven, List<RegularHoursEntity> regularHours) {
        this.timezone = timezone;
        this.twentyFourSeven = twentyFourSeven;
        this.regularHours = regularHours;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningTimesDto)) {
            return false;
        }
        OpeningTimesDto that = (OpeningTimesDto) other;
        return Objects.equals(timezone, that.timezone) && Objects.equals(twentyFourSeven, that.twentyFourSeven)
                && Objects.equals(regularHours, that.regularHours);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timezone, twentyFourSeven, regularHours);
    }
}
