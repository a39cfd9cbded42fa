/*
 * Loyalty settings: feedback phone and email, a key, a savings flag with a base discount id,
 * program names, and options for older receipts. A bitmask constructor fills in defaults for any
 * arguments whose bits are set, and the no-argument constructor uses it to set every default.
 * Equality, hashing and text cover all eight fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyEntity {
    public final String loyaltyFeedbackPhone;
    public final String loyaltyFeedbackEmail;
    public final String aisKey;
    public final Boolean frSavingsEnabled;
    public final List<String> programs;
    public final String frBaseDiscountId;
    public final boolean areOldReceiptsEnabled;
    public final String oldReceiptsFilterDate;

    public LoyaltyEntity() {
        // A mask of 255 sets every bit from 1 to 64, so every field gets its default: nulls, an
        // empty program list and false.
        this(null, null, null, null, null, null, false, 255);
    }

    public LoyaltyEntity(String loyaltyFeedbackPhone, String loyaltyFeedbackEmail, String aisKey, Boolean frSavingsEnabled, List<String> programs, String frBaseDiscountId, boolean areOldReceiptsEnabled, String oldReceiptsFilterDate) {
        // programs must be non-null; use an empty list instead of null.
        Intrinsics.checkNotNullParameter(programs, "programs");
        this.loyaltyFeedbackPhone = loyaltyFeedbackPhone;
        this.loyaltyFeedbackEmail = loyaltyFeedbackEmail;
        this.aisKey = aisKey;
        this.frSavingsEnabled = frSavingsEnabled;
        this.programs = programs;
        this.frBaseDiscountId = frBaseDiscountId;
        this.areOldReceiptsEnabled = areOldReceiptsEnabled;
        this.oldReceiptsFilterDate = oldReceiptsFilterDate;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LoyaltyEntity(String phone, String email, String key, Boolean savingsEnabled, List programList, String baseDiscountId, boolean oldReceiptsEnabled, int mask) {
        // Bit 128 is never checked. oldReceiptsFilterDate is always null through this path
        // whatever the mask. If bit 16 is clear and programList is null, the next constructor's
        // null check fails.
        this((mask & 1) != 0 ? null : phone, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : key, (mask & 8) != 0 ? null : savingsEnabled, (mask & 16) != 0 ? EmptyList.INSTANCE : programList, (mask & 32) != 0 ? null : baseDiscountId, (mask & 64) != 0 ? false : oldReceiptsEnabled, (String)null);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Nullable fields use
     * Kotlin's areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoyaltyEntity)) {
            return false;
        } else {
            LoyaltyEntity other = (LoyaltyEntity)o;
            if (!Intrinsics.areEqual(this.loyaltyFeedbackPhone, other.loyaltyFeedbackPhone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loyaltyFeedbackEmail, other.loyaltyFeedbackEmail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aisKey, other.aisKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.frSavingsEnabled, other.frSavingsEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.programs, other.programs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.frBaseDiscountId, other.frBaseDiscountId)) {
                return false;
            } else if (this.areOldReceiptsEnabled != other.areOldReceiptsEnabled) {
                return false;
            } else {
                return Intrinsics.areEqual(this.oldReceiptsFilterDate, other.oldReceiptsFilterDate);
            }
        }
    }

    /**
     * Each field hash is added to the running total, which is then multiplied by 31. Null fields
     * add 0.
     */
    public int hashCode() {
        int hash = this.loyaltyFeedbackPhone == null ? 0 : this.loyaltyFeedbackPhone.hashCode();
        int result = hash * 31;
        hash = this.loyaltyFeedbackEmail == null ? 0 : this.loyaltyFeedbackEmail.hashCode();
        result = (result + hash) * 31;
        hash = this.aisKey == null ? 0 : this.aisKey.hashCode();
        result = (result + hash) * 31;
        hash = this.frSavingsEnabled == null ? 0 : this.frSavingsEnabled.hashCode();
        result = (result + hash) * 31;
        // The program list is folded in by a helper that takes the running total and the
        // multiplier.
        result = HashListHelper.combineHash(this.programs, result, 31);
        // The discount id is added and multiplied, then a helper folds in the boolean flag using
        // the same multiplier.
        result = BooleanHashing.combine((result + (this.frBaseDiscountId == null ? 0 : this.frBaseDiscountId.hashCode())) * 31, 31, this.areOldReceiptsEnabled);
        // The last field is added without a trailing multiply.
        return result + (this.oldReceiptsFilterDate == null ? 0 : this.oldReceiptsFilterDate.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LoyaltyEntity(loyaltyFeedbackPhone=").append(this.loyaltyFeedbackPhone).append(", loyaltyFeedbackEmail=").append(this.loyaltyFeedbackEmail).append(", aisKey=").append(this.aisKey).append(", frSavingsEnabled=").append(this.frSavingsEnabled).append(", programs=").append(this.programs).append(", frBaseDiscountId=").append(this.frBaseDiscountId).append(", areOldReceiptsEnabled=").append(this.areOldReceiptsEnabled).append(", oldReceiptsFilterDate=");
        // The helper appends the filter date and the closing parenthesis and returns the text.
        return StringBuilderUtils.finish(builder, this.oldReceiptsFilterDate, ")");
    }
}
