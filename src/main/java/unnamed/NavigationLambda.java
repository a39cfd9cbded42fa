/*
 * Holds two shared single-argument callbacks selected by variant. DECREMENT_COUNT returns a copy
 * of a State with its count lowered, and NO_OP_ITEM_CLICK checks a bottom-navigation item for null
 * and does nothing else.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import kotlin.jvm.internal.Lambda;

public final class NavigationLambda extends Lambda implements ValueCallback3 {
    public static final NavigationLambda DECREMENT_COUNT = new NavigationLambda(1, 0);
    public static final NavigationLambda NO_OP_ITEM_CLICK = new NavigationLambda(1, 1);
    public final int variant;

    public NavigationLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                StateHolder.State state = (StateHolder.State) obj;
                Preconditions3.checkNotNullParameter(state, "state");
                // The count is clamped at zero: 3 becomes 2, while 0 stays 0 instead of becoming
                // -1.
                return state.copyWithCount(Integer.max(state.count - 1, 0));
            default:
                Preconditions3.checkNotNullParameter((USBottomNavigationItem) obj, "it");
                return UnitValue.INSTANCE;
        }
    }
}
