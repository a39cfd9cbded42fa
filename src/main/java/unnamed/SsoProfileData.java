/*
 * Immutable value holder for eight profile strings, with equality, hashing and text over all of
 * them. firstName and emailAddress are required and checked in the constructor. The other six may
 * be null, and equals, hashCode and toString each handle null for those.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoProfileData {
    public final String firstName;
    public final String emailAddress;
    public final String phoneNumber;
    public final String metric;
    public final String avatarUrl;
    public final String udid;
    public final String securityOption;
    public final String mobile;

    public SsoProfileData(String firstName, String emailAddress, String phoneNumber, String metric, String avatarUrl, String udid, String securityOption, String mobile) {
        // A null firstName or emailAddress throws here, which lets hashCode call
        // firstName.hashCode without a null check.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        this.firstName = firstName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.metric = metric;
        this.avatarUrl = avatarUrl;
        this.udid = udid;
        this.securityOption = securityOption;
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // field never throws here.
        return (!(other instanceof SsoProfileData)) ? false : Intrinsics.areEqual(this.firstName, ((SsoProfileData) other).firstName) && Intrinsics.areEqual(this.emailAddress, ((SsoProfileData) other).emailAddress) && Intrinsics.areEqual(this.phoneNumber, ((SsoProfileData) other).phoneNumber) && Intrinsics.areEqual(this.metric, ((SsoProfileData) other).metric) && Intrinsics.areEqual(this.avatarUrl, ((SsoProfileData) other).avatarUrl) && Intrinsics.areEqual(this.udid, ((SsoProfileData) other).udid) && Intrinsics.areEqual(this.securityOption, ((SsoProfileData) other).securityOption) && Intrinsics.areEqual(this.mobile, ((SsoProfileData) other).mobile);
    }

    @Override
    public int hashCode() {
        // Each later step adds the next field's hash, 0 for null, then multiplies by 31, and the
        // last field is added with no multiply. With all six nullable fields null, the result is
        // this first value times 31 to the fifth, 28629151, wrapping on int overflow.
        int i = HashCodeHelper.mix(this.firstName.hashCode() * 31, 31, this.emailAddress);
        String str = this.phoneNumber;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.metric;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.udid;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.securityOption;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mobile;
        return hashCode5 + (str6 == null ? 0 : str6.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is SsoProfileEntity; the last field and the closing parenthesis go
        // through appendNullable.
        return StringBuilderUtils.appendNullable(new StringBuilder("SsoProfileEntity(firstName=").append(this.firstName).append(", emailAddress=").append(this.emailAddress).append(", phoneNumber=").append(this.phoneNumber).append(", metric=").append(this.metric).append(", avatarUrl=").append(this.avatarUrl).append(", udid=").append(this.udid).append(", securityOption=").append(this.securityOption).append(", mobile="), this.mobile, ")");
    }
}
