package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A station's opening hours as shown: the days with their hours, whether it is open all the time
 * and whether it is open now.
 */
public final class OpeningHours implements Serializable {
    public final List<OpeningDayViewModel> openingDayCollection;
    public final boolean is247Open;
    public final boolean isOpenNow;

    public OpeningHours(List<OpeningDayViewModel> openingDayCollection, boolean is247Open, boolean isOpenNow) {
        this.openingDayCollection = openingDayCollection;
        this.is247Open = is247Open;
        this.isOpenNow = isOpenNow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningHours)) {
            return false;
        }
        OpeningHours that = (OpeningHours) other;
        return is247Open == that.is247Open && isOpenNow == that.isOpenNow
                && Objects.equals(openingDayCollection, that.openingDayCollection);
    }

    @Override
    public int hashCode() {
        return Objects.hash(openingDayCollection, is247Open, isOpenNow);
    }
}
