/*
 * Immutable value of three nullable strings (max, remaining and unit) compared field by field.
 */
package unnamed;

public final class ProductProgressEntity {
    public final String max;
    public final String remaining;
    public final String unit;

    public ProductProgressEntity(String max, String remaining, String unit) {
        this.max = max;
        this.remaining = remaining;
        this.unit = unit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductProgressEntity)) {
            return false;
        }
        ProductProgressEntity other = (ProductProgressEntity) obj;
        return Preconditions3.areEqual(this.max, other.max) && Preconditions3.areEqual(this.remaining, other.remaining) && Preconditions3.areEqual(this.unit, other.unit);
    }

    public final int hashCode() {
        String max = this.max;
        // The hash combines the fields in order with multiplier 31, using 0 for null. For field
        // hashes a, b and c it is (a*31 + b)*31 + c, with int overflow wrapping.
        int result = (max == null ? 0 : max.hashCode()) * 31;
        String remaining = this.remaining;
        int result2 = (result + (remaining == null ? 0 : remaining.hashCode())) * 31;
        String unit = this.unit;
        return result2 + (unit != null ? unit.hashCode() : 0);
    }

    public final String toString() {
        // The label printed is BeaconCarWashProductProgressEntity, and null fields print as null.
        StringBuilder sb = new StringBuilder("BeaconCarWashProductProgressEntity(max=").append(this.max).append(", remaining=").append(this.remaining).append(", unit=");
        return StringBuilderUtils.finish(sb, this.unit, ")");
    }
}
