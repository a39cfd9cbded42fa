/*
 * Value type pairing a list of transactions with a flag telling whether a limit was reached. It
 * compares, hashes and prints both fields.
 */
package unnamed;

import java.util.List;

public final class TransactionsResult {
	public final boolean hasReachedLimit;
	public final List<Loyalty3> transactions;

	public TransactionsResult(List transactions, boolean hasReachedLimit) {
		this.hasReachedLimit = hasReachedLimit;
		this.transactions = transactions;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof TransactionsResult)) {
			return false;
		} else {
			TransactionsResult other = (TransactionsResult) o;
			// The flag is compared first, which skips the list comparison when the flags differ.
			if (this.hasReachedLimit != other.hasReachedLimit) {
				return false;
			} else {
				return Preconditions3.areEqual(this.transactions, other.transactions);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so true with an empty list
		// hashes to 1231 × 31 + 1 = 38162.
		int hash = Boolean.hashCode(this.hasReachedLimit);
		// transactions must be non-null here, since it is dereferenced directly.
		return hash * 31 + this.transactions.hashCode();
	}

	@Override
	public final String toString() {
		return "GetTransactionsAndReceiptsWrapperResult(hasReachedLimit=" + this.hasReachedLimit + ", transactions=" + this.transactions + ")";
	}
}
