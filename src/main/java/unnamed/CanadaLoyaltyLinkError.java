/*
 * Carries a loyalty link failure and the member ID it concerns as a Result case, with value
 * equality on both fields.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LoyaltyLinkError;
import kotlin.jvm.internal.Intrinsics;

public final class CanadaLoyaltyLinkError extends Result {
    public final LoyaltyLinkError linkError;
    public final String memberID;

    public CanadaLoyaltyLinkError(LoyaltyLinkError linkError, String memberID) {
        super();
        // linkError must not be null and memberID may be, which equals, hashCode and toString all
        // account for.
        Intrinsics.checkNotNullParameter(linkError, "linkError");
        this.linkError = linkError;
        this.memberID = memberID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanadaLoyaltyLinkError)) {
            return false;
        }
        CanadaLoyaltyLinkError canadaLoyaltyLinkError = (CanadaLoyaltyLinkError) other;
        // linkError is compared by reference, while memberID is compared with a null-safe equals.
        if (this.linkError != canadaLoyaltyLinkError.linkError) {
            return false;
        }
        return Intrinsics.areEqual(this.memberID, canadaLoyaltyLinkError.memberID);
    }

    @Override
    public int hashCode() {
        // Folds the two fields as 31 times the linkError hash plus the memberID hash, with 0 for a
        // null ID, so two IDs equal by equals give equal hashes.
        int hashCode = this.linkError.hashCode() * 31;
        String str = this.memberID;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "CanadaLoyaltyLinkError(linkError=" + this.linkError + ", memberID=" + this.memberID + ")";
    }
}
