/*
 * An immutable profile record holding two long ids, contact details and several optional strings.
 * The constructor rejects a null firstName or emailAddress and stores the other fields as given,
 * nulls included. equals, hashCode and toString each walk all nine fields in declaration order. A
 * field added to the class must therefore be added to all three, or equal objects may stop hashing
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoProfileEntity
{
    public final long id;
    public final String firstName;
    public final String emailAddress;
    public final String phoneNumber;
    public final String metric;
    public final String avatarUrl;
    public final long userId;
    public final String securityOption;
    public final String mobile;

    public SsoProfileEntity(final long id, final String firstName, final String emailAddress, final String phoneNumber, final String metric, final String avatarUrl, final long userId, final String securityOption, final String mobile) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        this.id = id;
        this.firstName = firstName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.metric = metric;
        this.avatarUrl = avatarUrl;
        this.userId = userId;
        this.securityOption = securityOption;
        this.mobile = mobile;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity is checked first, then any other type is unequal. Fields compare with the
        // null-safe areEqual, so two null phone numbers match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SsoProfileEntity)) {
            return false;
        }
        final SsoProfileEntity ssoProfileEntity = (SsoProfileEntity)o;
        if (this.id != ssoProfileEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, ssoProfileEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddress, ssoProfileEntity.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, ssoProfileEntity.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metric, ssoProfileEntity.metric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, ssoProfileEntity.avatarUrl)) {
            return false;
        }
        if (this.userId != ssoProfileEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityOption, ssoProfileEntity.securityOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, ssoProfileEntity.mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the chain with the hash of id times 31, then folds in firstName and emailAddress
        // through the helper.
        final int hashKey = HashCodeHelper.mix(HashCodeHelper.mix(Long.hashCode(this.id) * 31, 31, this.firstName), 31, this.emailAddress);
        final String phoneNumber = this.phoneNumber;
        int hashCode = 0;
        int hashCode2;
        // Each nullable string adds 0 when null and its hashCode otherwise, and the sum is
        // multiplied by 31 before the next field. For example, a running value r with a null
        // phoneNumber gives combined = r * 31.
        if (phoneNumber == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = phoneNumber.hashCode();
        }
        final int combined = (hashKey + hashCode2) * 31;
        final String metric = this.metric;
        int hashCode3;
        if (metric == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = metric.hashCode();
        }
        final int combined2 = (combined + hashCode3) * 31;
        final String avatarUrl = this.avatarUrl;
        int hashCode4;
        if (avatarUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = avatarUrl.hashCode();
        }
        final int combined3 = (combined2 + hashCode4) * 31;
        // userId joins the chain through the helper, in its declaration place after avatarUrl.
        final int hashKey2 = DataClassHelpers.combineHash(this.userId, combined3, 31);
        final String securityOption = this.securityOption;
        int hashCode5;
        if (securityOption == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = securityOption.hashCode();
        }
        final String mobile = this.mobile;
        if (mobile != null) {
            hashCode = mobile.hashCode();
        }
        // The last field is added without a further multiply; int overflow along the chain wraps,
        // as Java arithmetic defines.
        return (hashKey2 + hashCode5) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // The label reads SsoProfileDatabaseEntity, and every field is printed, including
        // emailAddress, phoneNumber and mobile, so the output contains contact details.
        final StringBuilder sb = new StringBuilder("SsoProfileDatabaseEntity(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", emailAddress=");
        sb.append(this.emailAddress);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", metric=");
        sb.append(this.metric);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", securityOption=");
        sb.append(this.securityOption);
        sb.append(", mobile=");
        return StringBuilderUtils.appendAndClose(sb, this.mobile, ")");
    }
}
