/*
 * Sets up an AbsListView against an ItemListHost. A plain tap looks up the entry at that position
 * and passes its data to the listener. Multi-select runs in modal mode through
 * EntryMultiChoiceListener.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ListViewConfigurator implements ItemListHost.ListViewSetup {

    public final EntrySelectionListener listener;
    public final ItemListHost adapter;

    public ListViewConfigurator(EntrySelectionListener listener, ItemListHost adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void setUp(AbsListView listView) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ListEntry item = ListViewConfigurator.this.adapter.getItemAt(position);
                // A position without an entry yields null, and that tap is ignored.
                if (null != item) listener.onEntrySelected(item.data);
            }
        });
        listView.setMultiChoiceModeListener(new EntryMultiChoiceListener(adapter));
        // Modal multiple choice relies on the multi-choice listener set just above.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        // The list then does not save or restore its own state.
        listView.setSaveEnabled(false);
    }

}
