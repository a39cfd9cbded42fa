/*
 * Immutable value object for one offer campaign: a required id, optional start and end times, an
 * image, a ranking, a type and origin, progress counters, English and French texts, and repeat and
 * achieved counts. The constructor checks only campaignId and stores every other argument as
 * given, null included. equals, hashCode and toString each walk all twenty fields in declaration
 * order. Equal objects must give the same hash, so adding, removing or reordering a field means
 * changing the constructor and all three methods together.
 */
package unnamed;

public  final class AisOfferEntity {
    /**
     * The only field checked at construction; hashCode calls its hashCode() with no null guard and
     * relies on that check having run.
     */
    public final String campaignId;
    /**
     * Boxed so that an absent time can be null; this class does not fix a unit or require
     * startDate to come before endDate.
     */
    public final Long startDate;
    public final Long endDate;
    public final String imageUrl;
    /**
     * Boxed and stored as given; nothing here limits its range or stops two offers from sharing a
     * ranking.
     */
    public final Integer ranking;
    public final String campaignType;
    public final String loyaltyProgramOrigin;
    /**
     * Progress pair kept exactly as passed in; no check ties current to total, forbids negatives
     * or stops current from exceeding total.
     */
    public final Integer campaignProgressCurrent;
    public final Integer campaignProgressTotal;
    /**
     * An Integer rather than a boolean; any value, including null, is accepted and takes part in
     * equality.
     */
    public final Integer showCampaignExpiry;
    /**
     * The English texts and the French texts on the following lines are independent fields, and
     * either language may be null while the other is set.
     */
    public final String campaignTitleEnglish;
    public final String campaignSubtitleEnglish;
    public final String campaignDescriptionEnglish;
    public final String campaignTermConditionEnglish;
    public final String campaignTitleFrench;
    public final String campaignSubtitleFrench;
    public final String campaignDescriptionFrench;
    public final String campaignTermConditionFrench;
    /**
     * Both counters may be null, and the class enforces no relation between achieved and
     * maxTimesRepeatable.
     */
    public final Integer maxTimesRepeatable;
    public final Integer achieved;

    public AisOfferEntity(
            String campaignId,
            Long startDate,
            Long endDate,
            String imageUrl,
            Integer ranking,
            String campaignType,
            String loyaltyProgramOrigin,
            Integer campaignProgressCurrent,
            Integer campaignProgressTotal,
            Integer showCampaignExpiry,
            String campaignTitleEnglish,
            String campaignSubtitleEnglish,
            String campaignDescriptionEnglish,
            String campaignTermConditionEnglish,
            String campaignTitleFrench,
            String campaignSubtitleFrench,
            String campaignDescriptionFrench,
            String campaignTermConditionFrench,
            Integer maxTimesRepeatable,
            Integer achieved) {
        // campaignId goes through Preconditions3.checkNotNull, with its name, before any field is
        // assigned; the other nineteen arguments are not checked.
        Preconditions3.checkNotNull(campaignId,"campaignId");
        this.campaignId = campaignId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.imageUrl = imageUrl;
        this.ranking = ranking;
        this.campaignType = campaignType;
        this.loyaltyProgramOrigin = loyaltyProgramOrigin;
        this.campaignProgressCurrent = campaignProgressCurrent;
        this.campaignProgressTotal = campaignProgressTotal;
        this.showCampaignExpiry = showCampaignExpiry;
        this.campaignTitleEnglish = campaignTitleEnglish;
        this.campaignSubtitleEnglish = campaignSubtitleEnglish;
        this.campaignDescriptionEnglish = campaignDescriptionEnglish;
        this.campaignTermConditionEnglish = campaignTermConditionEnglish;
        this.campaignTitleFrench = campaignTitleFrench;
        this.campaignSubtitleFrench = campaignSubtitleFrench;
        this.campaignDescriptionFrench = campaignDescriptionFrench;
        this.campaignTermConditionFrench = campaignTermConditionFrench;
        this.maxTimesRepeatable = maxTimesRepeatable;
        this.achieved = achieved;
    }

