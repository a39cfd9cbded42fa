/*
 * A lazy member scope that always reports itself non-empty without looking at the supplied
 * members. The storage manager is null-checked before the superclass constructor receives it.
 */
package unnamed;

import java.util.List;

public final class NonEmptyMemberScope extends LazyMemberScope {
    public NonEmptyMemberScope(StorageManager storageManager, ResultSupplier<? extends List<? extends MemberDescriptor>> resultSupplier) {
        super(requireStorageManager(storageManager), resultSupplier);
    }

    /**
     * A static helper is used because the check has to run inside the super(...) argument, before
     * the superclass constructor executes.
     */
    private static StorageManager requireStorageManager(StorageManager storageManager) {
        Preconditions3.checkNotNullParameter(storageManager, "storageManager");
        return storageManager;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
