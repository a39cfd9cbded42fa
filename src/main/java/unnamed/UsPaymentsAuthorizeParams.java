/*
 * Immutable parameter bundle for authorizing a US payment transaction, with field-by-field
 * equality, a matching hash and a labelled string form. The constructor reads a bit mask in which
 * certain bits replace specific arguments with null or 0, while most arguments are stored as
 * given. equals, hashCode and toString all walk the sixteen fields in declaration order.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

public final class UsPaymentsAuthorizeParams {
    public final boolean outdoor;
    public final Integer pumpNumber;
    public final String storeId;
    public final String pinToken;
    public final Integer fuelingValue;
    public final USPaymentMethodEnum paymentMethod;
    public final PaymentMeta googlePayToken;
    public final String samsungPayToken;
    public final int airmilesSelectedMiles;
    public final String paymentSourceId;
    public final String sessionId;
    public final String carWashProductCode;
    public final String payPalToken;
    public final boolean regularSavings;
    public final String zipCode;
    public final String kountSessionId;

    // Each set bit of "defaults" marks an argument that takes its default value.
    public UsPaymentsAuthorizeParams(Integer pumpNumber, String storeId, String pinToken, Integer fuelingValue, USPaymentMethodEnum paymentMethod, PaymentMeta googlePayToken, String samsungPayToken, int airmilesSelectedMiles, String paymentSourceId, String sessionId, String carWashProductCode, String payPalToken, boolean regularSavings, String zipCode, String kountSessionId, int defaults) {
        // paymentMethod is the only argument passed to Preconditions3.h, and hashCode later calls
        // its hashCode with no null guard.
        Preconditions3.h(paymentMethod, "paymentMethod");
        // outdoor has no argument of its own: it is true exactly when bit 0x1 of the mask is set.
        this.outdoor = (defaults & 1) != 0;
        // Bits 0x2 and 0x4 null out pumpNumber and storeId regardless of the values passed.
        this.pumpNumber = (defaults & 2) != 0 ? null : pumpNumber;
        this.storeId = (defaults & 4) != 0 ? null : storeId;
        // pinToken and every other argument without a mask test ignore the mask entirely. Bits
        // 0x8, 0x20, 0x40, 0x80, 0x200, 0x400 and anything above 0x800 have no effect.
        this.pinToken = pinToken;
        this.fuelingValue = (defaults & 0x10) != 0 ? null : fuelingValue;
        this.paymentMethod = paymentMethod;
        this.googlePayToken = googlePayToken;
        this.samsungPayToken = samsungPayToken;
        // The test is written the other way round from the lines above but means the same. With
        // bit 0x100 set, the int field falls back to 0, since a primitive cannot be null.
        this.airmilesSelectedMiles = (defaults & 0x100) == 0 ? airmilesSelectedMiles : 0;
        this.paymentSourceId = paymentSourceId;
        this.sessionId = sessionId;
        // With bit 0x800 set, null is stored for carWashProductCode; with it clear, the argument
        // is kept.
        this.carWashProductCode = (defaults & 0x800) == 0 ? carWashProductCode : null;
        this.payPalToken = payPalToken;
        this.regularSavings = regularSavings;
        this.zipCode = zipCode;
        this.kountSessionId = kountSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentsAuthorizeParams)) {
            return false;
        }
        UsPaymentsAuthorizeParams usPaymentsAuthorizeParams = (UsPaymentsAuthorizeParams) obj;
        // Primitives and paymentMethod are compared with ==, so paymentMethod matches only by
        // reference; all other fields go through Preconditions3.c.
        return this.outdoor == usPaymentsAuthorizeParams.outdoor && Preconditions3.c(this.pumpNumber, usPaymentsAuthorizeParams.pumpNumber) && Preconditions3.c(this.storeId, usPaymentsAuthorizeParams.storeId) && Preconditions3.c(this.pinToken, usPaymentsAuthorizeParams.pinToken) && Preconditions3.c(this.fuelingValue, usPaymentsAuthorizeParams.fuelingValue) && this.paymentMethod == usPaymentsAuthorizeParams.paymentMethod && Preconditions3.c(this.googlePayToken, usPaymentsAuthorizeParams.googlePayToken) && Preconditions3.c(this.samsungPayToken, usPaymentsAuthorizeParams.samsungPayToken) && this.airmilesSelectedMiles == usPaymentsAuthorizeParams.airmilesSelectedMiles && Preconditions3.c(this.paymentSourceId, usPaymentsAuthorizeParams.paymentSourceId) && Preconditions3.c(this.sessionId, usPaymentsAuthorizeParams.sessionId) && Preconditions3.c(this.carWashProductCode, usPaymentsAuthorizeParams.carWashProductCode) && Preconditions3.c(this.payPalToken, usPaymentsAuthorizeParams.payPalToken) && this.regularSavings == usPaymentsAuthorizeParams.regularSavings && Preconditions3.c(this.zipCode, usPaymentsAuthorizeParams.zipCode) && Preconditions3.c(this.kountSessionId, usPaymentsAuthorizeParams.kountSessionId);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, with 0 for null, to the running total and multiplies by
        // 31, and int overflow just wraps. For outdoor true, Boolean.hashCode gives 1231, so this
        // starts at 38161, and a null pumpNumber makes the next value 38161 * 31 = 1182991.
        int outdoorHash = Boolean.hashCode(this.outdoor) * 31;
        Integer pumpNumber = this.pumpNumber;
        int kountHash = 0;
        int withPump = (outdoorHash + (pumpNumber == null ? 0 : pumpNumber.hashCode())) * 31;
        String storeId = this.storeId;
        int withStore = (withPump + (storeId == null ? 0 : storeId.hashCode())) * 31;
        String pinToken = this.pinToken;
        int withPin = (withStore + (pinToken == null ? 0 : pinToken.hashCode())) * 31;
        Integer fuelingValue = this.fuelingValue;
        // fuelingValue is folded in first, then paymentMethod's hash is added before the next
        // multiply.
        int withPaymentMethod = (this.paymentMethod.hashCode() + ((withPin + (fuelingValue == null ? 0 : fuelingValue.hashCode())) * 31)) * 31;
        PaymentMeta googlePayToken = this.googlePayToken;
        int withGooglePay = (withPaymentMethod + (googlePayToken == null ? 0 : googlePayToken.hashCode())) * 31;
        String samsungPayToken = this.samsungPayToken;
        // airmilesSelectedMiles and, later, regularSavings go through helper calls instead of
        // inline arithmetic. Their exact contribution depends on HashCodeHelper.combine and
        // ViewUtils.hashAndMultiply.
        int withAirmiles = HashCodeHelper.combine(this.airmilesSelectedMiles, (withGooglePay + (samsungPayToken == null ? 0 : samsungPayToken.hashCode())) * 31, 31);
        String paymentSourceId = this.paymentSourceId;
        int withPaymentSource = (withAirmiles + (paymentSourceId == null ? 0 : paymentSourceId.hashCode())) * 31;
        String sessionId = this.sessionId;
        int withSession = (withPaymentSource + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String carWashProductCode = this.carWashProductCode;
        int withCarWash = (withSession + (carWashProductCode == null ? 0 : carWashProductCode.hashCode())) * 31;
        String payPalToken = this.payPalToken;
        int withRegularSavings = ViewUtils.hashAndMultiply((withCarWash + (payPalToken == null ? 0 : payPalToken.hashCode())) * 31, 31, this.regularSavings);
        String zipCode = this.zipCode;
        int withZip = (withRegularSavings + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String kountSessionId = this.kountSessionId;
        // kountSessionId is the last term and is added without a following multiply; kountHash
        // stays 0 when it is null.
        if (kountSessionId != null) {
            kountHash = kountSessionId.hashCode();
        }
        return withZip + kountHash;
    }

    @Override
    public final String toString() {
        // The label and the isOutdoor key differ from this class and field names, so logged output
        // shows those labels.
        StringBuilder builder = new StringBuilder("USPaymentsAuthorizeTransactionUseCaseParams(isOutdoor=");
        builder.append(this.outdoor);
        builder.append(", pumpNumber=");
        builder.append(this.pumpNumber);
        builder.append(", storeId=");
        builder.append(this.storeId);
        builder.append(", pinToken=");
        builder.append(this.pinToken);
        builder.append(", fuelingValue=");
        builder.append(this.fuelingValue);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", googlePayToken=");
        builder.append(this.googlePayToken);
        builder.append(", samsungPayToken=");
        builder.append(this.samsungPayToken);
        builder.append(", airmilesSelectedMiles=");
        builder.append(this.airmilesSelectedMiles);
        builder.append(", paymentSourceId=");
        builder.append(this.paymentSourceId);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", carWashProductCode=");
        builder.append(this.carWashProductCode);
        builder.append(", payPalToken=");
        builder.append(this.payPalToken);
        builder.append(", regularSavings=");
        builder.append(this.regularSavings);
        builder.append(", zipCode=");
        builder.append(this.zipCode);
        builder.append(", kountSessionId=");
        return StringBuilderUtils.b(builder, this.kountSessionId, ")");
    }
}