    @Override
    public final boolean equals(Object object) {

        // Identity shortcut: an object is always equal to itself, so no field comparisons run.
        if (this == object) {
            return true;
        }

        // Also returns false for null. The class is final, so no subclass can make this check
        // asymmetric.
        if (!(object instanceof AisOfferEntity)) {
            return false;
        }

        AisOfferEntity aisOfferEntity1 = this;
        AisOfferEntity aisOfferEntity2 = (AisOfferEntity) object;

        // Each field pair goes through Preconditions3.areEqual in declaration order, and the ||
        // chain stops at the first pair that differs. Boxed numbers are compared this way rather
        // than with ==.
        if (!Preconditions3.areEqual(aisOfferEntity1.campaignId, aisOfferEntity2.campaignId)  ||
                !Preconditions3.areEqual(aisOfferEntity1.startDate, aisOfferEntity2.startDate)  ||
                !Preconditions3.areEqual(aisOfferEntity1.endDate, aisOfferEntity2.endDate)||
                !Preconditions3.areEqual(aisOfferEntity1.imageUrl, aisOfferEntity2.imageUrl) ||
                !Preconditions3.areEqual(aisOfferEntity1.ranking, aisOfferEntity2.ranking) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignType, aisOfferEntity2.campaignType) ||
                !Preconditions3.areEqual(aisOfferEntity1.loyaltyProgramOrigin, aisOfferEntity2.loyaltyProgramOrigin) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignProgressCurrent, aisOfferEntity2.campaignProgressCurrent ) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignProgressTotal, aisOfferEntity2.campaignProgressTotal) ||
                !Preconditions3.areEqual(aisOfferEntity1.showCampaignExpiry, aisOfferEntity2.showCampaignExpiry) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignTitleEnglish, aisOfferEntity2.campaignTitleEnglish) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignSubtitleEnglish, aisOfferEntity2.campaignSubtitleEnglish) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignDescriptionEnglish, aisOfferEntity2.campaignDescriptionEnglish) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignTermConditionEnglish, aisOfferEntity2.campaignTermConditionEnglish) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignTitleFrench, aisOfferEntity2.campaignTitleFrench) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignSubtitleFrench, aisOfferEntity2.campaignSubtitleFrench) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignDescriptionFrench, aisOfferEntity2.campaignDescriptionFrench) ||
                !Preconditions3.areEqual(aisOfferEntity1.campaignTermConditionFrench, aisOfferEntity2.campaignTermConditionFrench) ||
                !Preconditions3.areEqual(aisOfferEntity1.maxTimesRepeatable, aisOfferEntity2.maxTimesRepeatable) ||
                !Preconditions3.areEqual(aisOfferEntity1.achieved, aisOfferEntity2.achieved)) {
            return false;
        }

        return  true;
    }

    @Override
    public final int hashCode() {
        // Running hash in the usual 31-multiplier form. The seed is campaignId's hash times 31,
        // and each later step multiplies the total by 31 and adds the next field's hash, with null
        // fields counting as 0. Overflow wraps silently. Example: with a campaignId hash of 1, a
        // null startDate and a null endDate, the result so far is (31 + 0) * 31 + 0 = 961.
        int campaignIdHash = this.campaignId.hashCode() * 31;

        int startDateHash = (this.startDate == null ? 0 : this.startDate.hashCode());
        int endDateHash = ((campaignIdHash + startDateHash) * 31) +
                (endDate == null ? 0 : endDate.hashCode());
        // From here each line repeats the multiply-and-add step for one field. Because each
        // field's position sets its weight, swapping the values of two fields usually changes the
        // result.
        int imageUrlHash = ((endDateHash * 31) + ((imageUrl == null ? 0 : imageUrl.hashCode())));
        int rankingHash = ((imageUrlHash * 31) + ((ranking == null ? 0 : ranking.hashCode())));
        int campaignTypeHash = ((rankingHash * 31) + ((campaignType == null ? 0 : campaignType.hashCode())));
        int loyaltyProgramOriginHash = ((campaignTypeHash * 31) + ((loyaltyProgramOrigin == null ? 0 : loyaltyProgramOrigin.hashCode())));
        int campaignProgressCurrentHash = ((loyaltyProgramOriginHash * 31) + ((campaignProgressCurrent == null ? 0 : campaignProgressCurrent.hashCode())));
        int campaignProgressTotalHash = ((campaignProgressCurrentHash * 31) + ((campaignProgressTotal == null ? 0 : campaignProgressTotal.hashCode())));
        int showCampaignExpiryHash = ((campaignProgressTotalHash * 31) + ((showCampaignExpiry == null ? 0 : showCampaignExpiry.hashCode())));
        int campaignTitleEnglishHash = ((showCampaignExpiryHash * 31) + ((campaignTitleEnglish == null ? 0 : campaignTitleEnglish.hashCode())));
        int campaignSubtitleEnglishHash = ((campaignTitleEnglishHash * 31) + ((campaignSubtitleEnglish == null ? 0 : campaignSubtitleEnglish.hashCode())));
        int campaignDescriptionEnglishHash = ((campaignSubtitleEnglishHash * 31) + ((campaignDescriptionEnglish == null ? 0 : campaignDescriptionEnglish.hashCode())));
        int campaignTermConditionEnglishHash = ((campaignDescriptionEnglishHash * 31) + ((campaignTermConditionEnglish == null ? 0 : campaignTermConditionEnglish.hashCode())));
        int campaignTitleFrenchHash = ((campaignTermConditionEnglishHash * 31) + ((campaignTitleFrench == null ? 0 : campaignTitleFrench.hashCode())));
        int campaignSubtitleFrenchHash = ((campaignTitleFrenchHash * 31) + ((campaignSubtitleFrench == null ? 0 : campaignSubtitleFrench.hashCode())));
        int campaignDescriptionFrenchHash = ((campaignSubtitleFrenchHash * 31) + ((campaignDescriptionFrench == null ? 0 : campaignDescriptionFrench.hashCode())));
        int campaignTermConditionFrenchHash = ((campaignDescriptionFrenchHash * 31) + ((campaignTermConditionFrench == null ? 0 : campaignTermConditionFrench.hashCode())));
        int maxTimesRepeatableHash = ((campaignTermConditionFrenchHash * 31) + ((maxTimesRepeatable == null ? 0 : maxTimesRepeatable.hashCode())));
        // achieved is folded in last, so its hash is added once and is not multiplied by 31.
        int achievedHash = ((maxTimesRepeatableHash * 31) +  ((achieved == null ? 0 : achieved.hashCode())));

        return achievedHash;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order as name=value pairs. StringBuilder.append
        // prints a null field as the text null.
        StringBuilder sb = new StringBuilder("AisOfferDatabaseEntity(campaignId=");
        sb.append(this.campaignId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", ranking=");
        sb.append(this.ranking);
        sb.append(", campaignType=");
        sb.append(this.campaignType);
        sb.append(", loyaltyProgramOrigin=");
        sb.append(this.loyaltyProgramOrigin);
        sb.append(", campaignProgressCurrent=");
        sb.append(this.campaignProgressCurrent);
        sb.append(", campaignProgressTotal=");
        sb.append(this.campaignProgressTotal);
        sb.append(", showCampaignExpiry=");
        sb.append(this.showCampaignExpiry);
        sb.append(", campaignTitleEnglish=");
        sb.append(this.campaignTitleEnglish);
        sb.append(", campaignSubtitleEnglish=");
        sb.append(this.campaignSubtitleEnglish);
        sb.append(", campaignDescriptionEnglish=");
        sb.append(this.campaignDescriptionEnglish);
        sb.append(", campaignTermConditionEnglish=");
        sb.append(this.campaignTermConditionEnglish);
        sb.append(", campaignTitleFrench=");
        sb.append(this.campaignTitleFrench);
        sb.append(", campaignSubtitleFrench=");
        sb.append(this.campaignSubtitleFrench);
        sb.append(", campaignDescriptionFrench=");
        sb.append(this.campaignDescriptionFrench);
        sb.append(", campaignTermConditionFrench=");
        sb.append(this.campaignTermConditionFrench);
        sb.append(", maxTimesRepeatable=");
        sb.append(this.maxTimesRepeatable);
        sb.append(", achieved=");
        sb.append(this.achieved);
        // Closes the parenthesis opened by the prefix literal.
        sb.append(")");
        return sb.toString();
    }
}
