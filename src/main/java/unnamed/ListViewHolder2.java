/*
 * Holds a ListView that is passed to the auto-scroll base and also kept in its own field.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder2 extends AutoScrollBase {
    public final ListView listView;

    public ListViewHolder2(ListView listView2) {
        super(listView2);
        this.listView = listView2;
    }
}
