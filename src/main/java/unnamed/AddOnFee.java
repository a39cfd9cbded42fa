/*
 * Immutable value object for one add-on fee, holding name, description, amount, type and
 * feeCharged, none of which this class checks for null. equals compares the five fields one by one
 * through Preconditions3.areEqual, and hashCode folds the same five fields, so equal objects
 * produce equal hashes.
 */
package unnamed;

import java.io.Serializable;

public final class AddOnFee implements Serializable {
    public final Double amount;
    public final String description;
    public final String feeCharged;
    public final String name;
    public final String type;

    public AddOnFee(String name, String description, Double amount, String type, String feeCharged) {
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.type = type;
        this.feeCharged = feeCharged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOnFee)) {
            return false;
        }
        // The order of the field checks does not change the result; the first field that differs
        // returns false.
        AddOnFee addOnFee = (AddOnFee) obj;
        if (!Preconditions3.areEqual(this.name, addOnFee.name)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.description, addOnFee.description)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.amount, addOnFee.amount)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.type, addOnFee.type)) {
            return false;
        }
        return Preconditions3.areEqual(this.feeCharged, addOnFee.feeCharged);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying by 31 after each of the first four and
        // counting null as 0; for name "a" (hash 97) with every other field null the result is 97
        // × 31^4 = 89581537.
        String name = this.name;
        int feeChargedHash = 0;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Double amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String feeCharged = this.feeCharged;
        if (feeCharged != null) {
            feeChargedHash = feeCharged.hashCode();
        }
        return result + feeChargedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddOnFee(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", feeCharged=");
        // The last field and the closing parenthesis go through StringBuilderUtils.appendValue,
        // whose return value is the finished string.
        return StringBuilderUtils.appendValue(sb, this.feeCharged, ")");
    }
}
