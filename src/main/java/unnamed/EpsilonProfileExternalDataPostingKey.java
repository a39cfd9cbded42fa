/*
 * Immutable key made of two non-null strings, shelappId and shelappPhone, with value equality and
 * a matching hash, so two keys with equal strings behave as one in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpsilonProfileExternalDataPostingKey {
    public final String shelappId;
    public final String shelappPhone;

    public EpsilonProfileExternalDataPostingKey(String shelappId,String shelappPhone) {
        // checkNotNullParameter throws on a null argument, which lets equals, hashCode and
        // toString use both fields without null checks.
        Intrinsics.checkNotNullParameter(shelappId,"shelappId");
        Intrinsics.checkNotNullParameter(shelappPhone,"shelappPhone");
        this.shelappId = shelappId;
        this.shelappPhone = shelappPhone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpsilonProfileExternalDataPostingKey)) {
            return false;
        }
        EpsilonProfileExternalDataPostingKey epsilonProfileExternalDataPostingKey = (EpsilonProfileExternalDataPostingKey) obj;
        return Intrinsics.areEqual(this.shelappId,epsilonProfileExternalDataPostingKey.shelappId) && Intrinsics.areEqual(this.shelappPhone,epsilonProfileExternalDataPostingKey.shelappPhone);
    }

    @Override
    public final int hashCode() {
        // 31 times the shelappId hash plus the shelappPhone hash, consistent with equals comparing
        // both fields in the same roles, so swapped values give a different key.
        return this.shelappPhone.hashCode() + (this.shelappId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpsilonProfileExternalDataPostingKey(shelappId=");
        sb.append(this.shelappId);
        sb.append(", shelappPhone=");
        return StringBuilderUtils.appendClosing(sb,this.shelappPhone,")");
    }
}
