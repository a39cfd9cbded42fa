package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.b2c.designsystem.bottombaramerica.USShellBottomBarComponent;

public final class BottomBarItemHandler extends GeofenceRequestBase implements ValueCallback3 {
    public BottomBarItemHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Forwards the selected item to onSelectedItem on the bound receiver. The receiver must be a
     * USShellBottomBarComponent, or the cast fails.
     */
    @Override
    public final Object invoke(Object obj) {
        USBottomNavigationItem item = (USBottomNavigationItem) obj;
        Preconditions3.checkNotNull(item, "p0");
        ((USShellBottomBarComponent) this.receiver).onSelectedItem(item);
        return UnitValue.INSTANCE;
    }
}
