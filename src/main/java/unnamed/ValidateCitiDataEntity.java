/*
 * Immutable value/type pair with equality over both fields, a matching hash and a labeled string
 * form.
 */
package unnamed;

public final class ValidateCitiDataEntity {
    public final String type;
    public final String value;

    /**
     * The constructor takes value first and type second, while the fields are declared type first,
     * so call sites must follow the parameter order.
     */
    public ValidateCitiDataEntity(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidateCitiDataEntity) {
                ValidateCitiDataEntity validateCitiDataEntity = (ValidateCitiDataEntity) obj;
                if (!Preconditions3.areEqual(this.value, validateCitiDataEntity.value)) {
                    return false;
                }
                return Preconditions3.areEqual(this.type, validateCitiDataEntity.type);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes value.hashCode() * 31 + type.hashCode(); both fields must be non-null or this
        // throws NullPointerException.
        return this.type.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("USPaymentsValidateCitiDataEntity(value=");
        sb.append(this.value);
        sb.append(", type=");
        return StringBuilderUtils.appendAndClose(sb, this.type, ")");
    }
}
