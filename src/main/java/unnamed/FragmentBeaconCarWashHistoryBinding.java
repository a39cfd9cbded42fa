/*
 * Holds the car wash history screen's views. It has no inflate method: bind takes a view the
 * caller has already inflated, casts it to a linear layout and looks up the six child views under
 * it by id, then the constructor stores them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.chip.ShellChipsGroup;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_car_wash_history: top bar, title, filter chips, divider,
 * the history list and the empty-history dialog.
 */
public final class FragmentBeaconCarWashHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar beaconCarWashHistoryTopBar;
    public final ShellTextView beaconCarWashHistoryTitle;
    public final ShellChipsGroup carWashHistoryFilterChipGroup;
    public final ShellTextView carWashHistoryDivider;
    public final RecyclerView beaconCarWashHistoryRecycler;
    public final ShellFSDialog beaconCarWashEmptyHistoryView;

    /**
     * Stores the seven views as given; nothing here checks any of them against null.
     */
    public FragmentBeaconCarWashHistoryBinding(LinearLayout rootView, ShellTopBar topBar, ShellTextView title,
            ShellChipsGroup filterChips, ShellTextView divider, RecyclerView recycler, ShellFSDialog emptyView) {
        this.rootView = rootView;
        this.beaconCarWashHistoryTopBar = topBar;
        this.beaconCarWashHistoryTitle = title;
        this.carWashHistoryFilterChipGroup = filterChips;
        this.carWashHistoryDivider = divider;
        this.beaconCarWashHistoryRecycler = recycler;
        this.beaconCarWashEmptyHistoryView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be this layout's root linear layout, or the cast throws; any child
     * id not found below it leaves its field null. Nothing is attached or added to a parent here,
     * so the caller keeps deciding where the view lives and when it was inflated.
     */
    public static FragmentBeaconCarWashHistoryBinding bind(View view) {
        return new FragmentBeaconCarWashHistoryBinding((LinearLayout) view,
                view.findViewById(R.id.beaconCarWashHistoryTopBar),
                view.findViewById(R.id.beaconCarWashHistoryTitle),
                view.findViewById(R.id.carWashHistoryFilterChipGroup),
                view.findViewById(R.id.carWashHistoryDivider),
                view.findViewById(R.id.beaconCarWashHistoryRecycler),
                view.findViewById(R.id.beaconCarWashEmptyHistoryView));
    }
}
