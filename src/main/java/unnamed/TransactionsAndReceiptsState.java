/*
 * Immutable pair of a header state and a list state with value equality; either part may be null,
 * and the no-argument constructor leaves both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsAndReceiptsState {
    public final ReceiptsHeaderState headerState;
    public final TransactionsListState listState;

    public TransactionsAndReceiptsState() {
        this(null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionsAndReceiptsState)) {
            return false;
        }
        TransactionsAndReceiptsState transactionsAndReceiptsState = (TransactionsAndReceiptsState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // comparison is null-safe on both fields.
        return Intrinsics.areEqual(this.headerState, transactionsAndReceiptsState.headerState) && Intrinsics.areEqual(this.listState, transactionsAndReceiptsState.listState);
    }

    @Override
    public final int hashCode() {
        ReceiptsHeaderState receiptsHeaderState = this.headerState;
        int i = 0;
        // The hash is 31 times the header hash plus the list hash, with null counting as 0; a null
        // header and a list hashing to 7 gives 7.
        int hashCode = (receiptsHeaderState == null ? 0 : receiptsHeaderState.hashCode()) * 31;
        TransactionsListState transactionsListState = this.listState;
        if (transactionsListState != null) {
            i = transactionsListState.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "TransactionsAndReceiptsViewModelState(headerState=" + this.headerState + ", listState=" + this.listState + ")";
    }

    public TransactionsAndReceiptsState(ReceiptsHeaderState receiptsHeaderState, TransactionsListState transactionsListState) {
        this.headerState = receiptsHeaderState;
        this.listState = transactionsListState;
    }
}
