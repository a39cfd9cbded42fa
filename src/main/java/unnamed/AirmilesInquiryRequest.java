/*
 * Immutable value object that carries an Air Miles inquiry's four values, with field-by-field
 * equality, a hash built from the same fields and a readable text form. Only collectorNumber is
 * checked for null, so pumpId may be null.
 */
package unnamed;

public final class AirmilesInquiryRequest {
    public final String collectorNumber;
    public final double totalPrice;
    public final String pumpId;
    public final boolean isTransaction;

    /**
     * The price comes first here, unlike the field order. The two strings are both String, so
     * swapping collectorNumber and pumpId at a call site still compiles.
     */
    public AirmilesInquiryRequest(double totalPrice, String collectorNumber, String pumpId, boolean isTransaction) {
        Preconditions3.checkNotNull(collectorNumber, "collectorNumber");
        this.collectorNumber = collectorNumber;
        this.totalPrice = totalPrice;
        this.pumpId = pumpId;
        this.isTransaction = isTransaction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirmilesInquiryRequest)) {
            return false;
        }
        AirmilesInquiryRequest airmilesInquireParams2 = (AirmilesInquiryRequest) obj;
        // Double.compare(0.0, -0.0) is 1, so two requests that differ only in the sign of a zero
        // price are unequal. Two NaN prices compare as 0 and count as equal.
        if (!Preconditions3.areEqual(this.collectorNumber, airmilesInquireParams2.collectorNumber) || Double.compare(this.totalPrice, airmilesInquireParams2.totalPrice) != 0 || !Preconditions3.areEqual(this.pumpId, airmilesInquireParams2.pumpId) || this.isTransaction != airmilesInquireParams2.isTransaction) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isTransaction) + HashCodeHelper.mix(LogFormatter.mixDouble(this.totalPrice, this.collectorNumber.hashCode() * 31, 31), 31, this.pumpId);
    }

    public final String toString() {
        return "AirmilesInquireUseCaseParams(collectorNumber=" + this.collectorNumber + ", totalPrice=" + this.totalPrice + ", pumpId=" + this.pumpId + ", isTransaction=" + this.isTransaction + ")";
    }
}
