/*
 * Immutable pair of a count and an array of batch items, both stored as given. The count is not
 * checked against the array's length.
 */
package unnamed;

public final class ItemBatch {

        public final int count;
        public final BatchItem[] items;

        @Deprecated
        public ItemBatch(int count, BatchItem[] items) {
            this.count = count;
            this.items = items;
        }
    }
