/*
 * Immutable value holder for one fuel-rewards location: offer counts, address, categories,
 * messages, distance, fuel details, coordinates, prices, and retailer and contact data. The
 * constructor null-checks the reference fields it requires and stores every argument as given.
 * equals, hashCode and toString then walk all eighteen fields in one fixed declaration order, so
 * two instances are equal only when each field matches.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsLocationEntity {
    public final int activeOfferCount;
    /**
     * The constructor does not null-check this, yet hashCode calls address.hashCode() directly, so
     * hashing needs a non-null address.
     */
    public final ItemInfoResponse address;
    public final List<String> categories;
    /**
     * This field and fuelDetails may be null: neither is checked in the constructor, and equals
     * compares them with the null-aware Intrinsics.areEqual.
     */
    public final List<TierResponse> displayMessage;
    /**
     * equals compares this with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as
     * different.
     */
    public final double distance;
    public final List<FuelDetailEntity> fuelDetails;
    public final int id;
    public final String imageName;
    /**
     * Coordinates are kept as text and never parsed here, so equality is string equality: "1.0"
     * and "1.00" differ.
     */
    public final String latitude;
    public final String longitude;
    /**
     * Both price fields may be null, since the constructor checks neither.
     */
    public final String memberFuelPrice;
    public final String name;
    public final int offerCount;
    public final String phoneNumber;
    public final String retailFuelPrice;
    public final String retailerId;
    public final String retailerName;
    public final String url;

    /**
     * Nine reference parameters are checked before any field is set, so a null in any of them
     * stops construction. Lists are kept as the given references, not copied, so later changes to
     * those lists show through this object.
     */
    public FuelRewardsLocationEntity(int activeOfferCount, ItemInfoResponse address, List<String> categories, List<TierResponse> displayMessage, double distance, List<FuelDetailEntity> fuelDetails, int id, String imageName, String latitude, String longitude, String memberFuelPrice, String name, int offerCount, String phoneNumber, String retailFuelPrice, String retailerId, String retailerName, String url) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(retailerId, "retailerId");
        Intrinsics.checkNotNullParameter(retailerName, "retailerName");
        Intrinsics.checkNotNullParameter(url, "url");
        this.activeOfferCount = activeOfferCount;
        this.address = address;
        this.categories = categories;
        this.displayMessage = displayMessage;
        this.distance = distance;
        this.fuelDetails = fuelDetails;
        this.id = id;
        this.imageName = imageName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.memberFuelPrice = memberFuelPrice;
        this.name = name;
        this.offerCount = offerCount;
        this.phoneNumber = phoneNumber;
        this.retailFuelPrice = retailFuelPrice;
        this.retailerId = retailerId;
        this.retailerName = retailerName;
        this.url = url;
    }

    /**
     * Returns false at the first differing field, checked in declaration order, the same order
     * hashCode uses. Only another FuelRewardsLocationEntity can compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsLocationEntity)) {
            return false;
        }
        FuelRewardsLocationEntity fuelRewardsLocationEntity = (FuelRewardsLocationEntity) obj;
        if (this.activeOfferCount != fuelRewardsLocationEntity.activeOfferCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, fuelRewardsLocationEntity.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, fuelRewardsLocationEntity.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMessage, fuelRewardsLocationEntity.displayMessage)) {
            return false;
        }
        if (Double.compare(this.distance, fuelRewardsLocationEntity.distance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelDetails, fuelRewardsLocationEntity.fuelDetails)) {
            return false;
        }
        if (this.id != fuelRewardsLocationEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageName, fuelRewardsLocationEntity.imageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, fuelRewardsLocationEntity.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, fuelRewardsLocationEntity.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberFuelPrice, fuelRewardsLocationEntity.memberFuelPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fuelRewardsLocationEntity.name)) {
            return false;
        }
        if (this.offerCount != fuelRewardsLocationEntity.offerCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, fuelRewardsLocationEntity.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retailFuelPrice, fuelRewardsLocationEntity.retailFuelPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retailerId, fuelRewardsLocationEntity.retailerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retailerName, fuelRewardsLocationEntity.retailerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, fuelRewardsLocationEntity.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with activeOfferCount times 31. With activeOfferCount 2 the seed is 62,
        // and an address hash of 10 then gives (10 + 62) * 31 = 2232.
        int result = Integer.hashCode(this.activeOfferCount) * 31;
        result = (this.address.hashCode() + result) * 31;
        // The running result is threaded through the helper calls with multiplier 31, one field at
        // a time and in the same order equals checks them, so equal objects feed identical inputs.
        result = HashListHelper.combineHash(this.categories, result, 31);
        result = HashListHelper.combineHash(this.displayMessage, result, 31);
        result = LogFormatter.combineHash(this.distance, result, 31);
        result = HashListHelper.combineHash(this.fuelDetails, result, 31);
        result = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.id, result, 31), 31, this.imageName), 31, this.latitude), 31, this.longitude), 31, this.memberFuelPrice), 31, this.name);
        result = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.offerCount, result, 31), 31, this.phoneNumber), 31, this.retailFuelPrice), 31, this.retailerId), 31, this.retailerName);
        // url comes last and is added without a further multiply; the constructor's check keeps it
        // non-null.
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces FuelRewardsLocationEntity(activeOfferCount=..., ..., url=...) with fields in
        // declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("FuelRewardsLocationEntity(activeOfferCount=");
        sb.append(this.activeOfferCount);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", displayMessage=");
        sb.append(this.displayMessage);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", fuelDetails=");
        sb.append(this.fuelDetails);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imageName=");
        sb.append(this.imageName);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", memberFuelPrice=");
        sb.append(this.memberFuelPrice);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", offerCount=");
        sb.append(this.offerCount);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", retailFuelPrice=");
        sb.append(this.retailFuelPrice);
        sb.append(", retailerId=");
        sb.append(this.retailerId);
        sb.append(", retailerName=");
        sb.append(this.retailerName);
        sb.append(", url=");
        // appendAndBuild receives the builder, url and the closing parenthesis, and its return
        // value is the finished text.
        return StringBuilderUtils.appendAndBuild(sb, this.url, ")");
    }
}
