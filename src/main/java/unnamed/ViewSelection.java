/*
 * Pairs a view with a selected flag for LayoutSpecProvider, and reports that flag as
 * includePadding. Equality and the hash cover both the view and the flag.
 */
package unnamed;

import android.view.View;

public final class ViewSelection<T extends View> implements LayoutSpecProvider<T> {

    public final T view;

    public final boolean selected;

    public ViewSelection(T view, boolean selected) {
        this.view = view;
        this.selected = selected;
    }

    /**
     * Returns view
     */
    @Override
    public final T getView() {
        return view;
    }

    @Override
    public final boolean equals(Object obj) {
        ViewSelection<T> selection;
        if (this == obj)
            return true;
        if (!(obj instanceof ViewSelection))
            return false;
        selection = (ViewSelection<T>) obj;
        if (!Preconditions3.areEqual(view, ((ViewSelection<T>) (selection)).view))
            return false;
        if (selected != selection.selected)
            return false;
        return true;
    }

    @Override
    public final boolean includePadding() {
        // Padding is included exactly when this entry is marked selected.
        return selected;
    }

    @Override
    public final int hashCode() {
        int i = view.hashCode();
        int j = Boolean.hashCode(selected);
        // Combines as 31 * view hash + flag hash, matching the two values compared in equals; a
        // null view throws here.
        return j + i * 31;
    }
}
