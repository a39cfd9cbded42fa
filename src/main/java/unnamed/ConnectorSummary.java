package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One line of a station card's connector summary: the plug's icon, its name, the "available of
 * total" text and whether any port of that plug is free.
 */
public final class ConnectorSummary implements Serializable {
    public final Integer iconRes;
    public final String label;
    public final String countText;
    public final boolean isAvailable;

    public ConnectorSummary(Integer iconRes, String label, String countText, boolean isAvailable) {
        this.iconRes = iconRes;
        this.label = label;
        this.countText = countText;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectorSummary)) {
            return false;
        }
        ConnectorSummary that = (ConnectorSummary) other;
        return Objects.equals(iconRes, that.iconRes) && isAvailable == that.isAvailable && Objects.equals(label, that.label)
                && Objects.equals(countText, that.countText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, label, countText, isAvailable);
    }
}
