/*
 * Holds one fuel rewards offer's details as a value with final fields: id, rank, reward amount and
 * type, texts, dates, image name, requirements, categories, status and tag strings, and the
 * products and attribute rewards lists. The public constructor checks the required strings and the
 * categories list, stores every argument as given and leaves sourceType and requiredVisitCount
 * null. equals, hashCode and toString walk the same nineteen fields in the same order, so
 * instances built from equal arguments compare equal, hash alike and print alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FuelRewardsOfferDetailsEntity {
    public final String rewardType;
    public final Date startDate;
    public final Date endDate;
    /**
     * Kept by reference and read by equals and hashCode, so changing this list after the object
     * sits in a hash-based collection changes its hash.
     */
    public final List<ProgramSubEntryResponse> products;
    public final List<FuelRewardEntity> attributeRewards;
    public final String sourceType;
    public final String requiredVisitCount;
    public final int id;
    public final String rank;
    public final float rewardAmount;
    public final String multiplier;
    public final String description;
    public final String longDescription;
    public final String termsAndConditions;
    public final String imageName;
    public final FuelRewardsRequirements requirements;
    public final List<String> categories;
    public final String frictionOfferStatus;
    public final String displayTags;

    /**
     * rank, rewardType, description, longDescription, termsAndConditions, imageName and categories
     * must be non-null. The dates, multiplier, requirements, frictionOfferStatus, displayTags and
     * both lists may be null; hashCode adds 0 for a null multiplier, date, requirements, status,
     * tags or attributeRewards.
     */
    public FuelRewardsOfferDetailsEntity(int id, String rank, float rewardAmount, String rewardType, String multiplier,
            String description, String longDescription, String termsAndConditions, Date startDate, Date endDate,
            String imageName, FuelRewardsRequirements requirements, List categories, String frictionOfferStatus,
            String displayTags, List products, ArrayList attributeRewards) {
        // Each check gets the parameter's name and runs before any field is assigned.
        Preconditions3.checkNotNullParameter(rank, "rank");
        Preconditions3.checkNotNullParameter(rewardType, "rewardType");
        Preconditions3.checkNotNullParameter(description, "description");
        Preconditions3.checkNotNullParameter(longDescription, "longDescription");
        Preconditions3.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Preconditions3.checkNotNullParameter(imageName, "imageName");
        Preconditions3.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.rank = rank;
        this.rewardAmount = rewardAmount;
        this.rewardType = rewardType;
        this.multiplier = multiplier;
        this.description = description;
        this.longDescription = longDescription;
        this.termsAndConditions = termsAndConditions;
        this.startDate = startDate;
        this.endDate = endDate;
        this.imageName = imageName;
        this.requirements = requirements;
        // The lists and dates are stored as passed, not copied, so the caller still shares them.
        this.categories = categories;
        this.frictionOfferStatus = frictionOfferStatus;
        this.displayTags = displayTags;
        this.products = products;
        this.attributeRewards = attributeRewards;
        // This constructor takes no parameters for these two fields, so every instance made here
        // has both null. They still take part in equals, hashCode and toString.
        sourceType = null;
        requiredVisitCount = null;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running total multiplied by 31 between fields, taking the fields in
        // the same order as equals.
        int hashKey = HashCodeHelper.mix(Integer.hashCode(id) * 31, 31, rank);
        // Float.hashCode agrees with the Float.compare test in equals. Every NaN hashes alike, and
        // 0.0f and -0.0f hash differently because they compare unequal.
        hashKey = HashCodeHelper.mix((Float.hashCode(rewardAmount) + hashKey) * 31, 31, rewardType);
        String str = multiplier;
        hashKey = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((hashKey + (str == null ? 0 : str.hashCode())) * 31, 31, description), 31, longDescription), 31, termsAndConditions);
        Date date = startDate;
        // A null date adds 0 before the multiply. With hashKey at 2 and a null startDate, (2 + 0)
        // * 31 gives 62.
        hashKey = (hashKey + (date == null ? 0 : date.hashCode())) * 31;
        date = endDate;
        hashKey = HashCodeHelper.mix((hashKey + (date == null ? 0 : date.hashCode())) * 31, 31, imageName);
        FuelRewardsRequirements linkResponse = requirements;
        hashKey = (hashKey + (linkResponse == null ? 0 : linkResponse.hashCode())) * 31;
        hashKey = HashListHelper.combineHash(categories, hashKey, 31);
        String str2 = frictionOfferStatus;
        hashKey = (hashKey + (str2 == null ? 0 : str2.hashCode())) * 31;
        str2 = displayTags;
        hashKey = (hashKey + (str2 == null ? 0 : str2.hashCode())) * 31;
        int combineHash = HashListHelper.combineHash(products, hashKey, 31);
        List list = attributeRewards;
        // Unlike products, attributeRewards uses the list's own hashCode, and a null list adds 0.
        hashKey = (combineHash + (list == null ? 0 : list.hashCode())) * 31;
        str2 = sourceType;
        hashKey = (hashKey + (str2 == null ? 0 : str2.hashCode())) * 31;
        str2 = requiredVisitCount;
        // The last field is added with no trailing multiply, which ends the chain.
        return hashKey + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, without comparing any fields.
        if (this == obj) {
            return true;
        }
        // This also rejects null, since instanceof is false for null.
        if (!(obj instanceof FuelRewardsOfferDetailsEntity)) {
            return false;
        }
        FuelRewardsOfferDetailsEntity fuelRewardsOfferDetailsEntity = (FuelRewardsOfferDetailsEntity) obj;
        // Fields are compared in hashCode's order, and the first mismatch returns false. The int
        // id goes first as the cheapest test.
        if (id != fuelRewardsOfferDetailsEntity.id) {
            return false;
        }
        if (!Preconditions3.areEqual(rank, fuelRewardsOfferDetailsEntity.rank)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // keeping equals in step with Float.hashCode.
        if (Float.compare(rewardAmount, fuelRewardsOfferDetailsEntity.rewardAmount) != 0) {
            return false;
        }
        if (!Preconditions3.areEqual(rewardType, fuelRewardsOfferDetailsEntity.rewardType)) {
            return false;
        }
        if (!Preconditions3.areEqual(multiplier, fuelRewardsOfferDetailsEntity.multiplier)) {
            return false;
        }
        if (!Preconditions3.areEqual(description, fuelRewardsOfferDetailsEntity.description)) {
            return false;
        }
        if (!Preconditions3.areEqual(longDescription, fuelRewardsOfferDetailsEntity.longDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(termsAndConditions, fuelRewardsOfferDetailsEntity.termsAndConditions)) {
            return false;
        }
        if (!Preconditions3.areEqual(startDate, fuelRewardsOfferDetailsEntity.startDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(endDate, fuelRewardsOfferDetailsEntity.endDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(imageName, fuelRewardsOfferDetailsEntity.imageName)) {
            return false;
        }
        if (!Preconditions3.areEqual(requirements, fuelRewardsOfferDetailsEntity.requirements)) {
            return false;
        }
        if (!Preconditions3.areEqual(categories, fuelRewardsOfferDetailsEntity.categories)) {
            return false;
        }
        if (!Preconditions3.areEqual(frictionOfferStatus, fuelRewardsOfferDetailsEntity.frictionOfferStatus)) {
            return false;
        }
        if (!Preconditions3.areEqual(displayTags, fuelRewardsOfferDetailsEntity.displayTags)) {
            return false;
        }
        if (!Preconditions3.areEqual(products, fuelRewardsOfferDetailsEntity.products)) {
            return false;
        }
        if (!Preconditions3.areEqual(attributeRewards, fuelRewardsOfferDetailsEntity.attributeRewards)) {
            return false;
        }
        if (!Preconditions3.areEqual(sourceType, fuelRewardsOfferDetailsEntity.sourceType)) {
            return false;
        }
        return Preconditions3.areEqual(requiredVisitCount, fuelRewardsOfferDetailsEntity.requiredVisitCount);
    }

    @Override
    public final String toString() {
        // Appends each field's name and value in constructor order; StringBuilder.append writes a
        // null field as the word null.
        StringBuilder sb = new StringBuilder("FuelRewardsOfferDetailsEntity(id=");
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
        return StringBuilderUtils.build(sb, this.requiredVisitCount, ")");
    }

    /**
     * Calling this always throws a NullPointerException, so usable instances come only from the
     * full constructor.
     */
    public FuelRewardsOfferDetailsEntity() {
        throw null;
    }
}
