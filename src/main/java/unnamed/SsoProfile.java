/*
 * Immutable profile value with eight string fields. Only firstName and emailAddress are required,
 * and the other six may be null. equals, hashCode and toString cover all eight fields in
 * declaration order.
 */
package unnamed;

public final class SsoProfile {
    public final String firstName;
    public final String emailAddress;
    public final String phoneNumber;
    public final String metric;
    public final String avatarUrl;
    public final String udid;
    public final String securityOption;
    public final String mobile;

    public SsoProfile(String firstName, String emailAddress, String phoneNumber, String metric, String avatarUrl, String udid, String securityOption, String mobile) {
        Preconditions3.checkNotNullParameter(firstName, "firstName");
        Preconditions3.checkNotNullParameter(emailAddress, "emailAddress");
        this.firstName = firstName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.metric = metric;
        this.avatarUrl = avatarUrl;
        this.udid = udid;
        this.securityOption = securityOption;
        this.mobile = mobile;
    }

    /**
     * Equal only when all eight strings match through areEqual; they are checked in declaration
     * order until the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoProfile)) {
            return false;
        }
        SsoProfile ssoProfile = (SsoProfile) obj;
        if (!Preconditions3.areEqual(this.firstName, ssoProfile.firstName) || !Preconditions3.areEqual(this.emailAddress, ssoProfile.emailAddress) || !Preconditions3.areEqual(this.phoneNumber, ssoProfile.phoneNumber) || !Preconditions3.areEqual(this.metric, ssoProfile.metric) || !Preconditions3.areEqual(this.avatarUrl, ssoProfile.avatarUrl) || !Preconditions3.areEqual(this.udid, ssoProfile.udid) || !Preconditions3.areEqual(this.securityOption, ssoProfile.securityOption) || !Preconditions3.areEqual(this.mobile, ssoProfile.mobile)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from firstName's hash times 31, mixed with emailAddress by the helper. Each of the
     * six nullable fields is then added and multiplied by 31 in turn, with a null adding 0, and
     * mobile is added last without a final multiply.
     */
    @Override
    public final int hashCode() {
        int m = HashCodeHelper.mix(this.firstName.hashCode() * 31, 31, this.emailAddress);
        String str = this.phoneNumber;
        // When every nullable field is null the result is m * 31^5, because each of the five steps
        // adds 0 and multiplies by 31, and mobile then adds 0.
        int i = 0;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.metric;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.udid;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.securityOption;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mobile;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Prints every field, contact details included, and appends mobile and the closing bracket
     * through StringBuilderUtils.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoProfile(firstName=");
        sb.append(this.firstName);
        sb.append(", emailAddress=");
        sb.append(this.emailAddress);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", metric=");
        sb.append(this.metric);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", udid=");
        sb.append(this.udid);
        sb.append(", securityOption=");
        sb.append(this.securityOption);
        sb.append(", mobile=");
        return StringBuilderUtils.append(sb, this.mobile, ")");
    }
}
