package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import kotlin.jvm.internal.Lambda;

/**
 * A bottom bar item's own click listener when none is given: it does nothing.
 */
public final class HomeItemLambda extends Lambda<UnitValue> implements ValueCallback3<USBottomNavigationItem, UnitValue> {
    public static final HomeItemLambda INSTANCE = new HomeItemLambda();

    public HomeItemLambda() {
        super(1);
    }

    @Override
    public final UnitValue invoke(USBottomNavigationItem item) {
        return UnitValue.INSTANCE;
    }
}
