/*
 * Mutable value holder for car-wash details: five public fields that stay null until assigned,
 * since there is no constructor, with equality, hash and text built from every field. Equality and
 * hash visit the fields in the same order, and toString prints each one, null or not.
 */
package unnamed;

public final class CarWashLocationDto {
    public String carWashCode;
    public String carWashCodeExpiration;
    public Boolean carWashExpires;
    public String carWashText;
    public String carWashCodeExpirationDate;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for it; the class is final, so only exact
        // instances get past this check.
        if (!(obj instanceof CarWashLocationDto)) {
            return false;
        }
        CarWashLocationDto usPaymentsCheckoutCarWashDetailsEntity = (CarWashLocationDto) obj;
        // Fields are compared in declaration order with Preconditions3.areEqual, and the first
        // mismatch returns false.
        if (!Preconditions3.areEqual(this.carWashCode, usPaymentsCheckoutCarWashDetailsEntity.carWashCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.carWashCodeExpiration, usPaymentsCheckoutCarWashDetailsEntity.carWashCodeExpiration)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.carWashExpires, usPaymentsCheckoutCarWashDetailsEntity.carWashExpires)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.carWashText, usPaymentsCheckoutCarWashDetailsEntity.carWashText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.carWashCodeExpirationDate, usPaymentsCheckoutCarWashDetailsEntity.carWashCodeExpirationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field counts as 0 when null.
        String code = this.carWashCode;
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String expiration = this.carWashCodeExpiration;
        int hashCode2 = expiration == null ? 0 : expiration.hashCode();
        Boolean expires = this.carWashExpires;
        int hashCode3 = expires == null ? 0 : expires.hashCode();
        String text = this.carWashText;
        int hashCode4 = text == null ? 0 : text.hashCode();
        String expirationDate = this.carWashCodeExpirationDate;
        int hashCode5 = 0;
        if (expirationDate != null) {
            hashCode5 = expirationDate.hashCode();
        }
        // Folds the five parts as ((((code*31 + expiration)*31 + expires)*31 + text)*31) +
        // expirationDate, wrapping on int overflow. Example: with only carWashExpires set to TRUE,
        // the result is 1231*31*31 = 1182991, since Boolean.TRUE hashes to 1231.
        return ((((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5;
    }

    @Override
    public final String toString() {
        // The label text is fixed and differs from the class name. Null fields print as null
        // because StringBuilder.append writes that text.
        StringBuilder sb = new StringBuilder("UsPaymentsCheckoutCarWashDetailsEntity(carWashCode=");
        sb.append(this.carWashCode);
        sb.append(", carWashCodeExpiration=");
        sb.append(this.carWashCodeExpiration);
        sb.append(", carWashExpires=");
        sb.append(this.carWashExpires);
        sb.append(", carWashText=");
        sb.append(this.carWashText);
        sb.append(", carWashCodeExpirationDate=");
        return StringBuilderUtils.appendAndBuild(sb, this.carWashCodeExpirationDate, ")");
    }
}
