/*
 * Immutable value of nineteen fields with structural equality, a matching hash and a full string
 * form. The constructor rejects null for seven reference fields and accepts null for the other
 * ten. equals, hashCode and toString all walk the fields in declaration order. A new field
 * therefore has to be added to the constructor and all three methods together, so that equal
 * objects keep hashing alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FuelRewardsOfferDetails {
    /**
     * Checked first in equals, so offers with different ids are rejected before any string is
     * compared.
     */
    public final int id;
    public final String rank;
    /**
     * Compared with Float.compare and hashed with Float.hashCode, so NaN equals NaN and 0.0f
     * differs from -0.0f.
     */
    public final float rewardAmount;
    public final String rewardType;
    /**
     * May be null, in which case it adds 0 to the hash.
     */
    public final String multiplier;
    public final String description;
    public final String longDescription;
    public final String termsAndConditions;
    /**
     * Nullable and kept as passed. Date is mutable, so changing it later through another reference
     * alters this object's equals and hashCode; the same holds for endDate.
     */
    public final Date startDate;
    public final Date endDate;
    public final String imageName;
    public final FuelRewardsRequirements requirements;
    /**
     * Never null because the constructor checks it. It arrives as a raw List, so element types are
     * not checked.
     */
    public final List<String> categories;
    public final String frictionOfferStatus;
    public final String displayTags;
    /**
     * Neither products nor attributeRewards is null-checked; both keep the ArrayList the caller
     * passed.
     */
    public final List<FuelRewardsProduct> products;
    public final List<FuelRewardsAttributeReward> attributeRewards;
    public final String sourceType;
    public final String requiredVisitCount;

    /**
     * Arguments are positional, and several have generic names whose meaning is fixed only by the
     * assignments below. str is multiplier, str3 frictionOfferStatus, str4 displayTags, list
     * attributeRewards, str5 sourceType and str6 requiredVisitCount. Swapping two String arguments
     * compiles but stores them in the wrong fields.
     */
    public FuelRewardsOfferDetails(int i, String rank, float f, String rewardType, String str, String description, String longDescription, String termsAndConditions, Date date, Date date2, String imageName, FuelRewardsRequirements fuelRewardsRequirements, List categories, String str3, String str4, ArrayList products, ArrayList list, String str5, String str6) {
        Preconditions3.checkNotNullParameter(rank, "rank");
        Preconditions3.checkNotNullParameter(rewardType, "rewardType");
        Preconditions3.checkNotNullParameter(description, "description");
        Preconditions3.checkNotNullParameter(longDescription, "longDescription");
        Preconditions3.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Preconditions3.checkNotNullParameter(imageName, "imageName");
        Preconditions3.checkNotNullParameter(categories, "categories");
        // Every reference is stored as passed, so lists and dates stay shared with the caller.
        this.id = i;
        this.rank = rank;
        this.rewardAmount = f;
        this.rewardType = rewardType;
        this.multiplier = str;
        this.description = description;
        this.longDescription = longDescription;
        this.termsAndConditions = termsAndConditions;
        this.startDate = date;
        this.endDate = date2;
        this.imageName = imageName;
        this.requirements = fuelRewardsRequirements;
        this.categories = categories;
        this.frictionOfferStatus = str3;
        this.displayTags = str4;
        this.products = products;
        this.attributeRewards = list;
        this.sourceType = str5;
        this.requiredVisitCount = str6;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31, so id 1 gives 31. Each inline step then computes (running +
        // fieldHash) * 31, where a null field adds 0. HashCodeHelper.mix and
        // HashListHelper.combineHash fold in rank, rewardType, the three texts, imageName,
        // categories and products with the same multiplier 31. requiredVisitCount is added last
        // without a trailing multiply.
        int rankHash = HashCodeHelper.mix(Integer.hashCode(this.id) * 31, 31, this.rank);
        int rewardTypeHash = HashCodeHelper.mix((Float.hashCode(this.rewardAmount) + rankHash) * 31, 31, this.rewardType);
        String multiplier = this.multiplier;
        int textHash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((rewardTypeHash + (multiplier == null ? 0 : multiplier.hashCode())) * 31, 31, this.description), 31, this.longDescription), 31, this.termsAndConditions);
        Date startDate = this.startDate;
        int startDateHash = (textHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Date endDate = this.endDate;
        int imageNameHash = HashCodeHelper.mix((startDateHash + (endDate == null ? 0 : endDate.hashCode())) * 31, 31, this.imageName);
        FuelRewardsRequirements fuelRewardsRequirements = this.requirements;
        int requirementsHash = (imageNameHash + (fuelRewardsRequirements == null ? 0 : fuelRewardsRequirements.hashCode())) * 31;
        int categoriesHash = HashListHelper.combineHash(this.categories, requirementsHash, 31);
        String frictionOfferStatus = this.frictionOfferStatus;
        int statusHash = (categoriesHash + (frictionOfferStatus == null ? 0 : frictionOfferStatus.hashCode())) * 31;
        String displayTags = this.displayTags;
        int displayTagsHash = (statusHash + (displayTags == null ? 0 : displayTags.hashCode())) * 31;
        int productsHash = HashListHelper.combineHash(this.products, displayTagsHash, 31);
        List<FuelRewardsAttributeReward> attributeRewards = this.attributeRewards;
        int attributeRewardsHash = (productsHash + (attributeRewards == null ? 0 : attributeRewards.hashCode())) * 31;
        String sourceType = this.sourceType;
        int sourceTypeHash = (attributeRewardsHash + (sourceType == null ? 0 : sourceType.hashCode())) * 31;
        String requiredVisitCount = this.requiredVisitCount;
        return sourceTypeHash + (requiredVisitCount == null ? 0 : requiredVisitCount.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsOfferDetails)) {
            return false;
        }
        FuelRewardsOfferDetails fuelRewardsOfferDetails = (FuelRewardsOfferDetails) obj;
        // Stops at the first differing field in declaration order. rewardAmount uses
        // Float.compare; every other reference field goes through Preconditions3.areEqual.
        if (this.id != fuelRewardsOfferDetails.id || !Preconditions3.areEqual(this.rank, fuelRewardsOfferDetails.rank) || Float.compare(this.rewardAmount, fuelRewardsOfferDetails.rewardAmount) != 0 || !Preconditions3.areEqual(this.rewardType, fuelRewardsOfferDetails.rewardType) || !Preconditions3.areEqual(this.multiplier, fuelRewardsOfferDetails.multiplier) || !Preconditions3.areEqual(this.description, fuelRewardsOfferDetails.description) || !Preconditions3.areEqual(this.longDescription, fuelRewardsOfferDetails.longDescription) || !Preconditions3.areEqual(this.termsAndConditions, fuelRewardsOfferDetails.termsAndConditions) || !Preconditions3.areEqual(this.startDate, fuelRewardsOfferDetails.startDate) || !Preconditions3.areEqual(this.endDate, fuelRewardsOfferDetails.endDate) || !Preconditions3.areEqual(this.imageName, fuelRewardsOfferDetails.imageName) || !Preconditions3.areEqual(this.requirements, fuelRewardsOfferDetails.requirements) || !Preconditions3.areEqual(this.categories, fuelRewardsOfferDetails.categories) || !Preconditions3.areEqual(this.frictionOfferStatus, fuelRewardsOfferDetails.frictionOfferStatus) || !Preconditions3.areEqual(this.displayTags, fuelRewardsOfferDetails.displayTags) || !Preconditions3.areEqual(this.products, fuelRewardsOfferDetails.products) || !Preconditions3.areEqual(this.attributeRewards, fuelRewardsOfferDetails.attributeRewards) || !Preconditions3.areEqual(this.sourceType, fuelRewardsOfferDetails.sourceType) || !Preconditions3.areEqual(this.requiredVisitCount, fuelRewardsOfferDetails.requiredVisitCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order. Fields appended directly print
        // null as null, and dates print through Date.toString.
        StringBuilder sb = new StringBuilder("FuelRewardsOfferDetails(id=");
        sb.append(this.id);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", rewardAmount=");
        sb.append(this.rewardAmount);
        sb.append(", rewardType=");
        sb.append(this.rewardType);
        sb.append(", multiplier=");
        sb.append(this.multiplier);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", longDescription=");
        sb.append(this.longDescription);
        sb.append(", termsAndConditions=");
        sb.append(this.termsAndConditions);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", imageName=");
        sb.append(this.imageName);
        sb.append(", requirements=");
        sb.append(this.requirements);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", frictionOfferStatus=");
        sb.append(this.frictionOfferStatus);
        sb.append(", displayTags=");
        sb.append(this.displayTags);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", attributeRewards=");
        sb.append(this.attributeRewards);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", requiredVisitCount=");
        return StringBuilderUtils.appendAndClose(sb, this.requiredVisitCount, ")");
    }
}
