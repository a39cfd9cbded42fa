/*
 * Value holding a phone number, udid and first name, with field-by-field, null-safe equals and
 * hashCode. toString labels it SsoUpdateProfileParams rather than UserUpdate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdate {

    public final String phoneNumber;
    public final String udid;
    public final String firstName;

    public UserUpdate(String phoneNumber, String udid, String firstName) {
        this.phoneNumber = phoneNumber;
        this.udid = udid;
        this.firstName = firstName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdate)) {
            return false;
        }
        UserUpdate userUpdate = (UserUpdate) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, userUpdate.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.udid, userUpdate.udid)) {
            return false;
        }
        return Intrinsics.areEqual(this.firstName, userUpdate.firstName);
    }

    /**
     * Hash is (h(phoneNumber)*31 + h(udid))*31 + h(firstName), where null counts as 0. For
     * example, phoneNumber "A" (65) with the other fields null gives 65*31*31 = 62465, and all
     * fields null gives 0.
     */
    public final int hashCode() {
        String str = this.phoneNumber;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.udid;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firstName;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // Logs show this label, not the class name, so search for SsoUpdateProfileParams when
        // tracing output.
        StringBuilder sb = new StringBuilder("SsoUpdateProfileParams(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", udid=");
        sb.append(this.udid);
        sb.append(", firstName=");
        return StringBuilderUtils.build(sb, this.firstName, ")");
    }
}
