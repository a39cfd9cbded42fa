/*
 * Value holder for a tax rate's name, number and rate, each possibly null, with field-by-field
 * equals and hashCode.
 */
package unnamed;

public final class TaxRateDetail {
    public final String name;
    public final String number;
    public final Integer rate;

    public TaxRateDetail(String name, String number, Integer rate) {
        this.name = name;
        this.number = number;
        this.rate = rate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxRateDetail)) {
            return false;
        }
        TaxRateDetail taxRateDetail = (TaxRateDetail) obj;
        return Preconditions3.c(this.name, taxRateDetail.name) && Preconditions3.c(this.number, taxRateDetail.number) && Preconditions3.c(this.rate, taxRateDetail.rate);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Standard 31-based fold in which a null field adds 0, so an all-null instance hashes to
        // 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.number;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.rate;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed label is BeaconCarWashTaxRateDetailsEntity, not the class name.
        return "BeaconCarWashTaxRateDetailsEntity(name=" + this.name + ", number=" + this.number + ", rate=" + this.rate + ')';
    }

    /**
     * Creates an instance with every field null, which equals any other all-null instance.
     */
    public TaxRateDetail() {
        this(null, null, null);
    }
}
