/*
 * A zero-argument callback that, when invoked, passes the owner's list entry for the captured item
 * to the owner's onSelected callback and returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class BottomNavSelectionAction extends Lambda implements ResultSupplier {
    public final BottomNavOwner owner;
    public final BottomNavOwner.BottomNavItem item;

    public BottomNavSelectionAction(BottomNavOwner bottomNavOwner, BottomNavOwner.BottomNavItem bottomNavItem) {
        super(0);
        this.owner = bottomNavOwner;
        this.item = bottomNavItem;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        // Item indexes are one higher than list positions, so an item whose index is 1 selects
        // items.get(0).
        BottomNavOwner bottomNavOwner = this.owner;
        ((ValueCallback3) bottomNavOwner.onSelected).invoke(bottomNavOwner.items.get(this.item.getIndex() - 1));
        return UnitValue.INSTANCE;
    }
}
