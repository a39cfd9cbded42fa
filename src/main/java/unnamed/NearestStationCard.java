/*
 * Immutable card model that pairs an action label with a button color. The icon drawable is fixed,
 * so cards differ only by label and color.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.shell.sitibv.motorist.america.R;

public final class NearestStationCard {
    public final String cardAction;
    public final ShellActionButton.Color actionIconColor;
    public final int actionIconResId;

    public NearestStationCard(String cardAction, ShellActionButton.Color actionIconColor) {
        Preconditions3.checkNotNullParameter(cardAction, "cardAction");
        Preconditions3.checkNotNullParameter(actionIconColor, "actionIconColor");

        this.cardAction = cardAction;
        this.actionIconColor = actionIconColor;
        // Every instance gets the same drawable, so the actionIconResId checks in equals and
        // hashCode never tell two cards apart.
        this.actionIconResId = R.drawable.ic_card_action_action_icon;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof NearestStationCard))
            return false;

        NearestStationCard other1 = (NearestStationCard) other;
        if(!Preconditions3.areEqual(this.cardAction, other1.cardAction))
            return false;
        else if(this.actionIconColor != other1.actionIconColor)
            return false;
        return this.actionIconResId == other1.actionIconResId;
    }

    @Override
    public int hashCode() {
        // The label and color are non-null by construction, so their hashCode calls cannot throw.
        return (((this.cardAction.hashCode() * 31) + this.actionIconColor.hashCode()) * 31) + Integer.hashCode(this.actionIconResId);
    }

    @Override
    public String toString() {
        return "NearestStationCardViewModel(cardAction=" + this.cardAction + ", " +
                "actionIconColor=" + this.actionIconColor + ", " +
                "actionIconResId=" + this.actionIconResId + ")";
    }
}
