/*
 * Immutable value holder for four nullable fields: friendly name, numeric id, name and value.
 * Equality, hash and text form are all derived from those four fields in declaration order, so
 * instances with the same values are interchangeable as map keys or set members.
 */
package unnamed;

public final class BeaconCarWashAllowedProductEntity {
    public final String friendlyName;
    public final Integer id;
    public final String name;
    public final String value;

    public BeaconCarWashAllowedProductEntity(String friendlyName, Integer id, String name, String value) {
        this.friendlyName = friendlyName;
        this.id = id;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashAllowedProductEntity)) {
            return false;
        }
        BeaconCarWashAllowedProductEntity beaconCarWashAllowedProductEntity = (BeaconCarWashAllowedProductEntity) obj;
        // Fields are compared with Preconditions3.areEqual in declaration order, and the check
        // stops at the first mismatch.
        return Preconditions3.areEqual(this.friendlyName, beaconCarWashAllowedProductEntity.friendlyName) && Preconditions3.areEqual(this.id, beaconCarWashAllowedProductEntity.id) && Preconditions3.areEqual(this.name, beaconCarWashAllowedProductEntity.name) && Preconditions3.areEqual(this.value, beaconCarWashAllowedProductEntity.value);
    }

    @Override
    public final int hashCode() {
        String str = this.friendlyName;
        int i = 0;
        // Uses a 31-multiplier polynomial hash, with null fields counting as 0. For example,
        // friendlyName, name and value null with id 1 gives ((0*31 + 1)*31 + 0)*31 + 0 = 961.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.id;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.value;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BeaconCarWashAllowedProductEntity(friendlyName=").append(this.friendlyName).append(", id=").append(this.id).append(", name=").append(this.name).append(", value="), this.value, ")");
    }
}
