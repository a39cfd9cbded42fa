/*
 * Three shared single-argument functions distinguished by variant. NEXT_INDEX moves a selection
 * state to the next item. LINE_IDENTITY returns a non-null line unchanged. ITEM_IGNORED accepts a
 * non-null bottom navigation item and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionLambda extends Lambda implements Function1 {

    public static final SelectionLambda NEXT_INDEX = new SelectionLambda(1, 0);
    public static final SelectionLambda LINE_IDENTITY = new SelectionLambda(1, 1);
    public static final SelectionLambda ITEM_IGNORED = new SelectionLambda(1, 2);

    public final int variant;

    /**
     * The first value is the arity given to Lambda, and the second selects the branch in invoke.
     */
    public SelectionLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SelectionModel.State state = (SelectionModel.State) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // Advance by one, stopping at the last item.
                return state.withIndex(Integer.min(state.index + 1, state.items.size() - 1));
            case 1:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            // Any variant other than 0 or 1 takes this branch.
            default:
                Intrinsics.checkNotNullParameter((USBottomNavigationItem) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
