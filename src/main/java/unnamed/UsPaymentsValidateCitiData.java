/*
 * Immutable pair of value and type strings. equals and hashCode cover both fields, and toString
 * prints both.
 */
package unnamed;

public final class UsPaymentsValidateCitiData {
    public final String value;
    public final String type;

    public UsPaymentsValidateCitiData(String value, String type) {
        // Both checks run before assignment, so hashCode can dereference the fields without
        // guards.
        Preconditions3.checkNotNullParameter(value, "value");
        Preconditions3.checkNotNullParameter(type, "type");
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return "USPaymentsValidateCitiData(value=" + this.value + ", type=" + this.type + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentsValidateCitiData)) {
            return false;
        }
        UsPaymentsValidateCitiData other = (UsPaymentsValidateCitiData) obj;
        return Preconditions3.areEqual(this.value, other.value) && Preconditions3.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Computed as value.hashCode()*31 + type.hashCode(), matching the two fields equals
        // compares.
        return (this.value.hashCode() * 31) + this.type.hashCode();
    }
}
