/*
 * Immutable value for one allowed product of a beacon car wash: a friendly name, a
 * BeaconCarWashAllowedProductType, and an optional id, name and value. equals, hashCode and
 * toString all cover the same five fields in the same order, so instances with equal fields
 * compare equal and hash alike.
 */
package unnamed;

import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashAllowedProductType;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashAllowedProduct {

    public final String friendlyName;

    public final BeaconCarWashAllowedProductType type;

    public final Integer id;

    public final String name;

    public final String value;

    public BeaconCarWashAllowedProduct(String friendlyName, BeaconCarWashAllowedProductType type, Integer id, String name, String value) {
        this.friendlyName = friendlyName;
        this.type = type;
        this.id = id;
        this.name = name;
        this.value = value;
    }

    /**
     * The short form leaves id, name and value null. Because equals still compares those nulls, it
     * matches only another instance whose three optional fields are also null.
     */
    public BeaconCarWashAllowedProduct(String friendlyName, BeaconCarWashAllowedProductType type) {
        this(friendlyName, type, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BeaconCarWashAllowedProduct)) {
            return false;
        } else {
            BeaconCarWashAllowedProduct that = (BeaconCarWashAllowedProduct) other;
            if (!Intrinsics.areEqual(this.friendlyName, that.friendlyName)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. The running total is multiplied by 31 before the next field is
        // added, so field order changes the result. For example, with every field null the hash is
        // 0.
        int fieldHash = this.friendlyName == null ? 0 : this.friendlyName.hashCode();
        int result = fieldHash * 31;
        fieldHash = this.type == null ? 0 : this.type.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.id == null ? 0 : this.id.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.name == null ? 0 : this.name.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.value == null ? 0 : this.value.hashCode();
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Produces BeaconCarWashAllowedProduct(friendlyName=..., type=..., id=..., name=...,
        // value=...). The last field and the closing parenthesis are handed to
        // StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("BeaconCarWashAllowedProduct(friendlyName=").append(this.friendlyName).append(", type=").append(this.type)
                .append(", id=").append(this.id).append(", name=").append(this.name).append(", value="), this.value, ")");
    }
}
