/*
 * Holds four lookup tables for views: TransitionValues per view, views by integer id, a view list,
 * and views by string name.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewRegistry {
    public final ObjectMap<View, TransitionValues> viewStates = new ObjectMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final ViewList<View> viewList = new ViewList<>();
    public final ObjectMap<String, View> viewsByName = new ObjectMap<>();
}
