/*
 * A value pair made of a nullable identifier and a required name, with equality, hashing and text
 * output all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoExternalSystemEntity
{
    public final String identifier;
    public final String name;

    public SsoExternalSystemEntity(final String identifier, final String name) {
        // A null name throws at once, so name.hashCode below never sees null; the identifier may
        // stay null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.identifier = identifier;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof SsoExternalSystemEntity)) {
            return false;
        }
        final SsoExternalSystemEntity ssoExternalSystemEntity = (SsoExternalSystemEntity)o;
        if (!Intrinsics.areEqual(this.identifier, ssoExternalSystemEntity.identifier)) {
            return false;
        }
        final String name = this.name;
        final String name2 = ssoExternalSystemEntity.name;
        if (!Intrinsics.areEqual(name, name2)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final String identifier = this.identifier;
        int hashCode;
        // The result is 31 times the identifier's hash plus the name's hash, with a null
        // identifier counting as 0. Equal objects therefore hash alike, since equals compares both
        // fields null-safely.
        if (identifier == null) {
            hashCode = 0;
        }
        else {
            hashCode = identifier.hashCode();
        }
        return this.name.hashCode() + hashCode * 31;
    }

    @Override
    public final String toString() {
        // The output reads SsoExternalSystem(identifier=..., name=...).
        final StringBuilder sb = new StringBuilder("SsoExternalSystem(identifier=");
        sb.append(this.identifier);
        sb.append(", name=");
        return StringBuilderUtils.appendAndClose(sb, this.name, ")");
    }
}
