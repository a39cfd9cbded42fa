/*
 * Resolves every child of the select_balance_type layout by id in the constructor and keeps them
 * in final fields for the fragment. inflate always inflates without attaching, so parent only
 * supplies layout params. It then adds the root to parent itself only when attachToParent is true.
 * The root must be a FrameLayout, or the cast fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.select_balance_type: the car wash balance flow's add-balance choice (declared
 * nowhere; written from SelectBalanceTypeFragment): its top bar, the physical pass, buy and reload cells
 * with the divider above the in-app ones, the nearest station's section title and cards, the
 * participating stations link and the full-screen loading view.
 */
public final class SelectBalanceTypeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShellTopBar selectBalanceTypeTopBar;
    public final ShellListComponent selectBalanceTypePhysicalPassCell;
    public final ShellListDivider selectBalanceViaAppDivider;
    public final ShellListComponent selectBalanceTypeBuyInAppCell;
    public final ShellListComponent selectBalanceTypeReloadCell;
    /**
     * Typed as a list divider, not a text view, even though it is used as the section's title.
     */
    public final ShellListDivider nearbyStationSectionTitle;
    public final ShellCardAction nearestStationCardAction;
    public final ShellCardModular nearbyStationCardModular;
    public final ShellTextView selectBalanceTypeParticipatingStationsText;
    /**
     * The loading view is a full-screen dialog component inside the layout, not a separate window.
     */
    public final ShellFSDialog selectBalanceTypeLoadingView;

    /**
     * Public, so a binding can also wrap a FrameLayout inflated elsewhere. Any id missing from
     * that view leaves its field null.
     */
    public SelectBalanceTypeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.selectBalanceTypeTopBar = rootView.findViewById(R.id.selectBalanceTypeTopBar);
        this.selectBalanceTypePhysicalPassCell = rootView.findViewById(R.id.selectBalanceTypePhysicalPassCell);
        this.selectBalanceViaAppDivider = rootView.findViewById(R.id.selectBalanceViaAppDivider);
        this.selectBalanceTypeBuyInAppCell = rootView.findViewById(R.id.selectBalanceTypeBuyInAppCell);
        this.selectBalanceTypeReloadCell = rootView.findViewById(R.id.selectBalanceTypeReloadCell);
        this.nearbyStationSectionTitle = rootView.findViewById(R.id.nearbyStationSectionTitle);
        this.nearestStationCardAction = rootView.findViewById(R.id.nearestStationCardAction);
        this.nearbyStationCardModular = rootView.findViewById(R.id.nearbyStationCardModular);
        this.selectBalanceTypeParticipatingStationsText = rootView.findViewById(R.id.selectBalanceTypeParticipatingStationsText);
        this.selectBalanceTypeLoadingView = rootView.findViewById(R.id.selectBalanceTypeLoadingView);
    }

    public static SelectBalanceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still uses parent to build the root's layout params. parent
        // may be null only when attachToParent is false, or addView would be called on null.
        View root = inflater.inflate(R.layout.select_balance_type, parent, false);
        if (attachToParent) {
            // Adding the view here, rather than inflating with true, keeps root as the inflated
            // view. Inflating with true would return parent instead, and the FrameLayout cast
            // below would then be applied to parent.
            parent.addView(root);
        }
        return new SelectBalanceTypeBinding((FrameLayout) root);
    }

    /**
     * Returns FrameLayout, a narrower type than the View the interface declares, so callers get
     * the frame without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
