/*
 * An abstract savings type with two nested value variants. One variant holds year-to-date miles
 * plus lifetime and year-to-date savings; the other holds only the two savings amounts. In each
 * variant, equals, hashCode and toString cover all fields. Every field is a nullable boxed number,
 * and null equals null and hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SavingsInfo {

    public static final class AirmilesSavings extends SavingsInfo {
        /**
         * These fields are boxed and nullable, so equals and hashCode handle null explicitly
         * rather than unboxing.
         */
        public final Integer ytdMilesEarned;
        public final Double lifeSaving;
        public final Double ytdSaving;

        public AirmilesSavings(Integer ytdMilesEarned, Double lifeSaving, Double ytdSaving) {
            this.ytdMilesEarned = ytdMilesEarned;
            this.lifeSaving = lifeSaving;
            this.ytdSaving = ytdSaving;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AirmilesSavings)) return false;
            AirmilesSavings other = (AirmilesSavings) o;
            if (!Intrinsics.areEqual(this.ytdMilesEarned, other.ytdMilesEarned)) return false;
            // Intrinsics.areEqual is null-safe, so two nulls match. Doubles compare with
            // Double.equals, so NaN equals NaN but 0.0 differs from -0.0.
            if (!Intrinsics.areEqual(this.lifeSaving, other.lifeSaving)) return false;
            if (!Intrinsics.areEqual(this.ytdSaving, other.ytdSaving)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fold with multiplier 31. For ytdMilesEarned=2, lifeSaving=null and ytdSaving=null,
            // the hash is (2*31 + 0)*31 + 0 = 1922.
            int hashCode = (this.ytdMilesEarned == null ? 0 : this.ytdMilesEarned.hashCode()) * 31;
            int hashCode2 = (this.lifeSaving == null ? 0 : this.lifeSaving.hashCode());
            return (hashCode + hashCode2) * 31 + (this.ytdSaving == null ? 0 : this.ytdSaving.hashCode());
        }

        @Override
        public final String toString() {
            return "Airmiles(ytdMilesEarned=" + this.ytdMilesEarned + ", lifeSaving=" + this.lifeSaving + ", ytdSaving=" + this.ytdSaving + ")";
        }
    }

    public static final class LifeSavings extends SavingsInfo {
        public final Double lifeSaving;
        public final Double ytdSaving;

        public LifeSavings(Double lifeSaving, Double ytdSaving) {
            this.lifeSaving = lifeSaving;
            this.ytdSaving = ytdSaving;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LifeSavings)) return false;
            LifeSavings other = (LifeSavings) o;
            if (!Intrinsics.areEqual(this.lifeSaving, other.lifeSaving)) return false;
            if (!Intrinsics.areEqual(this.ytdSaving, other.ytdSaving)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A two-field fold: the lifeSaving hash times 31 plus the ytdSaving hash, each 0 when
            // null, so two nulls give 0.
            int hashCode = (this.lifeSaving == null ? 0 : this.lifeSaving.hashCode()) * 31;
            return hashCode + (this.ytdSaving == null ? 0 : this.ytdSaving.hashCode());
        }

        @Override
        public final String toString() {
            return "Caa(lifeSaving=" + this.lifeSaving + ", ytdSaving=" + this.ytdSaving + ")";
        }
    }
}
