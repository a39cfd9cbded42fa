/*
 * Plain data holder for one car wash product record, with fourteen fields and no null checks, so
 * any of them may be null. equals compares every field with Preconditions3.areEqual, hashCode
 * folds them with a multiplier of 31 and uses 0 for null, and toString prints them. All three
 * follow the constructor's parameter order, not the order in which the fields are declared.
 */
package unnamed;

import java.util.List;

public final class BeaconCarWashProductEntity {
    public final Integer codeTypeId;
    public final String description;
    public final List<String> descriptionList;
    public final String imageURL;
    public final Boolean isMostPopular;
    public final Boolean linkedToVehicle;
    public final String name;
    public final Integer productId;
    public final Integer productSKU;
    public final Integer quantity;
    public final Integer salePaymentId;
    public final Integer saleProductId;
    public final String usageMode;
    public final Double value;

    /**
     * The parameter order (codeTypeId, imageURL, linkedToVehicle, ...) differs from the
     * alphabetical field declarations. Callers must match this positional order, because several
     * adjacent parameters share the type Integer and a swap would still compile.
     */
    public BeaconCarWashProductEntity(Integer codeTypeId, String imageURL, Boolean linkedToVehicle, String name, Integer productId, Integer productSKU, Integer quantity, Integer salePaymentId, Integer saleProductId, String usageMode, Double value, List<String> descriptionList, String description, Boolean isMostPopular) {
        this.codeTypeId = codeTypeId;
        this.imageURL = imageURL;
        this.linkedToVehicle = linkedToVehicle;
        this.name = name;
        this.productId = productId;
        this.productSKU = productSKU;
        this.quantity = quantity;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.usageMode = usageMode;
        this.value = value;
        // The list reference is stored as passed in, so equals and hashCode reflect whatever the
        // list holds at the moment they are called.
        this.descriptionList = descriptionList;
        this.description = description;
        this.isMostPopular = isMostPopular;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashProductEntity)) {
            return false;
        }
        BeaconCarWashProductEntity beaconCarWashProductEntity = (BeaconCarWashProductEntity) other;
        // All fourteen fields must match for equality. descriptionList is compared as a whole
        // List, which under the java.util.List contract means element by element in order.
        return Preconditions3.areEqual(this.codeTypeId, beaconCarWashProductEntity.codeTypeId) && Preconditions3.areEqual(this.imageURL, beaconCarWashProductEntity.imageURL) && Preconditions3.areEqual(this.linkedToVehicle, beaconCarWashProductEntity.linkedToVehicle) && Preconditions3.areEqual(this.name, beaconCarWashProductEntity.name) && Preconditions3.areEqual(this.productId, beaconCarWashProductEntity.productId) && Preconditions3.areEqual(this.productSKU, beaconCarWashProductEntity.productSKU) && Preconditions3.areEqual(this.quantity, beaconCarWashProductEntity.quantity) && Preconditions3.areEqual(this.salePaymentId, beaconCarWashProductEntity.salePaymentId) && Preconditions3.areEqual(this.saleProductId, beaconCarWashProductEntity.saleProductId) && Preconditions3.areEqual(this.usageMode, beaconCarWashProductEntity.usageMode) && Preconditions3.areEqual(this.value, beaconCarWashProductEntity.value) && Preconditions3.areEqual(this.descriptionList, beaconCarWashProductEntity.descriptionList) && Preconditions3.areEqual(this.description, beaconCarWashProductEntity.description) && Preconditions3.areEqual(this.isMostPopular, beaconCarWashProductEntity.isMostPopular);
    }

    @Override
    public final int hashCode() {
        Integer codeTypeId = this.codeTypeId;
        // The first field seeds the fold and each later field is added and then multiplied by 31.
        // When every field is null the result is 0 at every step. When only isMostPopular is
        // Boolean.TRUE, the result is 1231, the hash of Boolean.TRUE, because that last field is
        // added with no multiply after it.
        int iHashCode = (codeTypeId == null ? 0 : codeTypeId.hashCode()) * 31;
        String imageURL = this.imageURL;
        int iHashCode2 = (iHashCode + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        Boolean linkedToVehicle = this.linkedToVehicle;
        int iHashCode3 = (iHashCode2 + (linkedToVehicle == null ? 0 : linkedToVehicle.hashCode())) * 31;
        String name = this.name;
        int iHashCode4 = (iHashCode3 + (name == null ? 0 : name.hashCode())) * 31;
        Integer productId = this.productId;
        int iHashCode5 = (iHashCode4 + (productId == null ? 0 : productId.hashCode())) * 31;
        Integer productSKU = this.productSKU;
        int iHashCode6 = (iHashCode5 + (productSKU == null ? 0 : productSKU.hashCode())) * 31;
        Integer quantity = this.quantity;
        int iHashCode7 = (iHashCode6 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Integer salePaymentId = this.salePaymentId;
        int iHashCode8 = (iHashCode7 + (salePaymentId == null ? 0 : salePaymentId.hashCode())) * 31;
        Integer saleProductId = this.saleProductId;
        int iHashCode9 = (iHashCode8 + (saleProductId == null ? 0 : saleProductId.hashCode())) * 31;
        String usageMode = this.usageMode;
        int iHashCode10 = (iHashCode9 + (usageMode == null ? 0 : usageMode.hashCode())) * 31;
        Double value = this.value;
        int iHashCode11 = (iHashCode10 + (value == null ? 0 : value.hashCode())) * 31;
        List<String> descriptionList = this.descriptionList;
        // A null list contributes 0, the same as an empty list, whose List.hashCode is 1 only when
        // taken through the list itself. So null and empty still differ once each is folded in,
        // because an empty list contributes 1 and null contributes 0.
        int iHashCode12 = (iHashCode11 + (descriptionList == null ? 0 : descriptionList.hashCode())) * 31;
        String description = this.description;
        int iHashCode13 = (iHashCode12 + (description == null ? 0 : description.hashCode())) * 31;
        Boolean isMostPopular = this.isMostPopular;
        return iHashCode13 + (isMostPopular != null ? isMostPopular.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints each null field as "null", so an entity with every field
        // null still formats without throwing.
        return "BeaconCarWashProductEntity(codeTypeId=" + this.codeTypeId + ", imageURL=" + this.imageURL + ", linkedToVehicle=" + this.linkedToVehicle + ", name=" + this.name + ", productId=" + this.productId + ", productSKU=" + this.productSKU + ", quantity=" + this.quantity + ", salePaymentId=" + this.salePaymentId + ", saleProductId=" + this.saleProductId + ", usageMode=" + this.usageMode + ", value=" + this.value + ", descriptionList=" + this.descriptionList + ", description=" + this.description + ", isMostPopular=" + this.isMostPopular + ")";
    }
}
