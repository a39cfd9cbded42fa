/*
 * Immutable holder of four car wash code-type categories, each possibly null, with value equality,
 * hashing and a text form over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarWashCodeCategories {
    public final CodeTypeCategory flexPasses;
    public final CodeTypeCategory singleWashes;
    public final CodeTypeCategory subscriptions30Days;
    public final CodeTypeCategory subscriptions;


    /**
     * All four parameters share one type, so order matters: flex passes, single washes, 30-day
     * subscriptions, then subscriptions.
     */
    public CarWashCodeCategories(CodeTypeCategory codeTypeCategory, CodeTypeCategory codeTypeCategory2, CodeTypeCategory codeTypeCategory3, CodeTypeCategory codeTypeCategory4) {
        this.flexPasses = codeTypeCategory;
        this.singleWashes = codeTypeCategory2;
        this.subscriptions30Days = codeTypeCategory3;
        this.subscriptions = codeTypeCategory4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashCodeCategories)) {
            return false;
        }
        CarWashCodeCategories carWashCodeCategories = (CarWashCodeCategories) obj;
        // Fields are compared in declaration order with null-tolerant areEqual, returning false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.flexPasses, carWashCodeCategories.flexPasses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleWashes, carWashCodeCategories.singleWashes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptions30Days, carWashCodeCategories.subscriptions30Days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptions, carWashCodeCategories.subscriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes in declaration order with multiplier 31, nulls counting as 0:
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (this.subscriptions == null ? 0 : this.subscriptions.hashCode()) + ((((((this.flexPasses == null ? 0 : this.flexPasses.hashCode()) * 31) + (this.singleWashes == null ? 0 : this.singleWashes.hashCode())) * 31) + (this.subscriptions30Days == null ? 0 : this.subscriptions30Days.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BeaconCarWashCodeTypesCategoriesEntity(flexPasses=" + this.flexPasses + ", singleWashes=" + this.singleWashes + ", subscriptions30Days=" + this.subscriptions30Days + ", subscriptions=" + this.subscriptions + ")";
    }
}
