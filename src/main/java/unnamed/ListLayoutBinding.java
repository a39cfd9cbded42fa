/*
 * Holds the views of a list layout, a ConstraintLayout root and its RecyclerView. The root is
 * handed out as the view to display through ViewProvider.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout holding a list of items.
 */
public final class ListLayoutBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public ListLayoutBinding(ConstraintLayout rootView, RecyclerView list) {
        this.root = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
