/*
 * Serializable value holding a name, a number and an integer rate, each of which may be null, and
 * the no-argument constructor leaves all three null. equals compares the three fields in order
 * through Preconditions3.areEqual. hashCode combines the same three fields.
 */
package unnamed;

import java.io.Serializable;

public final class CarWashTaxRateDetails implements Serializable {
    public final String name;
    public final String number;
    public final Integer rate;

    public CarWashTaxRateDetails() {
        this(null, null, null);
    }

    public CarWashTaxRateDetails(String name, String number, Integer rate) {
        this.name = name;
        this.number = number;
        this.rate = rate;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CarWashTaxRateDetails)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.name, ((CarWashTaxRateDetails)other).name)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.number, ((CarWashTaxRateDetails)other).number)) {
            return false;
        }
        return Preconditions3.areEqual(this.rate, ((CarWashTaxRateDetails)other).rate);
    }

    @Override
    public final int hashCode() {
        int numberHash = 0;
        // A null field contributes 0, and the result is (nameHash*31 + numberHash)*31 + rateHash,
        // so name, number and rate each shift the hash differently.
        int nameHash = (this.name == null ? 0 : this.name.hashCode()) * 0x1F;
        if(this.number != null) {
            numberHash = this.number.hashCode();
        }
        int combined = (nameHash + numberHash) * 0x1F;
        return combined + (this.rate == null ? 0 : this.rate.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is BeaconCarWashTaxRateDetails, which differs from the class name.
        return "BeaconCarWashTaxRateDetails(name=" + this.name + ", number=" + this.number + ", rate=" + this.rate + ")";
    }
}

;
