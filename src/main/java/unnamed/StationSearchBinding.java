/*
 * Holds the station_search layout and its search bar, suggestion list and error text, each found
 * once when the layout is inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.search.ShellSearchBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of station_search. */
public final class StationSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellSearchBar shellSearchSearchBar;
    public final RecyclerView shellSearchAutocompleteRecycler;
    public final ShellTextView shellSearchErrorMessage;

    /**
     * Each lookup searches the inflated root by id; a child that is missing from the layout comes
     * back null.
     */
    private StationSearchBinding(LinearLayout root) {
        this.root = root;
        this.shellSearchSearchBar = root.findViewById(R.id.shellSearchSearchBar);
        this.shellSearchAutocompleteRecycler = root.findViewById(R.id.shellSearchAutocompleteRecycler);
        this.shellSearchErrorMessage = root.findViewById(R.id.shellSearchErrorMessage);
    }

    public static StationSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself;
        // the cast requires the layout's root to be a LinearLayout.
        return new StationSearchBinding((LinearLayout) inflater.inflate(R.layout.station_search, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
