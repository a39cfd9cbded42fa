/*
 * Holds the station filters screen's top bar and recycler, found by id in the LinearLayout root
 * that inflate creates.
 */
package com.shell.sitibv.motorist.america.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_station_filters. */
public final class ActivityStationFiltersBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar filtersShellTopBar;
    public final RecyclerView filtersRecycler;

    /**
     * Lookups happen once here; a missing id leaves its field null for the rest of the binding's
     * life.
     */
    private ActivityStationFiltersBinding(LinearLayout root) {
        this.root = root;
        this.filtersShellTopBar = root.findViewById(R.id.filtersShellTopBar);
        this.filtersRecycler = root.findViewById(R.id.filtersRecycler);
    }

    public static ActivityStationFiltersBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are dropped until it is attached
        // elsewhere.
        return new ActivityStationFiltersBinding((LinearLayout) inflater.inflate(R.layout.activity_station_filters, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
