/*
 * Mutable request parameters for a US payment, with value equality across all fields and a
 * 31-based hash. Its printable form also shows an inAuthPayload field that the class does not
 * store. The constructor sets only some fields, through a bit mask for defaults. The others start
 * null, and the non-final ones can be assigned later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsPayParams {
    /**
     * appChannel, appDisplayName, partnerTransactionId and preferredCulture are final and are set
     * to null by the only field-setting constructor, so they are always null.
     */
    public final String appChannel;
    public final String appDisplayName;
    /**
     * Fields without final can be assigned after construction. Since equals and hashCode read
     * them, changing one after the object is used as a hash key loses it in that map or set.
     */
    public String carWashProductCode;
    public Boolean carWashPromted;
    public final String currencyCode;
    public LoyaltyPassthroughParams loyaltyPassthroughInformation;
    public final String partnerTransactionId;
    public Integer preAuthLimit;
    public final String preferredCulture;
    public Integer pumpNumber;
    public final String sessionId;
    public String storeId;
    public UserPreferenceParams userPreference;
    public WalletRequestParams walletRequest;
    public final CarWashProduct carWashProduct;
    public final List<CarWashTaxes> carWashTaxes;
    public final String kountSessionId;

    public USPaymentsPayParams() {
        // 262143 is 0x3FFFF, with bits 0 through 17 all set. That covers every bit the other
        // constructor tests (0x8 up to 0x20000), so every field comes out null.
        this(null, null, null, null, null, null, null, null, null, 262143);
    }

    // Each set bit of mask makes the matching argument fall back to null
    public USPaymentsPayParams(Boolean carWashPromted, String currencyCode, String sessionId, String storeId, UserPreferenceParams userPreference, WalletRequestParams walletRequest, CarWashProduct carWashProduct, ArrayList carWashTaxes, String kountSessionId, int mask) {
        // Eight fields have no constructor argument and start null whatever the mask is; the
        // non-final ones among them must be assigned directly afterwards.
        this.appChannel = null;
        this.appDisplayName = null;
        this.carWashProductCode = null;
        this.carWashPromted = (mask & 8) != 0 ? null : carWashPromted;
        // Example: a mask of 0x18 nulls carWashPromted (bit 0x8) and currencyCode (bit 0x10) and
        // keeps every later argument as passed.
        this.currencyCode = (mask & 0x10) != 0 ? null : currencyCode;
        this.loyaltyPassthroughInformation = null;
        this.partnerTransactionId = null;
        this.preAuthLimit = null;
        this.preferredCulture = null;
        this.pumpNumber = null;
        this.sessionId = (mask & 0x800) != 0 ? null : sessionId;
        this.storeId = (mask & 0x1000) != 0 ? null : storeId;
        this.userPreference = (mask & 0x2000) != 0 ? null : userPreference;
        this.walletRequest = (mask & 0x4000) != 0 ? null : walletRequest;
        this.carWashProduct = (mask & 0x8000) != 0 ? null : carWashProduct;
        // The ArrayList argument is stored as is, not copied, so later changes to that list show
        // through this field.
        this.carWashTaxes = (mask & 0x10000) != 0 ? null : carWashTaxes;
        this.kountSessionId = (mask & 0x20000) != 0 ? null : kountSessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof USPaymentsPayParams)) {
            return false;
        }
        USPaymentsPayParams uSPaymentsPayParams = (USPaymentsPayParams) other;
        // Every field takes part through the null-safe areEqual. The term comparing null with null
        // is always true, so the unstored inAuthPayload never changes the result.
        return Intrinsics.areEqual(this.appChannel, uSPaymentsPayParams.appChannel) && Intrinsics.areEqual(this.appDisplayName, uSPaymentsPayParams.appDisplayName) && Intrinsics.areEqual(this.carWashProductCode, uSPaymentsPayParams.carWashProductCode) && Intrinsics.areEqual(this.carWashPromted, uSPaymentsPayParams.carWashPromted) && Intrinsics.areEqual(this.currencyCode, uSPaymentsPayParams.currencyCode) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.loyaltyPassthroughInformation, uSPaymentsPayParams.loyaltyPassthroughInformation) && Intrinsics.areEqual(this.partnerTransactionId, uSPaymentsPayParams.partnerTransactionId) && Intrinsics.areEqual(this.preAuthLimit, uSPaymentsPayParams.preAuthLimit) && Intrinsics.areEqual(this.preferredCulture, uSPaymentsPayParams.preferredCulture) && Intrinsics.areEqual(this.pumpNumber, uSPaymentsPayParams.pumpNumber) && Intrinsics.areEqual(this.sessionId, uSPaymentsPayParams.sessionId) && Intrinsics.areEqual(this.storeId, uSPaymentsPayParams.storeId) && Intrinsics.areEqual(this.userPreference, uSPaymentsPayParams.userPreference) && Intrinsics.areEqual(this.walletRequest, uSPaymentsPayParams.walletRequest) && Intrinsics.areEqual(this.carWashProduct, uSPaymentsPayParams.carWashProduct) && Intrinsics.areEqual(this.carWashTaxes, uSPaymentsPayParams.carWashTaxes) && Intrinsics.areEqual(this.kountSessionId, uSPaymentsPayParams.kountSessionId);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, and multiplies by 31, in declaration
        // order. A default-built instance therefore hashes to 0.
        int i2 = 0;
        String str = this.appChannel;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.appDisplayName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.carWashProductCode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.carWashPromted;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str4 = this.currencyCode;
        // 961 = 31 * 31: the always-null inAuthPayload adds nothing
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 961;
        LoyaltyPassthroughParams loyaltyPassthroughParams = this.loyaltyPassthroughInformation;
        // The loyalty field contributes the hash of its loyaltyInfo rather than its own.
        int hashCode6 = (hashCode5 + (loyaltyPassthroughParams == null ? 0 : loyaltyPassthroughParams.loyaltyInfo.hashCode())) * 31;
        String str6 = this.partnerTransactionId;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.preAuthLimit;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.preferredCulture;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num2 = this.pumpNumber;
        int hashCode10 = (hashCode9 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str8 = this.sessionId;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.storeId;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        UserPreferenceParams userPreferenceParams = this.userPreference;
        int hashCode13 = (hashCode12 + (userPreferenceParams == null ? 0 : userPreferenceParams.hashCode())) * 31;
        WalletRequestParams walletRequestParams = this.walletRequest;
        int hashCode14 = (hashCode13 + (walletRequestParams == null ? 0 : walletRequestParams.hashCode())) * 31;
        CarWashProduct product = this.carWashProduct;
        int hashCode15 = (hashCode14 + (product == null ? 0 : product.hashCode())) * 31;
        List<CarWashTaxes> list = this.carWashTaxes;
        int hashCode16 = (hashCode15 + (list == null ? 0 : list.hashCode())) * 31;
        String str10 = this.kountSessionId;
        // The last field is added without a final multiply, as in the usual 31-based pattern.
        return hashCode16 + (str10 != null ? str10.hashCode() : i2);
    }

    @Override
    public final String toString() {
        // Fields are listed in the same order that equals and hashCode use, and a null prints as
        // the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("USPaymentsPayParams(appChannel=");
        sb.append(this.appChannel);
        sb.append(", appDisplayName=");
        sb.append(this.appDisplayName);
        sb.append(", carWashProductCode=");
        sb.append(this.carWashProductCode);
        sb.append(", carWashPromted=");
        sb.append(this.carWashPromted);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        // inAuthPayload is printed as fixed null text, which keeps the output in the field order
        // of equals and hashCode.
        sb.append(", inAuthPayload=null, loyaltyPassthroughInformation=");
        sb.append(this.loyaltyPassthroughInformation);
        sb.append(", partnerTransactionId=");
        sb.append(this.partnerTransactionId);
        sb.append(", preAuthLimit=");
        sb.append(this.preAuthLimit);
        sb.append(", preferredCulture=");
        sb.append(this.preferredCulture);
        sb.append(", pumpNumber=");
        sb.append(this.pumpNumber);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", userPreference=");
        sb.append(this.userPreference);
        sb.append(", walletRequest=");
        sb.append(this.walletRequest);
        sb.append(", carWashProduct=");
        sb.append(this.carWashProduct);
        sb.append(", carWashTaxes=");
        sb.append(this.carWashTaxes);
        sb.append(", kountSessionId=");
        sb.append(this.kountSessionId);
        sb.append(")");
        return sb.toString();
    }
}
