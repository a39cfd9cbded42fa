/*
 * Savings snapshots with two value variants: one holds lifetime and year-to-date savings, the
 * other also holds year-to-date miles earned. All fields are boxed numbers that may be null. Each
 * variant compares, hashes and prints all of its fields in declaration order.
 */
package unnamed;

public abstract class SavingsState {

    /**
     * Savings variant holding lifetime and year-to-date amounts, either of which may be null.
     */
    public static final class CaaSavingsState extends SavingsState {

        public final Double lifeSaving;

        public final Double ytdSaving;

        public CaaSavingsState(Double lifeSaving, Double ytdSaving) {
            this.lifeSaving = lifeSaving;
            this.ytdSaving = ytdSaving;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CaaSavingsState)) {
                return false;
            }
            CaaSavingsState caaSavingsState = (CaaSavingsState) obj;
            if (!Preconditions3.areEqual(this.lifeSaving, caaSavingsState.lifeSaving)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.ytdSaving, caaSavingsState.ytdSaving)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Double lifeSaving = this.lifeSaving;
            int hashCode = 0;
            // Hash is 31 × hash(lifeSaving) + hash(ytdSaving), with a null field counting as 0.
            // For example, lifeSaving null and ytdSaving 1.0 give 0 + 1072693248 = 1072693248.
            int lifeSavingHash = (lifeSaving == null ? 0 : lifeSaving.hashCode()) * 31;
            Double ytdSaving = this.ytdSaving;
            if (ytdSaving != null) {
                hashCode = ytdSaving.hashCode();
            }
            return lifeSavingHash + hashCode;
        }

        public final String toString() {
            // Null fields print as null, for example Caa(lifeSaving=12.5, ytdSaving=null).
            return "Caa(lifeSaving=" + this.lifeSaving + ", ytdSaving=" + this.ytdSaving + ")";
        }
    }

    /**
     * Savings variant that adds year-to-date miles earned to the two savings amounts.
     */
    public static final class AirmilesSavingsState extends SavingsState {

        public final Double lifeSaving;

        public final Integer ytdMilesEarned;

        public final Double ytdSaving;

        /**
         * The constructor takes miles first, then lifeSaving and ytdSaving, unlike the order in
         * which the fields are declared, so check argument order at call sites.
         */
        public AirmilesSavingsState(Integer ytdMilesEarned, Double lifeSaving, Double ytdSaving) {
            this.ytdMilesEarned = ytdMilesEarned;
            this.lifeSaving = lifeSaving;
            this.ytdSaving = ytdSaving;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AirmilesSavingsState)) {
                return false;
            }
            AirmilesSavingsState airmilesSavingsState = (AirmilesSavingsState) obj;
            if (!Preconditions3.areEqual(this.ytdMilesEarned, airmilesSavingsState.ytdMilesEarned)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.lifeSaving, airmilesSavingsState.lifeSaving)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.ytdSaving, airmilesSavingsState.ytdSaving)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Integer ytdMilesEarned = this.ytdMilesEarned;
            int hashCode = 0;
            int milesHash = (ytdMilesEarned == null ? 0 : ytdMilesEarned.hashCode()) * 31;
            Double lifeSaving = this.lifeSaving;
            // Hash is (31 × hash(miles) + hash(lifeSaving)) × 31 + hash(ytdSaving), with nulls
            // counting as 0. For example, miles 2 with both savings null gives (62 + 0) × 31 + 0 =
            // 1922.
            int lifeSavingHash = (milesHash + (lifeSaving == null ? 0 : lifeSaving.hashCode())) * 31;
            Double ytdSaving = this.ytdSaving;
            if (ytdSaving != null) {
                hashCode = ytdSaving.hashCode();
            }
            return lifeSavingHash + hashCode;
        }

        public final String toString() {
            // For example, Airmiles(ytdMilesEarned=2, lifeSaving=null, ytdSaving=null).
            return "Airmiles(ytdMilesEarned=" + this.ytdMilesEarned + ", lifeSaving=" + this.lifeSaving + ", ytdSaving=" + this.ytdSaving + ")";
        }
    }
}
