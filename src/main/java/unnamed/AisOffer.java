/*
 * Immutable value holder for one offer. The constructor rejects a missing origin or offerType and
 * stores every other argument as given. equals, hashCode and toString each cover all seventeen
 * fields in constructor order. equals compares field by field and stops at the first difference.
 * hashCode folds the same fields into one int.
 */
package unnamed;

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisOfferType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType;

import java.util.Date;

public final class AisOffer {

    /**
     * All fields are public and final, so they cannot be reassigned after construction. A Date
     * held here is still a mutable object and is stored exactly as passed.
     */
    public final Date startDate;

    public final Date endDate;

    public final String imageUrl;

    /**
     * Boxed Integer fields like this one may be null; hashCode counts a null as 0.
     */
    public final Integer ranking;

    public final String campaignId;

    public final OfferOriginType origin;

    public final Integer campaignProgressCurrent;

    public final Integer campaignProgressTotal;

    /**
     * Boxed Boolean, so unlike isActivated it can be null, true or false.
     */
    public final Boolean showCampaignExpiry;

    /**
     * Primitive flag: it can never be null, and equals compares it with ==.
     */
    public final boolean isActivated;

    public final AisOfferType offerType;

    /**
     * The English and French messages are independent and either may be null.
     */
    public final LocalizedText englishMessage;

    public final LocalizedText frenchMessage;

    public final Integer maxTimesRepeatable;

    public final Integer achieved;

    /**
     * gameUrl and gameUrlFr are separate optional strings; hashCode treats either one being null
     * as 0.
     */
    public final String gameUrl;

    public final String gameUrlFr;

    public AisOffer(
            Date startDate,
            Date endDate,
            String imageUrl,
            Integer ranking,
            String campaignId,
            OfferOriginType origin,
            Integer campaignProgressCurrent,
            Integer campaignProgressTotal,
            Boolean showCampaignExpiry,
            boolean isActivated,
            AisOfferType offerType,
            LocalizedText englishMessage,
            LocalizedText frenchMessage,
            Integer maxTimesRepeatable,
            Integer achieved,
            String gameUrl,
            String gameUrlFr) {
        // Only these two arguments are checked. hashCode calls origin.hashCode() and
        // offerType.hashCode() with no null guard, so it depends on these checks having passed.
        Preconditions3.checkNotNullParameter(origin, "origin");
        Preconditions3.checkNotNullParameter(offerType, "offerType");
        this.startDate = startDate;
        this.endDate = endDate;
        this.imageUrl = imageUrl;
        this.ranking = ranking;
        this.campaignId = campaignId;
        this.origin = origin;
        this.campaignProgressCurrent = campaignProgressCurrent;
        this.campaignProgressTotal = campaignProgressTotal;
        this.showCampaignExpiry = showCampaignExpiry;
        this.isActivated = isActivated;
        this.offerType = offerType;
        this.englishMessage = englishMessage;
        this.frenchMessage = frenchMessage;
        this.maxTimesRepeatable = maxTimesRepeatable;
        this.achieved = achieved;
        this.gameUrl = gameUrl;
        this.gameUrlFr = gameUrlFr;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut. A null or a non-AisOffer argument then fails the instanceof test.
        if (this == other) return true;
        if (!(other instanceof AisOffer)) return false;
        AisOffer that = (AisOffer) other;
        // origin and offerType are compared by reference with ==. The other object fields go
        // through Preconditions3.areEqual, and the && chain stops at the first mismatch.
        return Preconditions3.areEqual(startDate, that.startDate) &&
                Preconditions3.areEqual(endDate, that.endDate) &&
                Preconditions3.areEqual(imageUrl, that.imageUrl) &&
                Preconditions3.areEqual(ranking, that.ranking) &&
                Preconditions3.areEqual(campaignId, that.campaignId) &&
                origin == that.origin &&
                Preconditions3.areEqual(campaignProgressCurrent, that.campaignProgressCurrent) &&
                Preconditions3.areEqual(campaignProgressTotal, that.campaignProgressTotal) &&
                Preconditions3.areEqual(showCampaignExpiry, that.showCampaignExpiry) &&
                isActivated == that.isActivated &&
                offerType == that.offerType &&
                Preconditions3.areEqual(englishMessage, that.englishMessage) &&
                Preconditions3.areEqual(frenchMessage, that.frenchMessage) &&
                Preconditions3.areEqual(maxTimesRepeatable, that.maxTimesRepeatable) &&
                Preconditions3.areEqual(achieved, that.achieved) &&
                Preconditions3.areEqual(gameUrl, that.gameUrl) &&
                Preconditions3.areEqual(gameUrlFr, that.gameUrlFr);
    }

    @Override
    public int hashCode() {
        // Fields are folded with the usual 31 multiplier, and a null adds 0. Example: with
        // startDate null and an endDate hashing to 5, result goes from 0 to 0*31+5 = 5. Int
        // overflow simply wraps.
        int result = startDate == null ? 0 : startDate.hashCode();
        result = result * 31 + (endDate == null ? 0 : endDate.hashCode());
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (ranking == null ? 0 : ranking.hashCode());
        result = result * 31 + (campaignId == null ? 0 : campaignId.hashCode());
        result = result * 31 + origin.hashCode();
        result = result * 31 + (campaignProgressCurrent == null ? 0 : campaignProgressCurrent.hashCode());
        result = result * 31 + (campaignProgressTotal == null ? 0 : campaignProgressTotal.hashCode());
        result = result * 31 + (showCampaignExpiry == null ? 0 : showCampaignExpiry.hashCode());
        // the helper already multiplies by 31 after adding the flag
        result = HashCodes.addBoolean(result * 31, 31, isActivated) + offerType.hashCode();
        result = result * 31 + (englishMessage == null ? 0 : englishMessage.hashCode());
        result = result * 31 + (frenchMessage == null ? 0 : frenchMessage.hashCode());
        result = result * 31 + (maxTimesRepeatable == null ? 0 : maxTimesRepeatable.hashCode());
        result = result * 31 + (achieved == null ? 0 : achieved.hashCode());
        result = result * 31 + (gameUrl == null ? 0 : gameUrl.hashCode());
        result = result * 31 + (gameUrlFr == null ? 0 : gameUrlFr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in constructor order. A null prints as "null", and the Date fields print
        // through Date.toString.
        return "AisOffer(startDate=" + startDate +
                ", endDate=" + endDate +
                ", imageUrl=" + imageUrl +
                ", ranking=" + ranking +
                ", campaignId=" + campaignId +
                ", origin=" + origin +
                ", campaignProgressCurrent=" + campaignProgressCurrent +
                ", campaignProgressTotal=" + campaignProgressTotal +
                ", showCampaignExpiry=" + showCampaignExpiry +
                ", isActivated=" + isActivated +
                ", offerType=" + offerType +
                ", englishMessage=" + englishMessage +
                ", frenchMessage=" + frenchMessage +
                ", maxTimesRepeatable=" + maxTimesRepeatable +
                ", achieved=" + achieved +
                ", gameUrl=" + gameUrl +
                ", gameUrlFr=" + gameUrlFr +
                ")";
    }
}
