/*
 * Sorts views in ascending order of the weight in their OrderedLayoutParams; any view with other
 * layout params makes the cast throw.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Float.compare(((LayoutParamsHolder.OrderedLayoutParams)((View)t).getLayoutParams()).weight, ((LayoutParamsHolder.OrderedLayoutParams)((View)t1).getLayoutParams()).weight);
    }
}
