/*
 * Turns a single-argument call into a shell bar selection. invoke casts its argument to
 * USBottomNavigationItem, so another type throws ClassCastException and null is rejected by the
 * parameter check. It then passes the item to USShellBar.selectItem together with the base class's
 * receiver field cast to USShellBar, and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.b2c.designsystem.bottombaramerica.USShellBar;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationItemClickHandler extends GeofenceRequestBase implements SingleArgFunction {
    public BottomNavigationItemClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        USBottomNavigationItem uSBottomNavigationItem = (USBottomNavigationItem) obj;
        Intrinsics.checkNotNullParameter(uSBottomNavigationItem,"p0");
        USShellBar.selectItem((USShellBar)receiver,uSBottomNavigationItem);
        return UnitValue.INSTANCE;
    }
}
