/*
 * An immutable-reference snapshot of a transactions list screen. It holds a loading flag, error
 * and empty view models, the transactions, and a nullable flag for reaching the scroll limit.
 * equals, hashCode and toString all cover the same five fields, so two snapshots with equal fields
 * count as the same state. toString labels the object TransactionsAndReceiptsListViewModelState,
 * not this class name.
 */
package unnamed;

import java.util.List;

public final class TransactionsListState {
   public final boolean isLoading;
   public final StateViewModel isError;
   public final StateViewModel isEmpty;
   public final List<Loyalty3> transactions;
   public final Boolean isScrollLimitReached;

   public TransactionsListState(boolean isLoading, StateViewModel isError, StateViewModel isEmpty, List<Loyalty3> transactions, Boolean isScrollLimitReached) {
      this.isLoading = isLoading;
      this.isError = isError;
      this.isEmpty = isEmpty;
      this.transactions = transactions;
      this.isScrollLimitReached = isScrollLimitReached;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionsListState)) {
         return false;
      } else {
          TransactionsListState state = (TransactionsListState)other;
         // Fields are compared in declaration order, stopping at the first difference. isLoading
         // is a primitive, so it is compared with != rather than areEqual.
         return this.isLoading != state.isLoading ? false : (!Preconditions3.areEqual(this.isError, state.isError) ? false : (!Preconditions3.areEqual(this.isEmpty, state.isEmpty) ? false : (!Preconditions3.areEqual(this.transactions, state.transactions) ? false : Preconditions3.areEqual(this.isScrollLimitReached, state.isScrollLimitReached))));
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. With every other field null,
      // false hashes to 1237 times 31 to the fourth power, that is 1237 × 923521 = 1142395477.
      // Larger combinations wrap around silently in int arithmetic.
      int result = Boolean.hashCode(this.isLoading) * 31;
      int fieldHash;
      if (this.isError == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isError.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.isEmpty == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isEmpty.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.transactions == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.transactions.hashCode();
      }

      result = (result + fieldHash) * 31;
      // fieldHash is reset first, so a null isScrollLimitReached adds 0, just as the null checks
      // above do for the other fields.
      fieldHash = 0;
      if (this.isScrollLimitReached != null) {
         fieldHash = this.isScrollLimitReached.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public final String toString() {
      return "TransactionsAndReceiptsListViewModelState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", isEmpty=" + this.isEmpty + ", transactions=" + this.transactions + ", isScrollLimitReached=" + this.isScrollLimitReached + ')';
   }
}
