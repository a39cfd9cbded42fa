/*
 * Value state pairing a TermsAndPrivacy, which may be null, with a closeable flag; equality,
 * hashing and text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReacceptTermsParams extends SsoWidgetState {
    public final boolean screenCloseable;
    public final TermsAndPrivacy termsAndPrivacy;

    public ReacceptTermsParams(TermsAndPrivacy termsAndPrivacy, boolean screenCloseable) {
        this.termsAndPrivacy = termsAndPrivacy;
        this.screenCloseable = screenCloseable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReacceptTermsParams)) {
            return false;
        }
        ReacceptTermsParams reacceptTermsParams = (ReacceptTermsParams) o;
        // Intrinsics.areEqual treats two null terms as equal.
        return Intrinsics.areEqual(termsAndPrivacy, reacceptTermsParams.termsAndPrivacy) && screenCloseable == reacceptTermsParams.screenCloseable;
    }

    @Override
    public final int hashCode() {
        TermsAndPrivacy termsAndPrivacy = this.termsAndPrivacy;
        // Null terms hash as 0, so null terms with screenCloseable true give 0 * 31 + 1231 = 1231.
        return ((termsAndPrivacy == null ? 0 : termsAndPrivacy.hashCode()) * 31) + Boolean.hashCode(this.screenCloseable);
    }

    @Override
    public final String toString() {
        return "ReacceptTermsParams(termsAndPrivacy=" + termsAndPrivacy + ", screenCloseable=" + screenCloseable + ')';
    }
}
