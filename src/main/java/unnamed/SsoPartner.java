/*
 * Immutable value pairing a partner name with an activation flag; equality and hashing use both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoPartner {
    public final String name;
    public final boolean isActivated;

    public SsoPartner(String name, boolean isActivated) {
        // A null name throws at construction, so equals and hashCode can use name directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isActivated = isActivated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoPartner)) {
            return false;
        }
        SsoPartner ssoPartner = (SsoPartner) obj;
        return Intrinsics.areEqual(this.name, ssoPartner.name) && this.isActivated == ssoPartner.isActivated;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" gives 97 * 31 = 3007, plus Boolean.hashCode(true) = 1231, so 4238;
        // false would add 1237 instead.
        int hashCode = this.name.hashCode() * 31;
        return Boolean.hashCode(this.isActivated) + hashCode;
    }

    @Override
    public final String toString() {
        return "SsoPartner(name=" + this.name + ", isActivated=" + this.isActivated + ')';
    }
}
