/*
 * Holds a relative layout root together with two list components, and hands out the root as its
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

public final class ListViewHolder implements ViewProvider {

    public final RelativeLayout root;
    public final ShellListComponent firstList;
    public final ShellListComponent secondList;

    public ListViewHolder(RelativeLayout root, ShellListComponent firstList, ShellListComponent secondList) {
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
