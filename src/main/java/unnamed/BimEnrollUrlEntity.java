/*
 * Immutable holder for one enrollment URL with value semantics: equals, hashCode and toString all
 * derive from that single string.
 */
package unnamed;

public final class BimEnrollUrlEntity {
    public final String bimEnrollUrl;

    public BimEnrollUrlEntity(String bimEnrollUrl) {
        // Null is rejected at construction, so hashCode can call bimEnrollUrl.hashCode() directly
        // and equals never compares a null field.
        Preconditions3.checkNotNull(bimEnrollUrl, "bimEnrollUrl");
        this.bimEnrollUrl = bimEnrollUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BimEnrollUrlEntity)) {
            return false;
        }

        return Preconditions3.areEqual(this.bimEnrollUrl, ((BimEnrollUrlEntity) obj).bimEnrollUrl);
    }

    @Override
    public int hashCode() {
        return this.bimEnrollUrl.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtils.append(new StringBuilder("USPaymentsBimEnrollUrlEntity(bimEnrollUrl="), this.bimEnrollUrl, ")");
    }
}
