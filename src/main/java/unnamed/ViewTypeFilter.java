/*
 * Predicate over views that returns TRUE only for a TargetViewGroup or a TargetView. The shared
 * INSTANCE has arity one, and a null view fails the null check.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class ViewTypeFilter extends Lambda implements ValueCallback3 {
    public static final ViewTypeFilter INSTANCE = new ViewTypeFilter(1);

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Preconditions3.checkNotNullParam(it, "it");
        return Boolean.valueOf((it instanceof TargetViewGroup) || (it instanceof TargetView));
    }

    public ViewTypeFilter(int arity) {
        super(arity);
    }
}
