/*
 * UI state for a play zone screen. Only the subtitle and a list of card view models vary; the top
 * bar option is fixed to BACK and the header image to one drawable resource. equals and hashCode
 * cover all four fields, with the list compared through Preconditions3.areEqual.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

public final class LoyaltyGamePlayZoneUiState {

    public final String subtitle;

    public final ShellTopBar.NavigationOption toolbarIcon;

    public final int headerImage;

    public final List<ModularCardViewModel> playZoneOffers;

    /**
     * The raw ArrayList is stored by reference as the offers list, so the caller's list and this
     * state share it; it may be null.
     */
    public LoyaltyGamePlayZoneUiState(String subtitle, ArrayList arrayList) {
        ShellTopBar.NavigationOption navigationOption = ShellTopBar.NavigationOption.BACK;
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(navigationOption, "topBarIcon");
        this.subtitle = subtitle;
        this.toolbarIcon = navigationOption;
        this.headerImage = R.drawable.playzone_background_image;
        this.playZoneOffers = arrayList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyGamePlayZoneUiState)) {
            return false;
        }
        LoyaltyGamePlayZoneUiState loyaltyGamePlayZoneUiState = (LoyaltyGamePlayZoneUiState) other;
        if (!Preconditions3.areEqual(this.subtitle, loyaltyGamePlayZoneUiState.subtitle)) {
            return false;
        }
        if (this.toolbarIcon != loyaltyGamePlayZoneUiState.toolbarIcon) {
            return false;
        }
        if (this.headerImage != loyaltyGamePlayZoneUiState.headerImage) {
            return false;
        }
        return Preconditions3.areEqual(this.playZoneOffers, loyaltyGamePlayZoneUiState.playZoneOffers);
    }

    public int hashCode() {
        int result = this.subtitle.hashCode();
        // headerImage is added as its int value rather than through a hash call, and each step
        // multiplies by 31 before the next field is added.
        int result2 = ((((result * 31) + this.toolbarIcon.hashCode()) * 31) + this.headerImage) * 31;
        List<ModularCardViewModel> list = this.playZoneOffers;
        // A null offers list contributes 0, matching equals, which accepts two null lists as equal
        // through areEqual.
        return result2 + (list == null ? 0 : list.hashCode());
    }

    /**
     * The labels printed here are topBarIcon for toolbarIcon and canadaGameOffersList for
     * playZoneOffers, which matters to anything that matches on this text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyGamePlayZoneUiState(subtitle=");
        sb.append(this.subtitle);
        sb.append(", topBarIcon=");
        sb.append(this.toolbarIcon);
        sb.append(", headerImage=");
        sb.append(this.headerImage);
        sb.append(", canadaGameOffersList=");
        sb.append(this.playZoneOffers);
        sb.append(')');
        return sb.toString();
    }

    public LoyaltyGamePlayZoneUiState() {
        throw null;
    }
}
