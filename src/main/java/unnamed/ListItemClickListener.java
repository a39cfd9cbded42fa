/*
 * Reports list clicks to the shared Tracker: the clicked position is looked up in the provider
 * and, when an item is found there, its target is tracked.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ListItemProvider provider;

    public ListItemClickListener(ListItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItem listItem = provider.get(position);
        if (listItem != null) {
            Tracker.getInstance().track(listItem.target);
        }
    }
}
