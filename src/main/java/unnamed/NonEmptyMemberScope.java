package unnamed;

import java.util.List;

/**
 * Reports itself as never empty without evaluating the lazily supplied member list.
 */
public final class NonEmptyMemberScope extends LazyMemberScope {
    public NonEmptyMemberScope(StorageManager storageManager, ResultSupplier<? extends List<? extends MemberDescriptor>> resultSupplier) {
        Preconditions3.checkNotNullParameter(storageManager, "storageManager");
        // The storage manager is checked before the super call, so a null fails with a parameter
        // message.
        super(storageManager, resultSupplier);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
