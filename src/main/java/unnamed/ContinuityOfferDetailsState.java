/*
 * Immutable view state for an offer-details screen, with value-based equals, hashCode and
 * toString. It holds a top-bar navigation option, several texts, a tracker and a link. Two states
 * are equal only when every one of the eight fields matches.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;

public final class ContinuityOfferDetailsState {
    public final ShellTopBar.NavigationOption topBarIcon;
    public final TextContent title, subtitle;
    public final ShellModularTrackerViewModel tracker;
    public final TextContent trackerMessage, infoTitle, infoBody;
    public final ShellTextViewLinkViewModel link;

    public ContinuityOfferDetailsState(ShellTopBar.NavigationOption topBarIcon, TextContent title, TextContent subtitle,
            ShellModularTrackerViewModel tracker, TextContent trackerMessage, TextContent infoTitle, TextContent infoBody,
            ShellTextViewLinkViewModel link) {
        // Only topBarIcon is checked for null here; the other arguments are stored as given.
        Preconditions3.checkNotNullParameter(topBarIcon, "topBarIcon");
        this.topBarIcon = topBarIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.tracker = tracker;
        this.trackerMessage = trackerMessage;
        this.infoTitle = infoTitle;
        this.infoBody = infoBody;
        this.link = link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinuityOfferDetailsState)) {
            return false;
        }
        ContinuityOfferDetailsState continuityOfferDetailsState = (ContinuityOfferDetailsState) obj;
        ShellTopBar.NavigationOption navigationOption = continuityOfferDetailsState.topBarIcon;
        // The navigation option is compared by reference with !=, while every other field goes
        // through Preconditions3.areEqual.
        if (this.topBarIcon != navigationOption) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, continuityOfferDetailsState.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, continuityOfferDetailsState.subtitle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.tracker, continuityOfferDetailsState.tracker)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.trackerMessage, continuityOfferDetailsState.trackerMessage)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.infoTitle, continuityOfferDetailsState.infoTitle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.infoBody, continuityOfferDetailsState.infoBody)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.link, continuityOfferDetailsState.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31; the link
        // hash is added last without a multiply. For example, if every field hashes to 1, the
        // first two steps give 31 and then (1 + 31) * 31 = 992.
        int hashCode = this.topBarIcon.hashCode() * 31;
        int hashCode2 = (this.title.hashCode() + hashCode) * 31;
        int hashCode3 = (this.subtitle.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.tracker.hashCode() + hashCode3) * 31;
        TextContent textContent3 = this.trackerMessage;
        // trackerMessage is the one field here that falls back to 0 when null.
        int hashCode5 = (hashCode4 + (textContent3 == null ? 0 : textContent3.hashCode())) * 31;
        int hashCode6 = (this.infoTitle.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.infoBody.hashCode() + hashCode6) * 31;
        return this.link.hashCode() + hashCode7;
    }

    public final String toString() {
        // The output is labelled FuelRewardsContinuityOfferDetailsViewModel rather than with the
        // class name, so logs show that label.
        return "FuelRewardsContinuityOfferDetailsViewModel(topBarIcon=" + this.topBarIcon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", tracker=" + this.tracker + ", trackerMessage=" + this.trackerMessage + ", infoTitle=" + this.infoTitle + ", infoBody=" + this.infoBody + ", link=" + this.link + ")";
    }
}
