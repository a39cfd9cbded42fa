/*
 * Bundles the wash screen's LinearLayout root and five child views, and getRoot returns that root.
 * The class only stores views, so whoever builds it must look them up under that root first, since
 * no inflate helper exists here.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_star_car_wash: the wash card, the start and manual code
 * buttons, the list and the top bar.
 */
public final class FragmentBeaconStarCarWashBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellCardModular card;
    public final ShellPrimaryButton enabledButton;
    public final ShellSecondaryButton generateManualCodeButton;
    public final RecyclerView recycler;
    public final ShellTopBar topBar;

    /**
     * The two buttons have different types, primary for enabledButton and secondary for the manual
     * code one, so they cannot be swapped by mistake; all arguments are stored unchecked, null
     * included.
     */
    public FragmentBeaconStarCarWashBinding(LinearLayout rootView, ShellCardModular card, ShellPrimaryButton enabledButton,
            ShellSecondaryButton generateManualCodeButton, RecyclerView recycler, ShellTopBar topBar) {
        this.rootView = rootView;
        this.card = card;
        this.enabledButton = enabledButton;
        this.generateManualCodeButton = generateManualCodeButton;
        this.recycler = recycler;
        this.topBar = topBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
