/*
 * A value object for one fuel rewards location: its address, coordinates, fuel prices, offer
 * counts and retailer. The constructor checks nine reference arguments for null and stores all
 * eighteen fields; equals, hashCode and toString each walk the same eighteen fields in declaration
 * order, so a field added to the class must be added to all three to keep equal objects hashing
 * alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FuelRewardsLocation {
    public final int activeOfferCount;
    public final Address address;
    public final List<String> categories;
    public final List<FuelRewardsMessage> displayMessage;
    public final double distance;
    public final List<FuelRewardsFuelDetail> fuelDetails;
    public final int id;
    public final String imageName;
    public final String latitude;
    public final String longitude;
    public final String memberFuelPrice;
    public final String name;
    public final int offerCount;
    public final String phoneNumber;
    public final String retailFuelPrice;
    public final String retailerId;
    public final String retailerName;
    public final String url;

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one at a time in declaration order, and the first difference returns
        // false; ints use ==, distance uses Double.compare, and every reference field goes through
        // Preconditions3.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsLocation)) {
            return false;
        }
        FuelRewardsLocation fuelRewardsLocation = (FuelRewardsLocation) obj;
        if (this.activeOfferCount != fuelRewardsLocation.activeOfferCount) {
            return false;
        }
        if (!Preconditions3.areEqual(this.address, fuelRewardsLocation.address)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.categories, fuelRewardsLocation.categories)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.displayMessage, fuelRewardsLocation.displayMessage)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0.
        if (Double.compare(this.distance, fuelRewardsLocation.distance) != 0) {
            return false;
        }
        if (!Preconditions3.areEqual(this.fuelDetails, fuelRewardsLocation.fuelDetails)) {
            return false;
        }
        if (this.id != fuelRewardsLocation.id) {
            return false;
        }
        if (!Preconditions3.areEqual(this.imageName, fuelRewardsLocation.imageName)) {
            return false;
        }
        // Latitude and longitude are held as text, so two locations at the same point differ if
        // their strings differ, as "40.5" against "40.50".
        if (!Preconditions3.areEqual(this.latitude, fuelRewardsLocation.latitude)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.longitude, fuelRewardsLocation.longitude)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.memberFuelPrice, fuelRewardsLocation.memberFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.name, fuelRewardsLocation.name)) {
            return false;
        }
        if (this.offerCount != fuelRewardsLocation.offerCount) {
            return false;
        }
        if (!Preconditions3.areEqual(this.phoneNumber, fuelRewardsLocation.phoneNumber)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailFuelPrice, fuelRewardsLocation.retailFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailerId, fuelRewardsLocation.retailerId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailerName, fuelRewardsLocation.retailerName)) {
            return false;
        }
        return Preconditions3.areEqual(this.url, fuelRewardsLocation.url);
    }

    @Override
    public final int hashCode() {
        // The hash starts from activeOfferCount times 31, and each later field is folded into the
        // running total, with the helpers given that total and 31. For activeOfferCount 2 and a
        // null address: 2 * 31 = 62, then (0 + 62) * 31 = 1922 seeds the categories step.
        int activeOfferHash = Integer.hashCode(this.activeOfferCount) * 31;
        // address is the only field hashed here with an explicit null check, giving 0 for null;
        // the constructor does not check address for null.
        int addressHash = ((this.address == null ? 0 : this.address.hashCode()) + activeOfferHash) * 31;
        int categoriesHash = HashListHelper.combineHash(this.categories, addressHash, 31);
        int displayMessageHash = HashListHelper.combineHash(this.displayMessage, categoriesHash, 31);
        int distanceHash = LogFormatter.combineDouble(this.distance, displayMessageHash, 31);
        int fuelDetailsHash = HashListHelper.combineHash(this.fuelDetails, distanceHash, 31);
        int nameHash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(IntHashHelper.combineInt(this.id, fuelDetailsHash, 31), 31, this.imageName), 31, this.latitude), 31, this.longitude), 31, this.memberFuelPrice), 31, this.name);
        int retailerNameHash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(IntHashHelper.combineInt(this.offerCount, nameHash, 31), 31, this.phoneNumber), 31, this.retailFuelPrice), 31, this.retailerId), 31, this.retailerName);
        // url is added last, with no further multiplication and no null check; this relies on url
        // being non-null, which the constructor checks.
        return this.url.hashCode() + retailerNameHash;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order after the class name; appendTail
        // receives the url and the closing parenthesis.
        StringBuilder build = new StringBuilder("FuelRewardsLocation(activeOfferCount=");
        build.append(this.activeOfferCount);
        build.append(", address=");
        build.append(this.address);
        build.append(", categories=");
        build.append(this.categories);
        build.append(", displayMessage=");
        build.append(this.displayMessage);
        build.append(", distance=");
        build.append(this.distance);
        build.append(", fuelDetails=");
        build.append(this.fuelDetails);
        build.append(", id=");
        build.append(this.id);
        build.append(", imageName=");
        build.append(this.imageName);
        build.append(", latitude=");
        build.append(this.latitude);
        build.append(", longitude=");
        build.append(this.longitude);
        build.append(", memberFuelPrice=");
        build.append(this.memberFuelPrice);
        build.append(", name=");
        build.append(this.name);
        build.append(", offerCount=");
        build.append(this.offerCount);
        build.append(", phoneNumber=");
        build.append(this.phoneNumber);
        build.append(", retailFuelPrice=");
        build.append(this.retailFuelPrice);
        build.append(", retailerId=");
        build.append(this.retailerId);
        build.append(", retailerName=");
        build.append(this.retailerName);
        build.append(", url=");
        return StringBuilderUtils.appendTail(build, this.url, ")");
    }

    /**
     * categories accepts any List, while displayMessage and fuelDetails must be ArrayLists; all
     * three are stored as given rather than copied, so later changes made by the caller show
     * through.
     */
    public FuelRewardsLocation(int activeOfferCount, Address address, List categories, ArrayList displayMessage, double distance, ArrayList fuelDetails, int id, String imageName, String latitude, String longitude, String memberFuelPrice, String name, int offerCount, String phoneNumber, String retailFuelPrice, String retailerId, String retailerName, String url) {
        // address, displayMessage, fuelDetails, memberFuelPrice and retailFuelPrice are not
        // checked, so those fields may hold null.
        Preconditions3.checkNotNullParameter(categories, "categories");
        Preconditions3.checkNotNullParameter(imageName, "imageName");
        Preconditions3.checkNotNullParameter(latitude, "latitude");
        Preconditions3.checkNotNullParameter(longitude, "longitude");
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(phoneNumber, "phoneNumber");
        Preconditions3.checkNotNullParameter(retailerId, "retailerId");
        Preconditions3.checkNotNullParameter(retailerName, "retailerName");
        Preconditions3.checkNotNullParameter(url, "url");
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
}
